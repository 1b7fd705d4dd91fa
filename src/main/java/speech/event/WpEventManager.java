/*
 * Routes wake-up commands: each call to send is first forwarded to the AsrEventManager singleton,
 * then handled here. On wp.start, a failure stored at construction is reported to every listener
 * on the main thread, and otherwise a "wak.config" message is built from the JSON params and
 * posted to the native core, followed by "wak.load" and the command itself. wp.stop posts
 * "wak.unload" before the command, and any other command is posted unchanged. The listener list is
 * the same object the WakeUpControl holds, so adding and removing listeners here also affects it.
 */
package speech.event;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.speech.core.BDSCoreJniInterface;
import com.baidu.speech.core.BDSMessage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.baidu.speech.EventListener;

import common.util.MessageParams;
import speech.EventManager;
import speech.audio.AudioSourceUtil;
import speech.params.ParamValue;
import speech.util.SpeechLogger;

public class WpEventManager implements EventManager{

    /**
     * Stays null when the WakeUpControl constructor threw, and send then skips all native posting.
     */
    public WakeUpControl wakeUpControl;
    /**
     * The constructor assigns this same list to the control, so no copy has to be kept in sync.
     */
    public ArrayList<EventListener> listeners = new ArrayList<EventListener>();
    public Context context;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only after a failed construction; it is then reported on every wp.start, not just
     * the first.
     */
    public Exception initException = null;
    @Override
    public void send(String command, String params, byte[] data, int offset, int length) {
        SpeechLogger.d("EventManagerWp", "send cmd : "+command+" send params : "+params);
        // Runs before the empty check, so even a null or empty command reaches the ASR manager.
        AsrEventManager.getInstance(context).send(command,params,data,offset,length);

        if(TextUtils.isEmpty(command)){
            return;
        }
        if("wp.start".equals(command) && null != initException){
            // One Runnable is posted per listener, and each delivers wp.error then wp.exit with
            // the exception message as params.
            for(final EventListener listener : listeners){
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(null!=listener) {
                            SpeechLogger.d("EventManagerWp","onEvent mCommand : wp.error and wp.exit  onEvent mParam : "+initException.getMessage());
                            listener.onEvent("wp.error", initException.getMessage(),null,0,0);
                            listener.onEvent("wp.exit", initException.getMessage(),null,0,0);
                        }
                    }
                });
            }
        }
        // The command null check repeats what the isEmpty return already guarantees.
        if (wakeUpControl != null && command != null) {
            WakeUpControl control = wakeUpControl;
            SpeechLogger.d("WakeUpControl", " wakeup postEvent  cmd:" + command + " params:" + params);
            // Nothing is posted while the native core is not ready
            try {
                if (!((BDSCoreJniInterface) control.jniInterface).a()) {
                    return;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            try {
                // The control's params are replaced on every command, so a later command's params
                // overwrite those that wp.start read.
                if (params != null && !params.equals("")) {
                    control.params = new JSONObject(params);
                } else {
                    control.params = new JSONObject();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                control.params = new JSONObject();
            }
            if (command.equals("wp.start")) {
                // Within this class started is only ever set to true, so once it is set, further
                // wp.start calls return here without posting anything.
                if (control.started) {
                    return;
                }
                control.started = true;
                try {
                    // A port is derived only when the caller gave none, with audio.source
                    // defaulting to 1; if this throws, the key stays absent and the later optInt
                    // yields 0.
                    if (!control.params.has("audio.socketport")) {
                        int socketPort = AudioSourceUtil.getSocketPort(control.params.optString("infile"),
                                control.params.has("audio.source") ? control.params.optInt("audio.source") : 1);
                        control.params.put("audio.socketport", socketPort);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JSONObject startParams = control.params;
                // App id from the manifest meta-data, used when the params carry none
                String defaultAppId;
                try {
                    ApplicationInfo applicationInfo = control.context.getPackageManager()
                            .getApplicationInfo(control.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo.metaData != null) {
                        // Bundle.getInt returns 0 for a missing key, so a manifest without the
                        // entry gives the string "0", not null.
                        defaultAppId = "" + applicationInfo.metaData.getInt("com.baidu.speech.APP_ID");
                    } else {
                        defaultAppId = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    defaultAppId = null;
                }
                // A caller-supplied "appid" wins; otherwise the manifest value is used, which may
                // be null.
                String appId = startParams.optString("appid", defaultAppId);
                JSONArray wordsArray = startParams.optJSONArray("words");
                Vector<String> words = new Vector<>();
                if (wordsArray != null) {
                    for (int i = 0; i < wordsArray.length(); i++) {
                        try {
                            // An entry that getString rejects is skipped and the remaining words
                            // are kept.
                            words.add(wordsArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Lookup order is wakeup_dat_filepath, then wp.res-file, then res-file, then a
                // file under the app's native library directory.
                String datFilePath = startParams.optString("wakeup_dat_filepath",
                        startParams.optString("wp.res-file",
                        startParams.optString("res-file",
                        String.format("%s/%s", control.context.getApplicationInfo().nativeLibraryDir,
                        "libbd_easr_s1_merge_normal_20151216.dat.so"))));
                // optString defaults to an empty string, so a missing kws-file still yields a
                // non-null path.
                String wordsFilePath = startParams.optString("wp.kws-file", startParams.optString("kws-file"));
                String inFile = startParams.optString("infile");
                String licenseFilePath = startParams.optString("decoder-offline.license-file-path",
                        startParams.optString("license-file-path", startParams.optString("license")));
                // -1 means no level is sent; a loggable BDSPEECH tag overrides any caller value,
                // VERBOSE giving 6 and DEBUG giving 5.
                int logLevel = startParams.optInt("log_level", -1);
                if (Log.isLoggable("BDSPEECH", Log.VERBOSE)) {
                    logLevel = 6;
                } else if (Log.isLoggable("BDSPEECH", Log.DEBUG)) {
                    logLevel = 5;
                }
                control.acceptAudioData = startParams.optBoolean("accept-audio-data", false);
                control.outFile = startParams.optString("outfile");
                BDSMessage message = new BDSMessage();
                message.a = "wak.config";
                message.b = new HashMap<>();
                MessageParams.putString(appId, message.b, "offline_param_key_app_code.string");
                // The dat, words and license paths all pass through resolvePath before they are
                // stored.
                MessageParams.putString(control.resolvePath(datFilePath), message.b, "wakeup_param_key_dat_filepath.string");
                message.b.put("wakeup_param_key_words.vector<string>", new ParamValue.ObjectValue(words));
                MessageParams.putString(control.resolvePath(wordsFilePath), message.b, "wakeup_param_key_words_filepath.string");
                MessageParams.putString(control.resolvePath(licenseFilePath), message.b, "offline_param_key_license_filepath.string");
                MessageParams.putString(inFile, message.b, "mic_audio_file_path.string");
                boolean vadEnabled = startParams.optBoolean("wp.vad_enable", false);
                String vadKey = "wakeup_param_key_enable_vad.bool";
                ParamValue vadValue;
                // With VAD on, mode is set to 2 and the native library directory goes under the
                // VAD dat-path key; with VAD off, only the enable_vad key is stored, as false.
                if (vadEnabled) {
                    MessageParams.putBoolean(true, message.b, "wakeup_param_key_enable_vad.bool");
                    MessageParams.putInt(2, message.b, "wakeup_param_key_mode.int");
                    String nativeLibraryDir = control.context.getApplicationInfo().nativeLibraryDir;
                    vadValue = new ParamValue.ObjectValue(nativeLibraryDir);
                    vadKey = "wakeup_param_key_vad_dat_file_path.string";
                } else {
                    vadValue = new ParamValue.BoolValue(false);
                }
                message.b.put(vadKey, vadValue);
                if (startParams.optBoolean("wp.kwd_enable", false)) {
                    MessageParams.putBoolean(true, message.b, "wakeup_param_key_kwd.bool");
                }
                // Reads back the port stored above; it is 0 when neither the caller nor
                // AudioSourceUtil supplied one.
                MessageParams.putInt(startParams.optInt("audio.socketport"), message.b, "mic_param_key_socket_port.int");
                if (logLevel != -1) {
                    MessageParams.putInt(logLevel, message.b, "common_param_key_debug_log_level.int");
                }
                MessageParams.putBoolean(control.acceptAudioData, message.b, "wakeup_param_key_accept_audio_data.bool");
                boolean acceptAudioVolume = startParams.optBoolean("accept-audio-volume", true);
                // The key is sent only to switch volume off, so the default of true leaves it
                // absent.
                if (!acceptAudioVolume) {
                    MessageParams.putBoolean(acceptAudioVolume, message.b, "mic_accept_audio_volume.bool");
                }
                int mode = startParams.optInt("wp.mode", 0);
                // This overwrites the VAD mode of 2: wp.vad_enable true with wp.mode 3 ends with
                // mode 3, while wp.mode 0 keeps 2.
                if (mode > 0) {
                    MessageParams.putInt(mode, message.b, "wakeup_param_key_mode.int");
                }
                MessageParams.putString("Android", message.b, "asr_param_key_platform.string");
                MessageParams.putString("C++ ASR core", message.b, "asr_param_key_sdk_version.string");
                try {
                    BDSCoreJniInterface jni = (BDSCoreJniInterface) control.jniInterface;
                    // A failure is only printed, and wak.load and the command are still posted
                    // afterwards.
                    jni.Post(message, jni.b);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The core receives config first, then wak.load, then wp.start itself from the
                // shared post at the end.
                control.postCommand(null, "wak.load");
                String outFile = control.outFile;
                if (outFile != null && !outFile.equals("")) {
                    // Truncate the output file before new data is written to it
                    OutputStream stream = null;
                    try {
                        // Opening without append empties the file; the empty write adds no bytes.
                        stream = new FileOutputStream(control.outFile);
                        stream.write("".getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (command.equals("wp.stop")) {
                // The unload is posted ahead of the wp.stop command.
                control.postCommand(null, "wak.unload");
            }
            // Every command that gets past the readiness check is posted here, including wp.start
            // and wp.stop after their extra steps.
            control.postCommand(null, command);
        }
    }

    /**
     * A failure creating the control is kept rather than thrown, so the manager can still be built
     * and will report the error on wp.start.
     */
    public WpEventManager(Context context) {
        this.context = context;
        try {
            wakeUpControl = new WakeUpControl(context);
            wakeUpControl.listeners = listeners;
        } catch (Exception e) {
            e.printStackTrace();
            initException = e;
        }
    }

    @Override
    public void addListener(EventListener listener) {
        // Duplicates are ignored, so each listener gets each event once.
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        // Since add allows no duplicates, removing one occurrence removes the listener entirely.
        listeners.remove(listener);
    }
}
