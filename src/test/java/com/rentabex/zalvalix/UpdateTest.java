/*
 * Robolectric tests of the home screen's update offer, driven by the AppVersion row of the
 * on-device Bmob store. publishVersion rewrites that row in bmob.json and reopens the store, and
 * serve answers package downloads from a local HTTP server. Each test signs up a user, builds
 * HomeActivity and settles. It then clicks through the offer popup and confirmation dialog and
 * checks the saved file, popup texts, logs and started intents. @After stops whatever server a
 * test started, even after a failed assertion.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.latestPopup;
import static app.AppTestSupport.settle;
import static app.AppTestSupport.signUp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.home.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import cn.bmob.v3.Bmob;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Set by serve or directly by a test; null when the test used no server, which stopServer
     * checks.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Edits the server's app-version row, as the README says. */
    private static void publishVersion(int code, int force, String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File store = new File(app.getFilesDir(), "bmob.json");
        // The whole store is read as one JSON object; getJSONObject throws if the AppVersion table
        // or the fixed row is absent.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
        JSONObject row = data.getJSONObject("AppVersion").getJSONObject("bf2467b736");
        row.put("latestVerName", "2.0.0").put("latestVerCode", code).put("forceUpdate", force)
                .put("latestVerDesc", "better").put("latestVerUrl", url);
        Files.write(store.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The store stub reads bmob.json only when opened, so reinitialising is what makes the
        // activity built next see the edited row.
        Bmob.initialize(app);
    }

    /** A server on this machine that answers /app.apk with the given bytes. */
    private String serve(byte[] apk) throws Exception {
        // Port 0 lets the system pick a free port, which the returned URL reads back from the
        // running server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The length header matches the array exactly, so the client gets a fixed-size body of
            // apk.length bytes.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
    }

    private static String popupText(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void newVersionIsOfferedOnceUnlessIgnored() throws Exception {
        signUp("ann", "ann@mail.example", "secret1");
        HomeActivity plain = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        // Before any version is published, the home screen leaves its update popup unset.
        assertTrue(plain.updatePopup == null);

        publishVersion(2, 0, "http://127.0.0.1:1/none.apk");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        PopupWindow offer = latestPopup();
        assertTrue(offer.isShowing());
        assertTrue(popupText(offer, R.id.tv_content).contains("2.0.0"));
        assertTrue(popupText(offer, R.id.tv_content).contains("better"));
        // The package URL is never fetched here; the offer is only shown and then declined.
        offer.getContentView().findViewById(R.id.do_not_agree_btn).performClick();
        assertFalse(offer.isShowing());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        // A new HomeActivity after declining gets no popup, so the declined version is not offered
        // twice.
        assertTrue(again.updatePopup == null);
    }

    @Test
    public void forcedUpdateCannotBeIgnoredOrClosed() throws Exception {
        signUp("bea", "bea@mail.example", "secret1");
        publishVersion(2, 1, "http://127.0.0.1:1/none.apk");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        PopupWindow offer = latestPopup();
        // With forceUpdate 1 the decline button is hidden, and a back key press does not close the
        // offer.
        assertEquals(View.GONE, offer.getContentView().findViewById(R.id.do_not_agree_btn).getVisibility());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(offer.isShowing());
    }

    @Test
    public void updateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        signUp("cid", "cid@mail.example", "secret1");
        // Each byte holds i cast to a byte, so its low 8 bits: 0 to 255 repeating. A truncated or
        // reordered copy fails the array comparison.
        byte[] apk = new byte[200_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        publishVersion(2, 0, serve(apk));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        PopupWindow offer = latestPopup();
        // Install permission is granted before agreeing, so the download path is taken rather than
        // the settings request.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        offer.getContentView().findViewById(R.id.agree_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download runs on another thread in real time; 1500 ms of settling gives it time to
        // finish.
        settle(1500);

        File saved = new File(home.getExternalCacheDir(), "update.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // Other apps may read the package, but neither it nor its folder may be written by them.
        assertFalse(Files.getPosixFilePermissions(saved.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        assertFalse(Files.getPosixFilePermissions(saved.toPath().getParent()).contains(PosixFilePermission.OTHERS_WRITE));
        assertEquals("100%", popupText(offer, R.id.tv_progress));
        assertEquals(home.getString(R.string.Download_complete), popupText(offer, R.id.agree_btn));
        Intent install = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed to the installer through a content URI of this FileProvider
        // authority.
        assertEquals("com.example.zalvalix.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void refusedInstallPermissionLeadsToTheSettingsPrompt() throws Exception {
        signUp("dee", "dee@mail.example", "secret1");
        publishVersion(2, 0, "http://127.0.0.1:1/none.apk");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(false);
        latestPopup().getContentView().findViewById(R.id.agree_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
        // The settings request goes through a fragment found by this tag. Robolectric does not
        // return activity results by itself, so the test delivers one to that fragment directly.
        android.app.Fragment dispatcher = home.getFragmentManager().findFragmentByTag("on_act_result_event_dispatcher");
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, request.intent.getAction());
        // RESULT_CANCELED with no data stands for coming back from settings without granting; the
        // app then shows a prompt whose positive button label is checked literally.
        dispatcher.onActivityResult(request.requestCode, android.app.Activity.RESULT_CANCELED, null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("设置", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void failedDownloadIsReportedAndInstallsNothing() throws Exception {
        signUp("eli", "eli@mail.example", "secret1");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // 404 with length -1 sends no body, so the download fails at once.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        publishVersion(2, 0, "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(0);
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        latestPopup().getContentView().findViewById(R.id.agree_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1000);
        // After the failure the downloader's running flag is back to false, and the error is
        // logged under the activity's tag.
        assertFalse(com.lib.update.ApkDownloader.isRunning);
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag(home.logTag).stream()
                .anyMatch(log -> log.msg.startsWith("下载安装包异常")));
        // A failed download must leave no installer intent queued.
        assertEquals(null, shadowOf(home).getNextStartedActivityForResult());
    }
}
