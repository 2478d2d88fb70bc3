/*
 * A Robolectric smoke run of the launch path. It builds the splash with a launcher intent and
 * pumps the main looper until the splash starts another activity. It then builds that activity
 * from the captured intent, prints its view tree with ids and texts, and draws its decor view into
 * a PNG. The loop gives up after 200 rounds of 100 ms looper time, about 20 seconds simulated. If
 * nothing was started, next stays null and getComponent throws.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.trailerparkboy.splash.view.MOWActivitySplash;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does, prints the screen it reaches and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MOWActivitySplash.class);
        MOWActivitySplash splash = Robolectric.buildActivity(MOWActivitySplash.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            // idleFor advances the paused looper clock so posted tasks run, while the short sleep
            // gives background work real time to post its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, so the screen is laid out before it is printed.
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screenClass.getSimpleName() + " " + next.getExtras());
        View root = screen.getWindow().getDecorView();
        print(root, "");
        // A view never measured has width or height 0, which createBitmap rejects, so each side is
        // at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the test's working directory.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Only views with an id get a #name, since getResourceEntryName needs an id that exists in
        // the resources.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
