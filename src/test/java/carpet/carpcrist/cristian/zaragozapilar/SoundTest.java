/*
 * Robolectric tests of the screens that play recordings: the intro's play and pause button, a tour
 * stop, the history screen, the candle screen with one player per candle, and release of players
 * on destroy. Most tests start playback, let two seconds pass and then leave the screen. They then
 * check that the player is paused and back at 0, and that the expected next screen was started.
 * The tests read the activities' mp, velas and botonvela fields directly, so those fields must
 * stay reachable from this package.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import static carpet.carpcrist.cristian.zaragozapilar.NavigationTest.assertStarted;
import static carpet.carpcrist.cristian.zaragozapilar.NavigationTest.chooseInDrawer;
import static carpet.carpcrist.cristian.zaragozapilar.NavigationTest.idle;
import static carpet.carpcrist.cristian.zaragozapilar.NavigationTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    // The host's decoder: every recording lasts a minute and is ready at once.
    @Before
    public void giveTheMedia() {
        // ShadowMediaPlayer needs media info for each data source it is given. This provider
        // answers every source with a 60000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
    }

    static void assertShows(View button, int drawable) {
        // getDrawable builds a new Drawable on each call, so the objects can't be compared
        // directly. Drawables from the same resource share a ConstantState, and that is compared
        // instead.
        assertEquals(ContextCompat.getDrawable(button.getContext(), drawable).getConstantState(),
                button.getBackground().getConstantState());
    }

    // played for a while, then left: paused and back at the start
    static void assertStoppedAndRewound(MediaPlayer mp) {
        idle(0); // the seek completes on the main looper
        assertFalse(mp.isPlaying());
        // After two seconds of play the position would be about 2000 ms, so 0 shows the player was
        // rewound as well as paused.
        assertEquals(0, mp.getCurrentPosition());
    }

    @Test
    public void soundButtonPlaysAndPausesAndSubirStopsIt() {
        Main2Activity intro = open(Main2Activity.class);
        View boton = intro.findViewById(R.id.botonintro);
        assertShows(boton, R.drawable.play);

        boton.performClick();
        // The first tap starts playback, swaps the button's background to stop and shows the
        // "Sonando" toast.
        assertTrue(intro.mp.isPlaying());
        assertShows(boton, R.drawable.stop);
        assertEquals("Sonando", ShadowToast.getTextOfLatestToast());

        boton.performClick();
        assertFalse(intro.mp.isPlaying());
        assertShows(boton, R.drawable.play);
        assertEquals("Pausa", ShadowToast.getTextOfLatestToast());

        // The player is left running for two seconds before botonsubir is tapped, so the check
        // shows that leaving stops it. Subir then starts Main2Activity again.
        boton.performClick();
        idle(2000);
        intro.findViewById(R.id.botonsubir).performClick();
        assertStoppedAndRewound(intro.mp);
        assertStarted(intro, Main2Activity.class);
    }

    @Test
    public void tourStopVolverStopsTheSoundAndGoesHome() {
        Main11Activity stop = open(Main11Activity.class);
        // Plays the stop's recording, then btnvolver5 must stop and rewind it and go to
        // MainActivity.
        stop.findViewById(R.id.botoninterior).performClick();
        idle(2000);
        stop.findViewById(R.id.btnvolver5).performClick();
        assertStoppedAndRewound(stop.mp);
        assertStarted(stop, MainActivity.class);
    }

    @Test
    public void historiaOwnDrawerItemStopsTheSound() {
        Main3Activity historia = open(Main3Activity.class);
        historia.findViewById(R.id.botonhistoria).performClick();
        idle(2000);
        // Even choosing the drawer item for this same screen must stop the sound before
        // Main3Activity is started again.
        chooseInDrawer(historia, R.id.nav_historia);
        assertStoppedAndRewound(historia.mp);
        assertStarted(historia, Main3Activity.class);
    }

    @Test
    public void candlesLightOnTheirOwnAndLeavingStopsThemAll() {
        Main17Activity velas = open(Main17Activity.class);
        // velas holds one player per candle in order, so index 0 belongs to botonvela1 and index 1
        // to botonvela2.
        MediaPlayer sound1 = velas.velas.get(0), sound2 = velas.velas.get(1);

        velas.botonvela1.performClick();
        velas.botonvela2.performClick();
        assertTrue(sound1.isPlaying());
        assertTrue(sound2.isPlaying());
        assertShows(velas.botonvela1, R.drawable.velaencendida);
        assertShows(velas.botonvela2, R.drawable.velaencendida);

        // A second tap puts out only candle 1. Candle 2's player and image are untouched, so each
        // candle toggles on its own.
        velas.botonvela1.performClick();
        assertFalse(sound1.isPlaying());
        assertTrue(sound2.isPlaying());
        assertShows(velas.botonvela1, R.drawable.velaapagada);
        assertShows(velas.botonvela2, R.drawable.velaencendida);

        velas.botonvela1.performClick();
        idle(2000);
        // Leaving through the drawer must stop every candle's player, including one that has
        // played for two seconds.
        chooseInDrawer(velas, R.id.nav_fp);
        assertStoppedAndRewound(sound1);
        assertStoppedAndRewound(sound2);
        assertStarted(velas, Main8Activity.class);
    }

    @Test
    public void closedScreensReleaseTheirPlayers() {
        ActivityController<Main11Activity> stop = Robolectric.buildActivity(Main11Activity.class).setup();
        stop.get().findViewById(R.id.botoninterior).performClick();
        // Back only asks the activity to finish. The controller then drives pause, stop and
        // destroy so the players are torn down as on a device.
        stop.get().onBackPressed();
        stop.pause().stop().destroy();
        assertFalse(stop.get().mp.isPlaying());
        // END is the state a MediaPlayer reaches only after release(), not after a mere stop.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stop.get().mp).getState());

        ActivityController<Main17Activity> velas = Robolectric.buildActivity(Main17Activity.class).setup();
        // Only candle 3 plays, yet every player in velas must end, so release happens whether a
        // candle was lit or not.
        velas.get().botonvela3.performClick();
        velas.pause().stop().destroy();
        for (MediaPlayer vela : velas.get().velas) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(vela).getState());
        }
    }
}
