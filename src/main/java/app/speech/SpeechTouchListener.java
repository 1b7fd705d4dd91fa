package app.speech;

import android.view.MotionEvent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity;

import com.baidu.speech.EventManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stops recognition when the finger lifts; every other action is ignored.
 */
public final class SpeechTouchListener implements View.OnTouchListener {
    public final SpeechRecognitionActivity activity;

    public SpeechTouchListener(SpeechRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When asrEngine is unset, Intrinsics.throwUninitializedPropertyAccessException is called and the method ends by throwing.
            EventManager eventManager = activity.asrEngine;
            if (eventManager != null) {
                eventManager.send("asr.stop", null, null, 0, 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("asrEngine");
                throw null;
            }
        }
        // Returns false, so the touch is not consumed and the view keeps its normal handling.
        return false;
    }
}
