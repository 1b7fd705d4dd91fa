/*
 * Robolectric tests cover the speech recognition screen, the about screen and the web page screen.
 * The speech test writes the text the recognizer should report into asr_input.txt in the app's
 * files directory. It holds and releases the record button, then checks that each final result is
 * appended to the edit box. Removing the file gives an error result. The about and web tests click
 * rows and title-bar views, then check the intents started, their extras, toasts and finishing.
 */
package com.rentabex.zalvalix;

import static app.AppTestSupport.settle;
import static app.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jiawei.zalvalix.R;
import com.rentabex.zalvalix.ui.activity.about.AboutActivity;
import com.rentabex.zalvalix.ui.activity.html.WebViewActivity;
import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SpeechAboutWebTest {
    /**
     * Application context for files, permissions and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void heldButtonRecognizesAndAppendsEachFinalResult() throws Exception {
        // Written as UTF-8 so the recognizer's reported text matches the assertion byte for byte.
        Files.write(new File(app.getFilesDir(), "asr_input.txt").toPath(), "你好提词器".getBytes(StandardCharsets.UTF_8));
        // Permissions are granted at app level, yet the activity still asks, so the test answers
        // with the request code the activity exposes.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpeechRecognitionActivity speech = Robolectric.buildActivity(SpeechRecognitionActivity.class).setup().get();
        // A long press begins recording; the grant result lets recognition start, and ACTION_UP
        // ends it. settle lets the result arrive.
        speech.recordButton.performLongClick();
        speech.onRequestPermissionsResult(speech.permissionRequestCode, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        speech.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(0);
        assertEquals("你好提词器", speech.resultEditText.getContentText());
        // A second round started directly must append, not replace, giving the text twice.
        speech.startRecognition();
        speech.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(0);
        assertEquals("你好提词器你好提词器", speech.resultEditText.getContentText());

        // Nothing heard: the error result leaves the text as it was.
        new File(app.getFilesDir(), "asr_input.txt").delete();
        // With the input file gone the recognizer reports an error, and the text must stay
        // unchanged.
        speech.startRecognition();
        speech.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(0);
        assertEquals("你好提词器你好提词器", speech.resultEditText.getContentText());
        // So does a final result without candidates.
        speech.asrListener.onEvent("asr.partial", "{\"error\":0,\"result_type\":\"final_result\",\"origin_result\":\"{}\",\"results_recognition\":[]}", null, 0, 0);
        // A final result whose results_recognition array is empty must also add nothing.
        assertEquals("你好提词器你好提词器", speech.resultEditText.getContentText());
    }

    @Test
    public void aboutShowsTheAppAndOpensItsPagesAndLinks() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Version, group number and registration line come from the about screen's fixed values.
        assertEquals("1.0.0", about.binding.tvAppVersion.getText().toString());
        assertEquals("100000000", about.binding.tvCommunicationGroup.getText().toString());
        assertTrue(about.binding.tvInternetContentProvider.getText().toString().contains("皖ICP备00000000号-1"));

        // Privacy policy and user agreement each open WebViewActivity with the page address in the
        // "url" extra.
        about.binding.tvPrivacyPolicy.performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://www.company-site.example/privacy.html", privacy.getStringExtra("url"));
        about.binding.tvUserAgreement.performClick();
        assertEquals("http://www.company-site.example/agreement.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        // The group row starts an intent with an app-specific URI scheme. The website row only
        // shows a toast.
        about.binding.llCommunicationGroup.performClick();
        Intent group = shadowOf(about).getNextStartedActivity();
        assertEquals("mqqapi", group.getData().getScheme());
        about.binding.llAuthorWebsite.performClick();
        assertEquals(about.getString(R.string.Website_prompt), toastText());

        // The toolbar back icon finishes the screen.
        about.binding.toolbar.backIcon.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrlAndShowsItsTitle() {
        // WebViewActivity reads the "url" extra and loads it during setup.
        Intent open = new Intent(app, WebViewActivity.class).putExtra("url", "http://127.0.0.1:8080/page.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView page = web.binding.webView;
        assertEquals("http://127.0.0.1:8080/page.html", shadowOf(page).getLastLoadedUrl());
        ShadowWebView shadow = shadowOf(page);
        // The page's title goes to the title bar: "Help" over "Guide".
        shadow.getWebChromeClient().onReceivedTitle(page, "Help\nGuide");
        // Title bar child 1 holds two text views; a received title is split at the newline into
        // the main and sub lines. Child 0 is the back button that finishes the screen.
        ViewGroup center = (ViewGroup) web.binding.titleBar.getChildAt(1);
        assertEquals("Help", ((TextView) center.getChildAt(0)).getText().toString());
        assertEquals("Guide", ((TextView) center.getChildAt(1)).getText().toString());
        web.binding.titleBar.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }
}
