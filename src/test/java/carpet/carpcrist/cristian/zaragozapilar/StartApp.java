/*
 * Runs as a JUnit test so that Robolectric supplies the manifest, resources and main looper.
 * start() asks the package manager for the package's launch intent and builds that activity. It
 * then advances the looper 1500 ms and builds whichever activity the splash's next started intent
 * names. launch turns any explicit intent into a fully set-up activity by loading the class named
 * in its component.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. It does the host's part, as a device would: launches the
 * activity that the manifest marks MAIN/LAUNCHER, lets the splash's time pass, starts the screen
 * that the splash asked for and prints its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The wait of 1500 ms matches the splash timing NavigationTest checks. If the splash has
        // started nothing by then, this intent is null and launch fails.
        Activity shown = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Pantalla tras el splash: " + shown.getClass().getSimpleName()
                + " (" + shown.getTitle() + ")");
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed along so that the activity's getIntent() returns it, as when the
        // system starts it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
