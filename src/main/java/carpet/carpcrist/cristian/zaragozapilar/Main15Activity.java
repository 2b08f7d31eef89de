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
 * Screen with a banner ad and one button that plays or pauses the coro recording.
 */
public class Main15Activity extends AppCompatActivity {
AdView mAdview;
    MediaPlayer mp;
    ImageButton botoncoro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15);

        //publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        botoncoro= (ImageButton) findViewById(R.id.botoncoro);

        // Single player for this instance, used by the listener, volver and subir.
        mp = MediaPlayer.create(this, R.raw.coro);

        //creamos el evento
        botoncoro.setOnClickListener(new View.OnClickListener() {

            // Branches on isPlaying(), so each tap flips between sound with the stop icon and
            // silence with the play icon.
            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y ponemos el fondo de play
                if (mp.isPlaying()) {
                    mp.pause();
                    botoncoro.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main15Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }else{//en caso contrario reproducimos el sonido y ponemos el fondo de stop
                    mp.start();
                    botoncoro.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main15Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //volver
    public void volver(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.btnvolver9:
                intent = new Intent(this, MainActivity.class);
                // Paused and rewound to 0 before leaving, so the audio stops and the next start is
                // from the beginning.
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
                // Reopens this screen as a new instance after stopping and rewinding the current
                // player.
                intent = new Intent(this, Main15Activity.class);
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
        botoncoro.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
