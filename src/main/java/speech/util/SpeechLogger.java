/*
 * Sends speech-module debug messages to Android's log at debug level.
 */
package speech.util;

import android.util.Log;

/**
 * 语音模块的调试日志
 */
public final class SpeechLogger {
    private SpeechLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
