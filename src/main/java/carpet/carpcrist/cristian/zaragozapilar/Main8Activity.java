/*
 * Screen whose whole content is the activity_main8 layout; NavigationTest expects it to show
 * "Fiestas del Pilar".
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main8Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
    }
}
