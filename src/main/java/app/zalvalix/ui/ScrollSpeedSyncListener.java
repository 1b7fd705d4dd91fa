/*
 * Second speed slider listener writing the same settings field, the same bar-mirroring step, both
 * views and the same "speed" key, so the last slider moved decides the stored speed.
 */
package app.zalvalix.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.storage.prefs.PreferenceStore;

public class ScrollSpeedSyncListener implements SeekBar.OnSeekBarChangeListener {
    public final ZalvalixSettings settings;
    public final TextView label;
    public final SeekBar seekBar;

    public ScrollSpeedSyncListener(ZalvalixSettings settings, TextView label,SeekBar seekBar) {
        this.settings = settings;
        this.label = label;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
        // The speed is held in settings.scrollSpeed. The parameter is named seekBar1, so seekBar below
        // refers to the field, not the bar that fired.
        settings.scrollSpeed = progress;
        label.setText("" + settings.scrollSpeed);

        // Mirrors the new speed onto the held bar so it matches the one the user moved.
        seekBar.setProgress(settings.scrollSpeed);

        if (settings.frameView != null) {
            settings.frameView.setScrollSpeed(settings.scrollSpeed);
        }


        if (settings.floatingHost != null) {
            settings.floatingHost.setScrollSpeed(settings.scrollSpeed);
        }
        // Persisted on each change with no scaling, so a progress of 45 is stored as 45.
        PreferenceStore.putInt("speed",settings.scrollSpeed);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
