// Stand-in for the Baidu speech SDK (com.baidu.speech, not served here): the online recognizer
// needs Baidu's servers and a microphone, so "asr" is a plain stand-in that "hears" the text of a
// file: the system property zalvalix.asr.input names it, else asr_input.txt in the app's files dir.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class EventManagerFactory {
    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name, boolean local) {
        // Only "asr" is served here, while the SDK also creates a wake-up engine under the name
        // "wp", which this stub rejects with IllegalArgumentException.
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("no engine named " + name);
        }
        File input = new File(System.getProperty("zalvalix.asr.input", new File(context.getFilesDir(), "asr_input.txt").getPath()));
        return new FileRecognizer(input);
    }

    /** asr.start listens, asr.stop "recognizes" the file's text, asr.cancel drops the session. */
    private static final class FileRecognizer implements EventManager {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new ArrayList<>();
        private final File input;
        private boolean listening;

        FileRecognizer(File input) {
            this.input = input;
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            // The params JSON is ignored here, while the SDK reads recognition settings from it on
            // asr.start.
            if ("asr.start".equals(name)) {
                listening = true;
                emit("asr.ready", "{}");
                emit("asr.begin", "{}");
            } else if ("asr.stop".equals(name) && listening) {
                listening = false;
                emit("asr.end", "{}");
                try {
                    String heard = new String(Files.readAllBytes(input.toPath()), StandardCharsets.UTF_8).trim();
                    emit("asr.partial", result(0, "partial_result", heard));
                    emit("asr.partial", result(0, "final_result", heard));
                    emit("asr.finish", "{\"error\":0}");
                } catch (IOException | JSONException e) {
                    emit("asr.partial", "{\"error\":7,\"sub_error\":7001,\"desc\":\"No recognition result\",\"result_type\":\"final_result\"}");
                    emit("asr.finish", "{\"error\":7,\"sub_error\":7001,\"desc\":\"No recognition result\"}");
                }
                emit("asr.exit", "{}");
            } else if ("asr.cancel".equals(name) && listening) {
                listening = false;
                emit("asr.exit", "{}");
            }
        }

        private static String result(int error, String type, String text) throws JSONException {
            return new JSONObject().put("error", error).put("sub_error", 0).put("desc", "Speech Recognize success.")
                    .put("result_type", type).put("origin_result", "{}")
                    .put("results_recognition", new JSONArray().put(text)).toString();
        }

        private void emit(String event, String params) {
            main.post(() -> {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }
    }
}
