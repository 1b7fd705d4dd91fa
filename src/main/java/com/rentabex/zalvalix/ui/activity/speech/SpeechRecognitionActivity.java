/*
 * Runs a push-to-talk speech recognition screen. onCreate inflates the layout, gives the record
 * button a long-click listener and a touch listener that both receive this activity, and creates
 * an "asr" event manager whose events go to a SpeechEventListener. startRecognition sends the
 * start command with its parameter string. onPause and onDestroy both send a cancel, so
 * recognition stops once the screen leaves the foreground, and onDestroy also drops the listener.
 * A granted permission result for request code 1 starts recognition.
 */
package com.rentabex.zalvalix.ui.activity.speech;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.speech.PermissionLongClickListener;
import app.speech.SpeechEventListener;
import app.speech.SpeechTouchListener;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.xuexiang.xui.XUI;

import com.jiawei.zalvalix.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class SpeechRecognitionActivity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult; a result carrying any other code is
     * ignored there.
     */
    public final int permissionRequestCode = 1;


    public RoundButton recordButton;

    public MultiLineEditText resultEditText;

    /**  百度语音*/
    public EventManager asrEngine;

    public EventListener asrListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The XUI theme is applied before super.onCreate so the views inflated afterwards use it.
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_recognition);

        recordButton = findViewById(R.id.register_record_btn);
        resultEditText = findViewById(R.id.et_result);

        recordButton.setOnLongClickListener(new PermissionLongClickListener(
                this));
        recordButton.setOnTouchListener(new SpeechTouchListener(this));

        asrEngine = EventManagerFactory.create(this, "asr", false);
        asrListener = new SpeechEventListener(this);
        asrEngine.registerListener(asrListener);

    }

    //开始语音识别
    public final void startRecognition() {
        asrEngine.send("asr.start",
                "{appid=YOUR_APP_ID, secret=YOUR_SECRET_KEY, enable.long.speech=true, key=YOUR_API_KEY, accept-audio-volume=false}",
                null, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 发送取消事件
        asrEngine.send("asr.cancel", "{}", null, 0, 0);
        asrEngine.unregisterListener(asrListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 发送取消事件
        asrEngine.send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // Runs once for each granted entry in grantResults; denied entries are skipped,
                // and an empty array starts nothing.
                startRecognition();
            }
        }
    }
}
