/*
 * Collects usage statistics for speech recognition and wakeup sessions. On "asr.start", send
 * builds a new record in session; onStatusEvent then adds the pid and decoder from "asr.ready" and
 * the error code from "asr.finish". On "asr.exit" it saves the record and starts a background
 * upload. "wp.start" instead saves a wakeup record and uploads it at once. The status events rely
 * on the session that "asr.start" creates, so that command must come first.
 */
package speech.event;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import data.storage.StatsStore;
import com.baidu.speech.EventListener;

import speech.EventManager;
import speech.util.stats.RecognitionStats;
import speech.util.stats.StatsUploader;

public class AsrEventManager implements EventManager, EventCallback {

    /**
     * Lazily created singleton shared by all callers of getInstance.
     */
    public static AsrEventManager instance;
    public final Context context;
    /**
     * Current recognition record. Each "asr.start" replaces it, and the status handlers write into
     * whichever record is current.
     */
    public RecognitionStats session;

    /**
     * Synchronized, so only one instance is ever built. It keeps the application context, so the
     * singleton holds no Activity, and later calls ignore their argument.
     */
    public static synchronized AsrEventManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsrEventManager(context.getApplicationContext());
        }
        return instance;
    }

    public AsrEventManager(Context context) {
        this.context = context;
    }


    @Override
    public void addListener(EventListener paramEventListener) {
    }

    @Override
    public void removeListener(EventListener paramEventListener) {
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {

    }


    @Override
    public void send(String command, String params, byte[] data, int offset, int length) {
        try {
            if ("asr.start".equals(command)) {
                JSONObject json = new JSONObject(params);
                // A missing "appid" is recorded as 0 rather than failing.
                int appId = json.optInt("appid", 0);
                session = new RecognitionStats();
                session.appid = appId;
                session.packageName = context.getPackageName();
                session.timeStart = System.currentTimeMillis();
                // A missing key gives -1 and is counted as normal: absent gives -1, so the type is
                // "asr_normal", while only an explicit 0 gives "asr_longspeech".
                int endpointTimeout = json.optInt("vad.endpoint-timeout", -1);
                // an endpoint timeout of 0 marks a long-speech session
                session.userType = endpointTimeout == 0 ? "asr_longspeech" : "asr_normal";
            }
            // Unlike recognition, a wakeup record is saved at once. getInt throws when "appid" is
            // missing, so in that case nothing is saved and the exception is only logged.
            if ("wp.start".equals(command)) {
                JSONObject json = new JSONObject(params);
                RecognitionStats wpStats = new RecognitionStats();
                wpStats.pid = 0;
                wpStats.failCode = 0;
                wpStats.appid = json.getInt("appid");
                wpStats.timeStart = System.currentTimeMillis();
                wpStats.packageName = context.getPackageName();
                wpStats.userType = "wakeup";
                StatsStore.save(context, wpStats);
                new Thread(new StatsUploader(context)).start();
            }
        } catch (Exception e) {
            // The log line depends on the "Analysis" tag being debug-loggable, but the stack trace
            // is printed in every case.
            if (Log.isLoggable("Analysis", Log.DEBUG)) {
                Log.w("Analysis", "", e);
            }
            e.printStackTrace();
        }
    }

    public void onStatusEvent(String status, String params) {
        try {
            if ("asr.ready".equals(status)) {
                JSONObject json = new JSONObject(params);
                int pid = json.getInt("pid");
                session.pid = pid;
                // The "decoder-server.decoder" key wins, then "decoder", then 0. For example,
                // {"decoder":1} records net as 1.
                int net = json.optInt("decoder-server.decoder", json.optInt("decoder", 0));
                session.net = net;
            }
            if ("asr.finish".equals(status)) {
                JSONObject json = new JSONObject(params);
                // A finish event without "sub_error" stores 0 as the fail code.
                int errorCode = json.optInt("sub_error", 0);
                session.failCode = errorCode;
            }
            // Each exit saves the current record and starts a new uploader thread, so repeated
            // exits save the same record again.
            if ("asr.exit".equals(status)) {
                StatsStore.save(context, session);
                new Thread(new StatsUploader(context)).start();
            }
        } catch (Exception e) {
            if (Log.isLoggable("Analysis", Log.DEBUG)) {
                Log.d("Analysis", "", e);
            }
            e.printStackTrace();
        }
    }
}
