// Stand-in for the Baidu speech SDK's native core (com.baidu.speech.core, a device library that
// listens to the microphone): it takes the wake-up configuration and, on start, "hears" the text
// served on the configured local audio port (or, with no port, the configured audio file),
// reporting a configured wake word when that text holds one.
package com.baidu.speech.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import speech.params.ParamValue;

public class BDSCoreJniInterface {
    /** Receives the core's events. */
    public interface CoreListener {
        void onCoreEvent(String name, String params);
    }

    /** This core instance's id. */
    public String b;
    public CoreListener listener;
    private boolean initialized;
    private List<?> words;
    private String audioFile;
    private int audioPort;

    public boolean initCoreSDK(String instanceName) {
        b = instanceName;
        initialized = true;
        return true;
    }

    /** Whether the instance is ready for messages. */
    public boolean a() {
        return initialized;
    }

    public int Post(BDSMessage message, String instanceId) {
        if (!instanceId.equals(b)) {
            return -1;
        }
        if ("wak.config".equals(message.a)) {
            ParamValue words = message.b.get("wakeup_param_key_words.vector<string>");
            this.words = words == null ? null : (List<?>) words.value;
            ParamValue audio = message.b.get("mic_audio_file_path.string");
            this.audioFile = audio == null ? null : (String) audio.value;
            ParamValue port = message.b.get("mic_param_key_socket_port.int");
            this.audioPort = port == null ? 0 : (Integer) port.value;
        } else if ("wak.start".equals(message.a)) {
            report("wp.ready", "{}");
            String heard = "";
            try {
                if (audioPort > 0) {
                    try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), audioPort); InputStream in = socket.getInputStream()) {
                        heard = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } else if (audioFile != null) {
                    heard = new String(Files.readAllBytes(new File(audioFile).toPath()), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                report("wp.error", "{\"errorCode\":1,\"errorDesc\":\"audio unreadable\"}");
            }
            for (Object word : words == null ? List.of() : words) {
                if (heard.contains(word.toString())) {
                    try {
                        report("wp.data", new JSONObject().put("word", word).put("errorCode", 0).put("errorDesc", "wakup success").toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        } else if ("wak.stop".equals(message.a)) {
            report("wp.exit", "{}");
        }
        return 0;
    }

    private void report(String name, String params) {
        if (listener != null) {
            listener.onCoreEvent(name, params);
        }
    }
}
