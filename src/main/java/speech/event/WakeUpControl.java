/*
 * Wraps the wake-up native core. The constructor creates and initializes the core and routes its
 * events to onCoreEvent, which hands them to the registered listeners on the main thread.
 * resolvePath turns resource paths into files the core can open, and postCommand sends a renamed
 * command with fixed platform parameters. The started flag is cleared here only when the core
 * reports wp.exit.
 */
package speech.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.EventListener;
import com.baidu.speech.core.BDSCoreJniInterface;
import com.baidu.speech.core.BDSMessage;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import common.util.MessageParams;

/**
 * 唤醒内核的控制：创建内核实例，解析资源路径，发送命令，把内核事件交给监听器（主线程）
 */
public class WakeUpControl {
    public final Context context;
    public Object jniInterface;
    public JSONObject params = new JSONObject();
    public boolean started;
    public boolean acceptAudioData;
    public String outFile;
    /** WpEventManager 的监听器 */
    public ArrayList<EventListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WakeUpControl(Context context) throws Exception {
        this.context = context;
        BDSCoreJniInterface core = new BDSCoreJniInterface();
        // A false init aborts construction with an exception, so an instance never exists without
        // an initialized core.
        if (!core.initCoreSDK("WakeupCore")) {
            throw new Exception("WakeupCore init failed");
        }
        // Core events may arrive on the core's own thread; onCoreEvent moves delivery to the main
        // thread.
        core.listener = this::onCoreEvent;
        jniInterface = core;
    }

    private void onCoreEvent(String name, String eventParams) {
        // started is cleared at once on the calling thread, before listeners hear of the exit.
        if ("wp.exit".equals(name)) {
            started = false;
        }
        mainHandler.post(() -> {
            // Iterating over a copy lets a listener add or remove listeners during delivery
            // without a ConcurrentModificationException.
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(name, eventParams, null, 0, 0);
            }
        });
    }

    /**
     * null or empty gives null, an existing file is used as it is, and a file://, asset://,
     * assets:// or res:// path is copied into the app's files first.
     */
    public String resolvePath(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // An existing path is returned unchanged, even if it looks like it has a scheme.
        if (new File(path).exists()) {
            return path;
        }
        int scheme = path.indexOf("://");
        if (scheme < 0) {
            // A path without "://" is passed on as it is, whether it exists or not.
            return path;
        }
        String name = path.substring(scheme + 3);
        File copy = new File(context.getFilesDir(), new File(name).getName());
        try (InputStream in = path.startsWith("file://") ? new java.io.FileInputStream(name)
                : path.startsWith("res://") ? getClass().getResourceAsStream("/" + name) : context.getAssets().open(name);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or copy returns null, the same result as an empty path.
            return null;
        }
    }

    /** Sends a command to the core, its "wp" prefix turned into the core's "wak". */
    public void postCommand(Object data, String command) {
        BDSMessage message = new BDSMessage();
        // replace changes every "wp" in the name: "wp.start" becomes "wak.start".
        message.a = command.replace("wp", "wak");
        message.b = new HashMap<>();
        // Both values are non-empty, so putString always adds these two entries.
        MessageParams.putString("Android", message.b, "asr_param_key_platform.string");
        MessageParams.putString("C++ ASR core", message.b, "asr_param_key_sdk_version.string");
        BDSCoreJniInterface core = (BDSCoreJniInterface) jniInterface;
        core.Post(message, core.b);
    }
}
