// Stand-in for the JPush push service (cn.jpush.android.api): no push service here; it keeps the settings and answers alias requests
// on the main thread as the service would (0 = success, 6001 = alias and tags both null).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPush";

    private static boolean debugMode;
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (debugMode) Log.d(TAG, "init (no push service in this build)");
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAlias(Context ctx, final String alias, final TagAliasCallback callback) {
        if (debugMode) Log.d(TAG, "setAlias " + alias);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(alias == null ? 6001 : 0, alias, null);
            }
        });
    }
}
