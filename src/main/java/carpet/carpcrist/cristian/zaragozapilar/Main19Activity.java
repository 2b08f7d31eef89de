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
 * Screen with a single sound button, a banner ad and the navigation drawer. Each way out handled
 * here pauses and rewinds the player, so the sound does not carry on under another screen.
 */
public class Main19Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    //----------------------------------------------------------------------------------------------AD1
    AdView mAdview;
    //----------------------------------------------------------------------------------------------AD1

    //Abre un objeto MediaPlayer para reproducir el sonido al pulsar el ImageButton correspondiente.
    MediaPlayer mp;
    //Crea un objeto del ImageButton que hace activo al sonido.
    ImageButton botonmuseo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout first, since every findViewById below returns null until a layout is
        // set.
        setContentView(R.layout.activity_main19);

        //--------------------------------------------------------------------------------------AD2
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdview = (AdView)findViewById(R.id.adView);
        // A default request with no extra targeting. The banner loads asynchronously and the
        // screen does not wait for it.
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
        //--------------------------------------------------------------------------------------AD2

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu goes into it.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to the drawer so the toolbar icon follows it as it opens and closes.
        drawer.addDrawerListener(toggle);
        // Matches the icon to the drawer's current state. Without it the icon can be wrong on
        // first display.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item clicks are handled in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        //Hace referencia al ImageButton definido en la interfaz gráfica.
        botonmuseo = (ImageButton) findViewById(R.id.botonmuseo);
        //Archivo de sonido.
        mp = MediaPlayer.create(this, R.raw.museopilarista);

        //Detecta la interacción del usuario/a con el botón.
        //Al pulsarlo la música comienza a sonar y en caso que vuelva a pulsarse se pausa.
        botonmuseo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button starts and pauses. Its background shows the next action: play
                // while paused, stop while sounding.
                if (mp.isPlaying() == true) {
                    mp.pause();
                    botonmuseo.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main19Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }
                else {
                    // create() returns a player already prepared, so start() needs no prepare(). A
                    // start after pause resumes from where it stopped.
                    mp.start();
                    botonmuseo.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main19Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes it. The screen is left only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // Finishing the activity is not immediate, so the pause and rewind below still reach
            // this screen's player.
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
        // Returning true is what makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch opens a new activity with a plain intent, so this screen stays underneath in
        // the back stack. Pausing and rewinding stops its sound playing under the next screen and
        // restarts it from the beginning on return.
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
            // This screen's own entry opens another copy of it on top. The pause keeps the old
            // player from sounding under the new copy.
            Intent i = new Intent(this, Main19Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        // Runs for every selection, matched or not, so the drawer is always closed afterwards.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // True marks the item as handled and shows it as selected.
        return true;
    }

    //Para volver
    public void subir (View view){
        // Only botonsubir is handled. It reopens this same screen as a new instance, with the
        // sound paused and rewound first.
        Intent i= null;

        switch (view.getId()){
            case R.id.botonsubir:
                i= new Intent(this, Main19Activity.class);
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
        botonmuseo.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
