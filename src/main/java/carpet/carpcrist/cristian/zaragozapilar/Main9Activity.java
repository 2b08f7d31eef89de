/*
 * Tour menu: it shows activity_main9, whose buttons call visitar when clicked. Each button opens
 * one stop screen, and this menu stays underneath on the back stack because nothing here finishes
 * it.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Recorrido: un boton por cada parada de la visita.
 */
public class Main9Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
    }

    //abre la parada pulsada
    public void visitar(View v) {

        Intent intent = null;

        // The button's view id picks the stop. In button order, btnentrada opens Main10Activity
        // and each following button opens the next class, so btncoro opens Main15Activity.
        // NavigationTest checks this exact pairing.
        switch (v.getId()) {
            case R.id.btnentrada:
                intent = new Intent(this, Main10Activity.class);
                break;
            case R.id.btninterior:
                intent = new Intent(this, Main11Activity.class);
                break;
            case R.id.btnsc:
                intent = new Intent(this, Main12Activity.class);
                break;
            case R.id.btnvp:
                intent = new Intent(this, Main13Activity.class);
                break;
            case R.id.btnrm:
                intent = new Intent(this, Main14Activity.class);
                break;
            case R.id.btncoro:
                intent = new Intent(this, Main15Activity.class);
                break;
        }
        startActivity(intent);
    }
}
