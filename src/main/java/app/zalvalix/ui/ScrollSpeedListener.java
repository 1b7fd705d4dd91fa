/*
 * Speed slider listener: the raw progress becomes the shared scroll speed, is shown on the label,
 * mirrored onto the bar held in the field, sent to both views when present and saved under
 * "speed".
 */
package app.zalvalix.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.storage.prefs.PreferenceStore;

public class ScrollSpeedListener implements SeekBar.OnSeekBarChangeListener {
    public final ZalvalixSettings settings;
    public final TextView label;
    public final SeekBar seekBar;

    public ScrollSpeedListener(ZalvalixSettings settings, TextView label, SeekBar seekBar) {
        this.settings = settings;
        this.label = label;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The speed is held in settings.scrollSpeed, and both views and the "speed" preference take
        // that value.
        settings.scrollSpeed = progress;
        label.setText("" + settings.scrollSpeed);
        // The field may refer to a different bar from the one that fired; this keeps it showing
        // the same value.
        this.seekBar.setProgress(settings.scrollSpeed);
        if (settings.frameView != null) {
            // No scaling is applied: a progress of 30 sets a speed of 30 on each view.
            settings.frameView.setScrollSpeed(settings.scrollSpeed);
        }
        if (settings.floatingHost != null) {
            settings.floatingHost.setScrollSpeed(settings.scrollSpeed);
        }
        PreferenceStore.putInt("speed",settings.scrollSpeed);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
