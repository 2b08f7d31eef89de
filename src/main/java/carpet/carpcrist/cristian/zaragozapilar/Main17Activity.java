package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Candle screen with a navigation drawer; eight candle buttons each toggle a sound and switch
 * their image between lit and unlit.
 */
public class Main17Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
ImageButton botonvela1;
    ImageButton botonvela2;
    ImageButton botonvela3;
    ImageButton botonvela4;
    ImageButton botonvela5;
    ImageButton botonvela6;
    ImageButton botonvela7;
    ImageButton botonvela8;
    MediaPlayer mp;
    // Every candle's player, so that leaving the screen pauses and rewinds whichever sounds.
    List<MediaPlayer> velas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //esta funcion hace que funcione la barra desplagable
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home icon to the drawer; syncState sets the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item clicks arrive in onNavigationItemSelected of this activity.
        navigationView.setNavigationItemSelectedListener(this);

        ///vela1
        botonvela1 = (ImageButton) findViewById(R.id.botonvela1);

        // mp is reassigned for every candle below; each listener keeps the player created
        // beside it.
        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela1.setOnClickListener(new View.OnClickListener() {

            // Copied when the listener is made, so each candle toggles its own player and lights
            // and goes out on its own.
            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela1.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela1.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela2
        botonvela2 = (ImageButton) findViewById(R.id.botonvela2);

        // Same sound resource as vela1; each create makes a separate player.
        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela2.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela2.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela2.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela3
        botonvela3 = (ImageButton) findViewById(R.id.botonvela3);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela3.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela3.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela3.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela4
        botonvela4 = (ImageButton) findViewById(R.id.botonvela4);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela4.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela4.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela4.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela5
        botonvela5 = (ImageButton) findViewById(R.id.botonvela5);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela5.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela5.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela5.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela6
        botonvela6 = (ImageButton) findViewById(R.id.botonvela6);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela6.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela6.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela6.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela7
        botonvela7 = (ImageButton) findViewById(R.id.botonvela7);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela7.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela7.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela7.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
        ///vela8
        botonvela8 = (ImageButton) findViewById(R.id.botonvela8);

        mp = MediaPlayer.create(this, R.raw.real_2);
        velas.add(mp);

        //creamos el evento
        botonvela8.setOnClickListener(new View.OnClickListener() {

            MediaPlayer mp = Main17Activity.this.mp;

            @Override
            public void onClick(View v) {
                //si esta sonando pausamos el sonido y apagamos la vela
                if (mp.isPlaying()) {
                    mp.pause();
                    botonvela8.setBackgroundResource(R.drawable.velaapagada);

                }else{//en caso contrario reproducimos el sonido y encendemos la vela
                    mp.start();
                    botonvela8.setBackgroundResource(R.drawable.velaencendida);
                }
            }
        });
    }

    //con el boton de atras cerramos la barra si esta abierta
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with it closed does the activity go back, and
        // then playback stops and rewinds.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // Runs after super.onBackPressed(), on every candle's player.
            pararVelas();
        }
    }

    /**
     * Returning true makes the inflated menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    /**
     * Each item starts its screen and then pauses and rewinds every candle, so no sound goes on
     * behind the next screen.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_intro) {
            Intent intent = new Intent(this, Main2Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_historia) {
            Intent intent = new Intent(this, Main3Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_inicio) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_recorrido) {
            Intent intent = new Intent(this, Main9Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_dgenerales) {
            Intent intent = new Intent(this, Main6Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_curiosidades) {
            Intent intent = new Intent(this, Main7Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_fp) {
            Intent intent = new Intent(this, Main8Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_hyv) {
            Intent intent = new Intent(this, Main4Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_vela) {
            // nav_vela opens a fresh copy of this screen on top of the current one.
            Intent intent = new Intent(this, Main17Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_misas) {
            Intent intent = new Intent(this, Main5Activity.class);
            startActivity(intent);
            pararVelas();
        } else if (id == R.id.nav_museo) {
            Intent intent = new Intent(this, Main19Activity.class);
            startActivity(intent);
            pararVelas();
        }

        // The drawer is closed for any id, including ids no branch matches, and returning true
        // shows the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //pausa y rebobina el sonido de cada vela
    void pararVelas() {
        for (MediaPlayer vela : velas) {
            vela.pause();
            vela.seekTo(0);
        }
    }

    //Se liberan los reproductores de las velas al cerrar la activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (MediaPlayer vela : velas) {
            vela.release();
        }
    }
}
