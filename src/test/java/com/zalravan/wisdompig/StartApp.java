/*
 * Starts the app at WelcomeActivity under Robolectric and follows each activity that the current
 * screen starts, over a fixed stretch of simulated time. It then draws the last screen into a
 * bitmap and writes it out as a PNG. Native graphics mode and the fixed screen qualifiers give the
 * drawing real pixels and a set size.
 */
package com.zalravan.wisdompig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalravan.wisdompig.activity.common.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Starts the app from its launcher (WelcomeActivity) under
 * Robolectric against the farm server on -Dserver.port, follows the screens it opens and saves a PNG
 * of the one it ends on to target/start.png. Run with: mvn test -Dtest=StartApp -Dserver.port=8089
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // When server.port is given, the JVM's HTTP proxy is pointed at that port on localhost, so
        // plain HTTP requests go to the local server. Without it, no proxy is set.
        String port = System.getProperty("server.port");
        if (port != null) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
        }
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        // Fifty passes of 100 ms give five seconds of main-looper time. Each pass takes at most
        // one started intent from the current activity and builds its target, which then becomes
        // the activity being watched.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                activity = controller.setup().visible().get();
            }
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows from the 360×640 dp xhdpi
        // screen set by the qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen " + activity.getClass().getName() + " saved to " + out.getAbsolutePath());
    }
}
