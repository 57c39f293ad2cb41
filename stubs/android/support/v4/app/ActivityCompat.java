// Stand-in for android.support.v4.app.ActivityCompat (support-v4, which grantor 2.5 is built against and no
// registry here serves): hands on to its androidx successor.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
