/*
 * Shows the activity_main10 layout and offers one way out, volver, which opens MainActivity when
 * called from the btnvolver4 view.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Main10Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
    }

    //metodo para volver atras
    public void volver(View v) {

        Intent intent = null;


        // Only btnvolver4 picks a target, and nothing here finishes this activity after the new
        // one starts.
        switch (v.getId()) {
            case R.id.btnvolver4:
                intent = new Intent(this, MainActivity.class);
                break;
        }
        startActivity(intent);
    }
}
