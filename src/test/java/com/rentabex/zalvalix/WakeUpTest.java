package com.rentabex.zalvalix;

import static app.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import data.storage.StatsStore;
import speech.event.WpEventManager;

@RunWith(RobolectricTestRunner.class)
public class WakeUpTest {

    @Test
    public void wakeWordInTheAudioReachesTheListenersAndIsCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File audio = new File(app.getFilesDir(), "heard.pcm");
        Files.write(audio.toPath(), "嗯 小度你好 开始".getBytes(StandardCharsets.UTF_8));
        List<String> events = new ArrayList<>();
        WpEventManager wakeUp = new WpEventManager(app);
        wakeUp.addListener((name, params, data, offset, length) -> events.add(name + " " + params));

        wakeUp.send("wp.start", "{\"appid\":1001,\"words\":[\"小度你好\",\"提词开始\"],\"infile\":\"" + audio.getPath() + "\"}", null, 0, 0);
        settle(0);
        assertEquals("wp.ready {}", events.get(0));
        assertTrue(events.get(1).startsWith("wp.data "));
        assertEquals("小度你好", new JSONObject(events.get(1).substring(8)).getString("word"));
        assertEquals(2, events.size());

        wakeUp.send("wp.stop", "{}", null, 0, 0);
        settle(0);
        assertEquals("wp.exit {}", events.get(2));
        String stats = new String(Files.readAllBytes(new File(app.getFilesDir(), StatsStore.FILE).toPath()), StandardCharsets.UTF_8);
        assertTrue(stats.contains("\"userType\":\"wakeup\""));
        assertTrue(stats.contains("\"appid\":1001"));
    }
}
