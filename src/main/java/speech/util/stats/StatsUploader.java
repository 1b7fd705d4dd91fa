/*
 * Posts every stored stats line to the URL in the zalvalix.stats.url system property and removes
 * what was sent once the server accepts it. The request is synchronous, so run this off the main
 * thread. Without the property, or with no stored file, it does nothing and the records stay.
 */
package speech.util.stats;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import data.storage.StatsStore;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传所有已保存的统计记录，成功后清除。统计服务的地址由系统属性 zalvalix.stats.url 指定；
 * 未指定时记录保留在本机。
 */
public class StatsUploader implements Runnable {
    public final Context context;

    public StatsUploader(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String url = System.getProperty("zalvalix.stats.url");
        File stored = new File(context.getFilesDir(), StatsStore.FILE);
        if (url == null) {
            return;
        }
        // One upload at a time; the store's lock is held only to read what is sent and to drop
        // it afterwards, so records saved meanwhile wait for the next upload.
        synchronized (StatsUploader.class) {
            try {
                byte[] sent;
                synchronized (StatsStore.class) {
                    if (!stored.exists()) {
                        return;
                    }
                    sent = Files.readAllBytes(stored.toPath());
                }
                // The body is exactly the bytes read, one JSON object per line, which matches the
                // newline-delimited JSON media type.
                RequestBody body = RequestBody.create(MediaType.get("application/x-ndjson"), sent);
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    // A non-success status leaves the file untouched for a later run.
                    if (response.isSuccessful()) {
                        synchronized (StatsStore.class) {
                            byte[] now = Files.readAllBytes(stored.toPath());
                            if (now.length == sent.length) {
                                stored.delete();
                            } else {
                                // save only appends, so the sent bytes are still the start of the
                                // file. With 300 bytes sent and 420 now stored, bytes 300 to 419
                                // are kept.
                                Files.write(stored.toPath(), Arrays.copyOfRange(now, sent.length, now.length));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Network and file errors are logged, and the records are kept.
                Log.w("StatsUploader", "upload failed: " + e.getMessage());
            }
        }
    }
}
