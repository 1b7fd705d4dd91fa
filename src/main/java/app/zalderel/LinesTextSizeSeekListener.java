/*
 * Seek bar handler that turns progress into a text size, applies it to the given TextView and
 * stores it under the floating-frame text size preference. It also writes the size into the shared
 * FloatRef, so the caller can read the latest value.
 */
package app.zalderel;

import android.widget.SeekBar;
import android.widget.TextView;

import app.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Ref;

public final class LinesTextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public LinesTextSizeSeekListener(Ref.FloatRef fontSize, TextView textView) {
        this.fontSize = fontSize;
        this.textView = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Text size starts at 10 for progress 0
        this.fontSize.element = (float)progress + 10.0F;
        // Example: progress 14 gives 24.0, which setTextSize applies in scaled pixels.
        this.textView.setTextSize(this.fontSize.element);
        // This is written on every progress change, including changes not made by the user.
        PreferenceStore.putFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", this.fontSize.element);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final Ref.FloatRef fontSize;
    public final TextView textView;
}
