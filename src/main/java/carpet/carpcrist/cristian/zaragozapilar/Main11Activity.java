/*
 * Plays one audio track with a single image button that toggles play and pause, and loads a banner
 * ad when the screen is created. The player made in onCreate is shared by the click listener, both
 * navigation methods, onRestart and onDestroy, and lives until onDestroy releases it. volver and
 * subir pause and rewind it before leaving, so the track stops and starts again from zero.
 * onRestart repaints the button from the player's real state because otherwise the icon changes
 * only on clicks.
 */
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

public class Main11Activity extends AppCompatActivity {
AdView mAdview;
    MediaPlayer mp;
    ImageButton botoninterior;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main11);

        //publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The ad request is built with default settings and loads into the layout's adView.
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        botoninterior = (ImageButton) findViewById(R.id.botoninterior);

        // MediaPlayer.create returns a prepared player, so the listener can call start directly.
        mp = MediaPlayer.create(this, R.raw.interiorpilar);

        //creamos el evento
        botoninterior.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y ponemos el fondo de play
                if (mp.isPlaying()) {
                    // pause keeps the position, so the next click resumes from the same point.
                    mp.pause();
                    botoninterior.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main11Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }else{//en caso contrario reproducimos el sonido y ponemos el fondo de stop
                    mp.start();
                    botoninterior.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main11Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //volver
    public void volver(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.btnvolver5:
                intent = new Intent(this, MainActivity.class);
                // Pausing instead of releasing keeps the player usable if this screen is shown
                // again.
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
                // Opens another copy of this screen, which makes its own player, so this one is
                // rewound to avoid overlapping sound.
                intent = new Intent(this, Main11Activity.class);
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
        // For example, after subir paused the track, the button shows play on return.
        botoninterior.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player must not be touched again.
        mp.release();
    }
}
