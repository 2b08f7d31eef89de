/*
 * Shows three pages of schedule text in a swipeable pager with labelled tabs, one page for each
 * kind of day. onCreate fills the pager first and then binds the tabs to it and relabels them, so
 * the tab order follows the order in which pages were added. volver leads back to the main screen.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Main5Activity extends AppCompatActivity {
    private TabLayout tabLayout;
    /**
     * Labels are matched to pages by index, so this order must follow the addFragment order in
     * loadViewPager: index 0 labels the first page added.
     */
    private String[] tabtexto = new String[]{"Días Laborables", "Sáb. y vispera de festivos", "Domingos y festivos"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        loadViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set only
        // afterwards, in setTabTexts.
        tabLayout.setupWithViewPager(viewPager);
        setTabTexts();
    }

    private void loadViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The pager shows pages in the order they are added, so working days come first, then
        // Saturdays, then Sundays.
        adapter.addFragment(newInstance("08:00-Parroquia (capilla de San Judas Tadeo)\n"+"\n"+"9:00 Santa Capilla\n"+"\n"+"10:00 Santa Capilla\n"+"\n"+"11:00 Santa Capilla\n"+"\n"+"12:00 Santa Capilla\n"+"\n"+"13:00 Santa Capilla\n"+"\n"+"17:00 Santa Capilla\n"+"\n"+"18:00 Santa Capilla\n"+"\n"+"19:00 Santa Capilla\n"+"\n"+"20:00 Santa Capilla"));
        adapter.addFragment(newInstance("08:00-Parroquia (capilla de San Judas Tadeo)\n"+"\n"+"9:00 Santa Capilla\n"+"\n"+"10:00 Santa Capilla\n"+"\n"+"11:00 Santa Capilla\n"+"\n"+"12:00 Santa Capilla\n"+"\n"+"17:00 Altar Mayor\n"+"\n"+"18:00 Altar Mayor\n"+"\n"+"19:00 Altar Mayor\n"+"\n"+"20:00 Altar Mayor"));
        adapter.addFragment(newInstance("08:00-Parroquia (capilla de San Judas Tadeo)\n"+"\n"+"9:00 Altar Mayor\n"+"\n"+"10:00 Altar Mayor\n"+"\n"+"11:00 Altar Mayor\n"+"\n"+"12:00 Altar Mayor\n"+"\n"+"13:00 Altar Mayor\n"+"\n"+"17:00 Altar Mayor\n"+"\n"+"18:00 Altar Mayor\n"+"\n"+"19:00 Altar Mayor\n"+"\n"+"20:00 Altar Mayor"));

        viewPager.setAdapter(adapter);
    }

    private void setTabTexts() {

        // One label per page: a missing tab makes getTabAt return null.
        for( int i=0; i<tabtexto.length; i++)
            tabLayout.getTabAt(i).setText(tabtexto[i]);
    }

    /**
     * The text is stored in the fragment's arguments under the key "title". Android keeps these
     * arguments when it recreates the fragment, which a constructor parameter would not survive.
     */
    private OneFragments newInstance(String mensaje) {
        OneFragments fragment = new OneFragments();
        Bundle args = new Bundle();
        args.putString("title", mensaje);
        fragment.setArguments(args);
        return fragment;
    }

    //Función para volver
    public void volver (View view){
        Intent i= null;
        switch (view.getId()){
            // Only the button with id btnvolver builds an intent, which opens MainActivity.
            case R.id.btnvolver:
                i= new Intent(this, MainActivity.class);
                break;
        }
        startActivity (i);
    }
}
