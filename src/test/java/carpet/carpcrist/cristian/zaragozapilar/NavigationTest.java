/*
 * Robolectric tests of screen-to-screen navigation. Small helpers open an activity through its
 * whole start-up, advance the main looper's clock, read the next intent a screen started, and tap
 * a drawer item. The tests use them on the splash hand-off, every drawer item, every tour button,
 * three section titles, and the mass timetable's tabs and pages. SoundTest imports open, idle,
 * assertStarted and chooseInDrawer from here, so changing their signatures affects both classes.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the activity through create, start, resume and visible, so its views are
        // laid out and its listeners are set.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle(long millis) {
        // The main looper is paused under Robolectric. idleFor moves its clock forward and runs
        // every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes and returns the oldest intent not yet checked, so each
        // call consumes one. Checking inside a loop therefore matches one start per step, and a
        // call with nothing started fails with a NullPointerException.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void chooseInDrawer(Activity activity, int item) {
        NavigationView nav = (NavigationView) activity.findViewById(R.id.nav_view);
        // performIdentifierAction goes through the menu's callback to the item listener, just as a
        // tap would; 0 means no extra flags.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    // Robolectric draws no frames: run the drawer's slide frame by frame, as drawing would
    static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms each move the drawer about 960 ms ahead. computeScroll steps its
        // slide on each frame, so a close started by a tap or by Back reaches its end.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void splashOpensHomeAndFinishes() {
        Main16Activity splash = open(Main16Activity.class);
        // The splash is still open after 1000 ms but has moved on by 1500 ms, so its delay lies
        // between those two times.
        idle(1000);
        assertFalse(splash.isFinishing());
        idle(500);
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerOpensEachItemsScreenAndBackClosesItFirst() {
        MainActivity home = open(MainActivity.class);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // items and screens are parallel arrays: entry i of one must match entry i of the other,
        // and both must have the same length.
        int[] items = {R.id.nav_inicio, R.id.nav_intro, R.id.nav_historia, R.id.nav_hyv, R.id.nav_misas,
                R.id.nav_dgenerales, R.id.nav_curiosidades, R.id.nav_fp, R.id.nav_recorrido, R.id.nav_vela,
                R.id.nav_museo};
        Class<?>[] screens = {MainActivity.class, Main2Activity.class, Main3Activity.class, Main4Activity.class,
                Main5Activity.class, Main6Activity.class, Main7Activity.class, Main8Activity.class,
                Main9Activity.class, Main17Activity.class, Main19Activity.class};
        for (int i = 0; i < items.length; i++) {
            // false opens the drawer without animation, so it is fully open before the item is
            // chosen.
            drawer.openDrawer(GravityCompat.START, false);
            chooseInDrawer(home, items[i]);
            // Choosing an item closes the drawer with an animation. It is run to its end before
            // the drawer is checked as closed.
            settle(drawer);
            assertStarted(home, screens[i]);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open must only close it: home stays alive, and no new screen is
        // expected.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
    }

    @Test
    public void tourOpensEachStopAndEntradaGoesHome() {
        Main9Activity tour = open(Main9Activity.class);
        int[] buttons = {R.id.btnentrada, R.id.btninterior, R.id.btnsc, R.id.btnvp, R.id.btnrm, R.id.btncoro};
        Class<?>[] stops = {Main10Activity.class, Main11Activity.class, Main12Activity.class,
                Main13Activity.class, Main14Activity.class, Main15Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            // performClick runs Main9Activity.visitar through the layout, starting one stop per
            // button.
            tour.findViewById(buttons[i]).performClick();
            assertStarted(tour, stops[i]);
        }

        Main10Activity entrada = open(Main10Activity.class);
        // Main10Activity's btnvolver4 is expected to lead back to MainActivity.
        entrada.findViewById(R.id.btnvolver4).performClick();
        assertStarted(entrada, MainActivity.class);
    }

    @Test
    public void sectionsShowTheirTitle() {
        assertShows(open(Main6Activity.class), "Datos generales");
        assertShows(open(Main7Activity.class), "Curiosidades");
        assertShows(open(Main8Activity.class), "Fiestas del Pilar");
    }

    static void assertShows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring
        // case. The string is also the failure message.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, found.isEmpty());
    }

    @Test
    public void massTimetableShowsThreeTabsWithTheirPages() {
        Main5Activity misas = open(Main5Activity.class);
        TabLayout tabs = (TabLayout) misas.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Días Laborables", tabs.getTabAt(0).getText());
        assertEquals("Sáb. y vispera de festivos", tabs.getTabAt(1).getText());
        assertEquals("Domingos y festivos", tabs.getTabAt(2).getText());

        ViewPager pager = (ViewPager) misas.findViewById(R.id.viewpager);
        // The pager starts on position 0, the "Días Laborables" tab.
        assertTrue(page(pager).contains("13:00 Santa Capilla"));
        tabs.getTabAt(2).select();
        // Selecting a tab moves the pager. The looper is advanced so the move finishes before the
        // current item is read.
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(page(pager).contains("9:00 Altar Mayor"));

        misas.findViewById(R.id.btnvolver).performClick();
        assertStarted(misas, MainActivity.class);
    }

    // the text of the page that the pager shows
    static String page(ViewPager pager) {
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        // getItem returns the stored fragment rather than a new one, so its view is the page the
        // pager built. That view is null until the pager creates the page, and it must be a
        // TextView, as OneFragments makes it.
        return ((TextView) adapter.getItem(pager.getCurrentItem()).getView()).getText().toString();
    }
}
