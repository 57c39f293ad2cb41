// Stand-in for android.support.v4.content.PermissionChecker (support-v4, which grantor 2.5 is built against and
// no registry here serves): hands on to its androidx successor.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
