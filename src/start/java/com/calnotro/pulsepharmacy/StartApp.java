/*
 * Starts a local PulseApiServer on a free port and points the app's static Constants URLs at it
 * before any activity is built. It then steps SplashActivity under Robolectric's paused main
 * looper until the splash starts another activity. That activity is built from the very intent the
 * splash sent and given about two seconds for pending work. Its window is then dumped as text and
 * as a PNG, and the server is stopped however the run ends.
 */
package com.calnotro.pulsepharmacy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotro.pulsepharmacy.splashScreen.SplashActivity;
import com.calnotro.pulsepharmacy.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import pulse.apistub.PulseApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the API stand-in, launches SplashActivity under Robolectric (the app's host here) into
 * MainActivity, prints the texts the screen shows and writes a screenshot to target/start-screen.png.
 * Run it with {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        PulseApiServer server = PulseApiServer.start(0);
        Constants.BASE_URL = server.baseUrl();
        Constants.DYNAMIC_LINKS_URL = server.baseUrl() + "/v1/";
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // With the looper paused, delayed posts run only as idleFor advances the clock. Fifty
            // rounds of 200 ms give the splash 10 s of simulated time to start its next activity.
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null)
                throw new IllegalStateException("SplashActivity opened nothing");
            // Building the class named by the intent's component, with the intent itself, follows
            // whatever screen the splash picked and keeps its extras.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Twenty real 100 ms sleeps let work on other threads finish, and each idle() then
            // runs whatever that work posted back to the main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            View root = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName() + " shows:");
            printTexts(root);

            // Exact 1080x1920 specs give the decor view the same size as the bitmap it is drawn
            // into.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
