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
 * History screen with one sound button, a banner ad and the navigation drawer. Leaving through
 * back, the drawer or botonsubir pauses and rewinds the player.
 */
public class Main3Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    //----------------------------------------------------------------------------------------------AD1
    AdView mAdview;
    //----------------------------------------------------------------------------------------------AD1

    //Abre un objeto MediaPlayer para reproducir el sonido al pulsar el ImageButton correspondiente.
    MediaPlayer mp;
    //Crea un objeto del ImageButton que hace activo al sonido.
    ImageButton botonhistoria;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view lookups below depend on this layout being set first.
        setContentView(R.layout.activity_main3);

        //--------------------------------------------------------------------------------------AD2
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdview = (AdView)findViewById(R.id.adView);
        // Plain request with no targeting. The banner fills in asynchronously.
        AdRequest request = new AdRequest.Builder().build();
        mAdview.loadAd(request);
        //--------------------------------------------------------------------------------------AD2

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, where the menu below is inflated.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer movement to animate the toolbar icon.
        drawer.addDrawerListener(toggle);
        // Sets the icon to match the drawer's state when the screen first appears.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //Hace referencia al ImageButton definido en la interfaz gráfica.
        botonhistoria = (ImageButton) findViewById(R.id.botonhistoria);
        //Archivo de sonido.
        mp = MediaPlayer.create(this, R.raw.historia);

        //Detecta la interacción del usuario/a con el botón.
        //Al pulsarlo la música comienza a sonar y en caso que vuelva a pulsarse se pausa.
        botonhistoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both plays and pauses. Its background shows play while paused and
                // stop while the sound is running.
                if (mp.isPlaying() == true) {
                    mp.pause();
                    botonhistoria.setBackgroundResource(R.drawable.play);
                    Toast.makeText(Main3Activity.this, "Pausa", Toast.LENGTH_SHORT).show();
                }
                else {
                    // create() hands back a prepared player, so start() can run straight away and
                    // resumes after a pause.
                    mp.start();
                    botonhistoria.setBackgroundResource(R.drawable.stop);
                    Toast.makeText(Main3Activity.this, "Sonando", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed by back. Only a closed drawer lets back leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // Finishing is deferred, so the player calls below still run on this screen's player.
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
        // The menu appears only when this returns true.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Branches open a new activity with a plain intent, leaving this one in the back stack.
        // Pausing and rewinding stops its sound under the next screen and replays it from the
        // start later.
        if (id == R.id.nav_intro) {
            Intent i = new Intent(this, Main2Activity.class);
            startActivity(i);

            //Se pausa la música al cambiar la activity.
            mp.pause();
            //Se deja preparado el parámetro (marca) "Comienzo del la música".
            mp.seekTo(0);
        }

        else if (id == R.id.nav_historia) {
            // This screen's own entry opens another instance of it on top.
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

        // Reached for every item, so the drawer always closes after a choice.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // True marks the item as handled and selected.
        return true;
    }

    //Para volver
    public void subir (View view){
        // Only botonsubir is handled. It reopens this screen as a new instance after the sound is
        // paused and rewound.
        Intent i= null;

        switch (view.getId()){
            case R.id.botonsubir:
                i= new Intent(this, Main3Activity.class);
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
        botonhistoria.setBackgroundResource(mp.isPlaying() ? R.drawable.stop : R.drawable.play);
    }

    //Se libera el reproductor al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
