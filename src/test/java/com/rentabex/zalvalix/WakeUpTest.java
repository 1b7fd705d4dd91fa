/*
 * Robolectric tests of the wake-up event manager. The first feeds a text file as audio and checks
 * the listener's event sequence and the statistics record saved on stop. The second points the
 * statistics upload at a local HTTP server through the zalvalix.stats.url property. It then checks
 * that the records sent are removed from the store file while one saved during the request stays.
 * The manager is used only through send and addListener, with a JSON string of parameters.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import data.storage.StatsStore;
import speech.event.AsrEventManager;
import speech.event.WpEventManager;
import speech.util.stats.RecognitionStats;

@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    /** A new process: the statistics singleton keeps the application it was first given. */
    @Before
    public void newProcess() {
        AsrEventManager.instance = null;
    }

    @Test
    public void wakeWordInTheAudioReachesTheListenersAndIsCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File audio = new File(app.getFilesDir(), "heard.pcm");
        // The file text contains the first listed word but not the second, so exactly one
        // detection is expected.
        Files.write(audio.toPath(), "嗯 小度你好 开始".getBytes(StandardCharsets.UTF_8));
        List<String> events = new ArrayList<>();
        WpEventManager wakeUp = new WpEventManager(app);
        // Each event is recorded as its name and parameter string; the data bytes, offset and
        // length are ignored.
        wakeUp.addListener((name, params, data, offset, length) -> events.add(name + " " + params));

        wakeUp.send("wp.start", "{\"appid\":1001,\"words\":[\"小度你好\",\"提词开始\"],\"infile\":\"" + audio.getPath() + "\"}", null, 0, 0);
        settle(0);
        assertEquals("wp.ready {}", events.get(0));
        assertTrue(events.get(1).startsWith("wp.data "));
        // substring(8) drops the 8 characters of "wp.data " and leaves the JSON parameters, whose
        // word field names what was found.
        assertEquals("小度你好", new JSONObject(events.get(1).substring(8)).getString("word"));
        assertEquals(2, events.size());

        wakeUp.send("wp.stop", "{}", null, 0, 0);
        settle(0);
        assertEquals("wp.exit {}", events.get(2));
        // The record in the StatsStore file names the wake-up user type and the appid passed to
        // wp.start.
        String stats = new String(Files.readAllBytes(new File(app.getFilesDir(), StatsStore.FILE).toPath()), StandardCharsets.UTF_8);
        assertTrue(stats.contains("\"userType\":\"wakeup\""));
        assertTrue(stats.contains("\"appid\":1001"));
    }

    @Test
    public void statsUploadDropsWhatWasSentAndKeepsWhatCameMeanwhile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File stored = new File(app.getFilesDir(), StatsStore.FILE);
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A record saved while the upload is in flight.
            RecognitionStats meanwhile = new RecognitionStats();
            meanwhile.userType = "asr_normal";
            StatsStore.save(app, meanwhile);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Set before the manager sends anything and cleared in finally, so later tests use the
        // default address.
        System.setProperty("zalvalix.stats.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            new WpEventManager(app).send("wp.start", "{\"appid\":1001,\"words\":[\"小度你好\"]}", null, 0, 0);
            // Up to 100 settles of 100 ms, about 10 s, stopping once the server has a request and
            // the stored file no longer mentions wakeup.
            for (int i = 0; i < 100 && (received.isEmpty() || new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8).contains("wakeup")); i++) {
                settle(100);
            }
        } finally {
            System.clearProperty("zalvalix.stats.url");
            server.stop(0);
        }
        // The first request body carries the wake-up record.
        assertTrue(received.get(0).contains("\"userType\":\"wakeup\""));
        String left = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertTrue(left.contains("asr_normal"));
        assertFalse(left.contains("wakeup"));
    }
}
