/*
 * Starts the launcher SplashActivity, then advances the main looper until that activity starts
 * another screen, and builds that second screen from the captured intent. For each screen, show
 * prints the activity class and the texts that collect gathers from the visible view tree. It then
 * draws the decor view into an ARGB bitmap and writes it as a PNG under target. The 360x640 dp
 * xhdpi qualifiers give the decor view a real size, and native graphics mode gives it real
 * drawing, so the saved images have content.
 */
package com.pelnonia.ltjlbfds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelnonia.ltjlbfds.module.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of starting the app as a user does (README: start command): Robolectric creates
 * App, launches the launcher SplashActivity and lets time pass until the next screen shows; each
 * screen's activity and visible texts are printed and a PNG of it is saved under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen, 1);
        Intent next = null;
        // Polls at most 100 times with 100 ms of looper time each, which gives the splash screen
        // up to 10 simulated seconds to start its successor. The loop stops as soon as an intent
        // is captured.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(screen.getApplication()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash screen led nowhere");
        // The class is loaded from the intent's component name, so the test follows whichever
        // screen the splash chose. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, next).setup().get();
        // One more simulated second lets the second screen finish work it posted after setup
        // before it is captured.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        show(screen, 2);
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + n + ": " + activity.getClass().getName() + "\n  texts:" + texts);
        // The bitmap takes the decor view's laid-out size from the configured screen; a zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }

    private static void collect(View view, StringBuilder texts) {
        // Subtrees that are not shown are skipped as a whole, so texts in hidden views never reach
        // the printed list.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
