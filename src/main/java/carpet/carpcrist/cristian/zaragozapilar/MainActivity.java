/*
 * Home screen with a navigation drawer. onCreate makes the toolbar the action bar, links a drawer
 * toggle to it and registers this activity as the drawer menu's listener. onNavigationItemSelected
 * starts the chosen section's screen and then closes the drawer. onBackPressed closes an open
 * drawer rather than leaving. The drawer is looked up by R.id.drawer_layout at each use instead of
 * being kept in a field.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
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

/**
 * Pantalla de inicio con la barra desplegable que lleva a cada apartado.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //esta funcion hace que funcione la barra desplegable
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle follows the slide and animates its toolbar icon to
        // match.
        drawer.addDrawerListener(toggle);
        // syncState sets the icon to the drawer's current open or closed state, so the icon is
        // right as soon as the screen appears.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Every drawer item tap now reaches onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    //con el boton de atras cerramos la barra si esta abierta
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // With the drawer open, Back only closes it and the activity keeps running. NavigationTest
        // checks that isFinishing stays false.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Cada apartado abre su pantalla
        int id = item.getItemId();
        Intent intent = null;

        // Each drawer id maps to one screen class. For example, nav_recorrido opens the tour,
        // Main9Activity, and nav_museo opens Main19Activity. nav_inicio builds a flagless intent
        // for MainActivity itself, so a new home screen is started on top of this one.
        if (id == R.id.nav_inicio) {
            intent = new Intent(this, MainActivity.class);
        } else if (id == R.id.nav_intro) {
            intent = new Intent(this, Main2Activity.class);
        } else if (id == R.id.nav_historia) {
            intent = new Intent(this, Main3Activity.class);
        } else if (id == R.id.nav_hyv) {
            intent = new Intent(this, Main4Activity.class);
        } else if (id == R.id.nav_misas) {
            intent = new Intent(this, Main5Activity.class);
        } else if (id == R.id.nav_dgenerales) {
            intent = new Intent(this, Main6Activity.class);
        } else if (id == R.id.nav_curiosidades) {
            intent = new Intent(this, Main7Activity.class);
        } else if (id == R.id.nav_fp) {
            intent = new Intent(this, Main8Activity.class);
        } else if (id == R.id.nav_recorrido) {
            intent = new Intent(this, Main9Activity.class);
        } else if (id == R.id.nav_vela) {
            intent = new Intent(this, Main17Activity.class);
        } else if (id == R.id.nav_museo) {
            intent = new Intent(this, Main19Activity.class);
        }
        // The new screen is started first. Closing the drawer afterwards means it is shut when the
        // user returns here.
        startActivity(intent);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and shows it as the selected item.
        return true;
    }
}
