package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen with a banner ad and one button that plays or pauses the virgenp recording.
 */
public class Main13Activity extends AppCompatActivity {
    AdView mAdview;
    MediaPlayer mp;
    ImageButton botonvp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main13);

        //publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        botonvp= (ImageButton) findViewById(R.id.botonvp);

        // One player per screen instance, used by the listener, volver and subir.
        mp = MediaPlayer.create(this, R.raw.virgenp);

        //creamos el evento
        botonvp.setOnClickListener(new View.OnClickListener() {

            // Toggle keyed on isPlaying(): paused shows the play icon, sounding shows the stop
            // icon.
            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y ponemos el fondo de play
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvp.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main13Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }else{//en caso contrario reproducimos el sonido y ponemos el fondo de stop
                    mp.start();
                    botonvp.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main13Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //volver
    public void volver(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.btnvolver7:
                intent = new Intent(this, MainActivity.class);
                // Stopping and rewinding before leaving keeps the audio from running behind the
                // main screen and restarts it from 0 next time.
                mp.pause();
                mp.seekTo(0);
                break;
        }
        startActivity(intent);
    }

    //subir
    public void subir(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.botonsubir:
                // Launches another copy of this screen, so this instance's player is paused and
                // rewound first.
                intent = new Intent(this, Main13Activity.class);
                mp.pause();
                mp.seekTo(0);
                break;
        }
        startActivity(intent);
    }

    //Al volver a la activity el botón muestra si el sonido suena o está en pausa.
    @Override
    protected void onRestart() {
        super.onRestart();
        botonvp.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
