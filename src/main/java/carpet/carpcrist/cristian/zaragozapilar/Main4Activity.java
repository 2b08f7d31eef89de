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
 * Schedule screen with a sound button, a banner ad and the navigation drawer. Back and every
 * drawer choice pause and rewind the player.
 */
public class Main4Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    //----------------------------------------------------------------------------------------------AD1
    AdView mAdview;
    //----------------------------------------------------------------------------------------------AD1

    //Abre un objeto MediaPlayer para reproducir el sonido al pulsar el ImageButton correspondiente.
    MediaPlayer mp;
    //Crea un objeto del ImageButton que hace activo al sonido.
    ImageButton botonhyp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout before any findViewById, or the lookups return null.
        setContentView(R.layout.activity_main4);

        //--------------------------------------------------------------------------------------AD2
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdview = (AdView)findViewById(R.id.adView);
        // Default request with no targeting. The ad loads asynchronously.
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
        //--------------------------------------------------------------------------------------AD2

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar and holds the menu inflated below.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Lets the toggle animate the toolbar icon with the drawer.
        drawer.addDrawerListener(toggle);
        // Aligns the icon with the drawer's state on first display.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //Hace referencia al ImageButton definido en la interfaz gráfica.
        botonhyp = (ImageButton) findViewById(R.id.botonhyp);
        //Archivo de sonido.
        mp = MediaPlayer.create(this, R.raw.horario);

        //Detecta la interacción del usuario/a con el botón.
        //Al pulsarlo la música comienza a sonar y en caso que vuelva a pulsarse se pausa.
        botonhyp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press pauses a playing sound or starts a stopped one. The background then
                // shows play while paused and stop while sounding.
                if (mp.isPlaying() == true) {
                    mp.pause();
                    botonhyp.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main4Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The player from create() is already prepared, so start() works without
                    // prepare() and resumes after a pause.
                    mp.start();
                    botonhyp.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main4Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only with the drawer closed does it leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // The activity finishes after this returns, so the pause and rewind still reach this
            // player.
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
        // Returning true is required for the menu to show.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch starts a new activity over this one. Pausing and rewinding keeps this sound
        // from continuing behind it and restarts the sound from the beginning on return.
        if (id == R.id.nav_intro) {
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
            // This screen's own entry puts a second copy of it on top. The pause stops the first
            // player from sounding underneath.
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

        // Runs for any selection, matched or not, so the drawer always ends closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // True marks the item as handled and selected.
        return true;
    }

    //Al volver a la activity el botón muestra si el sonido suena o está en pausa.
    @Override
    protected void onRestart() {
        super.onRestart();
        botonhyp.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
