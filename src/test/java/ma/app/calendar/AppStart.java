package ma.app.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ma.app.calendar.activity.SplashActivity;
import testsupport.TestCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host the way Android does: the device's Calendar provider (its stand-in in
 * stubs/) is registered, the launcher activity is built and resumed, and each activity that a
 * screen starts is followed to the next. Each screen's class and visible texts are printed and a
 * PNG of it is written to target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // The provider is registered before the first activity reads any calendar.
        TestCalendar.install();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Capped at 10 screens, so screens that start each other in a loop still end the test.
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            // Advances the looper clock by up to 10 seconds, so delayed posts such as splash
            // timers fire before the screen is read.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("SCREEN " + screen + ": " + activity.getClass().getName() + " " + texts);
            write(root, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Only the first activity this screen started is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit one, ends the walk.
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void write(View root, File file) throws Exception {
        // A root with no layout yet is drawn at 480 x 800.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
