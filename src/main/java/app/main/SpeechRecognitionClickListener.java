package app.main;

import android.content.Intent;
import android.view.View;

import com.rentabex.zalvalix.ui.activity.speech.SpeechRecognitionActivity;

/**
 * Click handler that builds an explicit intent for SpeechRecognitionActivity and hands it to
 * HomeFragment's startActivity.
 */
public final class SpeechRecognitionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SpeechRecognitionClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), SpeechRecognitionActivity.class));
    }
}
