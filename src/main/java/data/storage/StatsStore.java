/*
 * Appends each RecognitionStats record as one fastjson line to a file in the app's files
 * directory, where StatsUploader later reads and trims it.
 */
package data.storage;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import speech.util.stats.RecognitionStats;

/**
 * 统计记录：每条一行 JSON，存于应用文件目录，等待上传
 */
public final class StatsStore {
    public static final String FILE = "speech_stats.jsonl";

    private StatsStore() {
    }

    /**
     * static synchronized locks StatsStore.class, the same lock StatsUploader takes around its
     * reads and trims, so a line is never appended in the middle of a trim.
     */
    public static synchronized void save(Context context, RecognitionStats stats) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE), true)) {
            out.write((JSON.toJSONString(stats) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write drops the record after printing the trace, and the caller is not
            // told.
            e.printStackTrace();
        }
    }
}
