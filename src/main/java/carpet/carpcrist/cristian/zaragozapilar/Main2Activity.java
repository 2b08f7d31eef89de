package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Intro screen: a sound button, a banner ad and the navigation drawer. Every exit handled here
 * pauses and rewinds the player before the next screen takes over.
 */
public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    //----------------------------------------------------------------------------------------------AD1
    AdView mAdview;
    //----------------------------------------------------------------------------------------------AD1

    //Abre un objeto MediaPlayer para reproducir el sonido al pulsar el ImageButton correspondiente.
    MediaPlayer mp;
    //Crea un objeto del ImageButton que hace activo al sonido.
    ImageButton botonintro;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, which returns null until the layout is set.
        setContentView(R.layout.activity_main2);

        //--------------------------------------------------------------------------------------AD2
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdview = (AdView)findViewById(R.id.adView);
        // Default request with no targeting. Loading is asynchronous and does not hold up
        // onCreate.
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
        //--------------------------------------------------------------------------------------AD2

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar and receives the menu inflated below.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Lets the toggle animate the toolbar icon as the drawer moves.
        drawer.addDrawerListener(toggle);
        // Brings the icon in line with the drawer's current state on first display.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //Hace referencia al ImageButton definido en la interfaz gráfica.
        botonintro = (ImageButton) findViewById(R.id.botonintro);
        //Archivo de sonido.
        mp = MediaPlayer.create(this, R.raw.intro);

        //Detecta la interacción del usuario/a con el botón.
        //Al pulsarlo la música comienza a sonar y en caso que vuelva a pulsarse se pausa.
        botonintro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a playing sound pauses, otherwise it starts. The background then shows
                // the action the next press will take.
                if (mp.isPlaying() == true) {
                    mp.pause();
                    botonintro.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main2Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The player from create() is already prepared, so start() works directly and
                    // resumes after a pause.
                    mp.start();
                    botonintro.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main2Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the screen only on a later press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // The activity finishes after this method returns, so the pause and rewind still apply
            // to this player.
            super.onBackPressed();

            //Se pausa la música al pulsar el botón nativo "Atrás".
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // True is needed for the inflated menu to be shown.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch starts a fresh activity on top of this one. The pause and rewind that
        // follow keep this sound from running underneath and make it start over when the user
        // comes back.
        if (id == R.id.nav_intro) {
            // Selecting this screen's own entry stacks a second copy of it.
            Intent i = new Intent(this, Main2Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_historia) {
            Intent i = new Intent(this, Main3Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_inicio) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_recorrido) {
            Intent i = new Intent(this, Main9Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_dgenerales) {
            Intent i = new Intent(this, Main6Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_curiosidades) {
            Intent i = new Intent(this, Main7Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_fp) {
            Intent i = new Intent(this, Main8Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_hyv) {
            Intent i = new Intent(this, Main4Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_vela) {
            Intent i = new Intent(this, Main17Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_misas) {
            Intent i = new Intent(this, Main5Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_museo) {
            Intent i = new Intent(this, Main19Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        // Closes the drawer after any selection, including ids no branch matches.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // True tells the drawer the item was handled, so it shows as selected.
        return true;
    }

    //Para volver
    public void subir (View view){
        // Only botonsubir builds an intent. It opens this same screen anew after the sound is
        // paused and rewound.
        Intent i= null;

        switch (view.getId()){
            case R.id.botonsubir:
                i= new Intent(this, Main2Activity.class);
                mp.pause();
                mp.seekTo(0);
                break;
        }
        startActivity (i);
    }

    //Al volver a la activity el botón muestra si el sonido suena o está en pausa.
    @Override
    protected void onRestart() {
        super.onRestart();
        botonintro.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
