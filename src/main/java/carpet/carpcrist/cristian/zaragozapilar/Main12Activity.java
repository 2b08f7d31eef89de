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
 * Screen with a banner ad and one button that plays or pauses the santacapilla recording.
 */
public class Main12Activity extends AppCompatActivity {
    AdView mAdview;
    MediaPlayer mp;
    ImageButton botonsc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main12);

        //publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        botonsc = (ImageButton) findViewById(R.id.botonsc);

        // Single player shared by the listener and both navigation methods below.
        mp = MediaPlayer.create(this, R.raw.santacapilla);

        //creamos el evento
        botonsc.setOnClickListener(new View.OnClickListener() {

            // The player's state decides the branch, so the button image always matches the action
            // of the next tap.
            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y ponemos el fondo de play
                if (mp.isPlaying()) {
                    mp.pause();
                    botonsc.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main12Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }else{//en caso contrario reproducimos el sonido y ponemos el fondo de stop
                    mp.start();
                    botonsc.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main12Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //volver
    public void volver(View v) {

        Intent intent = null;


        switch (v.getId()) {
            case R.id.btnvolver6:
                intent = new Intent(this, MainActivity.class);
                // Pause plus seekTo(0) stops the sound and rewinds it, so any later start begins
                // from the top.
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
                // Reopens this same screen as a new instance; the old player is stopped and
                // rewound before the new one exists.
                intent = new Intent(this, Main12Activity.class);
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
        botonsc.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
