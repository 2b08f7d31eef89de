package carpet.carpcrist.cristian.zaragozapilar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

/**
 * Clase encargada de generar el splash
 * */
public class Main16Activity extends Activity {

    /**
     * Delay in milliseconds before the main screen opens: 1500 ms is 1.5 s.
     */
    private final int DURACION_SPLASH = 1500; // 1,5 segundos

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//Bloqueamos la orientacion vertical de la pantalla
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

//Hacemos el splash full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main16);

        new Handler().postDelayed(new Runnable(){

            public void run(){

//Lanzamos la actividad principal
                Intent intent = new Intent(Main16Activity.this, MainActivity.class);
                // finish() right after launching takes the splash off the back stack, so Back from
                // the main screen does not come here.
                startActivity(intent);
//cerramos la activity
                finish();
            }

        }, DURACION_SPLASH);

    }

}
