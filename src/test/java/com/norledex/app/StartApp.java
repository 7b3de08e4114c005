package com.norledex.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app as the host does, beside the stand-in bank, follows
 * each screen that the app then starts on its own (the launcher opens the welcome screen), and
 * writes a PNG of the window a user then sees to the file named by -Dstart.png (start.png by
 * default). Not one of the tests: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void start() throws Exception {
        Activity activity = Launcher.start();
        while (opensOwnScreen(activity)) {
            Intent next = Launcher.nextStarted();
            System.out.println(activity.getClass().getName() + " started " + next.getComponent().getClassName());
            activity = Launcher.startActivity(next);
        }
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        String path = System.getProperty("start.png", "start.png");
        try (OutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; its window is in " + path);
    }

    /** Whether the next activity the app started is one of its own screens. */
    private static boolean opensOwnScreen(Activity current) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next == null) {
            return false;
        }
        if (next.getComponent() != null) {
            return next.getComponent().getPackageName().equals(current.getPackageName());
        }
        ResolveInfo target = current.getPackageManager().resolveActivity(next, 0);
        return target != null && target.activityInfo.packageName.equals(current.getPackageName());
    }
}
