// Stand-in for the Vitamio video library (io.vov.vitamio): there are no native decoders to unpack; playback goes through android.media.MediaPlayer.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    public static boolean isInitialized(Context context) {
        return true;
    }
}
