package speech.util.stats;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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
        if (url == null || !stored.exists()) {
            return;
        }
        synchronized (StatsStore.class) {
            try {
                RequestBody body = RequestBody.create(MediaType.get("application/x-ndjson"), Files.readAllBytes(stored.toPath()));
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                    if (response.isSuccessful()) {
                        stored.delete();
                    }
                }
            } catch (IOException e) {
                Log.w("StatsUploader", "upload failed: " + e.getMessage());
            }
        }
    }
}
