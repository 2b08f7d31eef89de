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
 * Screen with a banner ad and one button that plays or pauses the retablomayor recording.
 */
public class Main14Activity extends AppCompatActivity {

    AdView mAdview;
    MediaPlayer mp;
    ImageButton botonrm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14);

        //publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        botonrm= (ImageButton) findViewById(R.id.botonrm);

        // Shared by the click listener and both navigation methods of this instance.
        mp = MediaPlayer.create(this, R.raw.retablomayor);

        //creamos el evento
        botonrm.setOnClickListener(new View.OnClickListener() {

            // The icon follows the player's state: play image while paused, stop image while
            // sounding.
            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y ponemos el fondo de play
                if (mp.isPlaying()) {
                    mp.pause();
                    botonrm.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main14Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }else{//en caso contrario reproducimos el sonido y ponemos el fondo de stop
                    mp.start();
                    botonrm.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main14Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //volver
    public void volver(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.btnvolver8:
                intent = new Intent(this, MainActivity.class);
                // Pause and rewind to 0 so leaving silences the sound and a later start begins at
                // the beginning.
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
                // Opens a fresh copy of this screen; this player is paused and rewound so both do
                // not sound at once.
                intent = new Intent(this, Main14Activity.class);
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
        botonrm.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
