package app.zalderel;

import android.widget.SeekBar;

import app.storage.prefs.PreferenceStore;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import kotlin.jvm.internal.Ref;

/**
 * Applies the seek bar progress as the cue board scroll speed and saves it on every change.
 */
public final class ZaldeRelSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public ZaldeRelSpeedSeekListener(Ref.IntRef scrollSpeed, ZaldeRelActivity activity) {
        this.scrollSpeed = scrollSpeed;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress is used as the speed with no scaling. The same number is saved.
        this.scrollSpeed.element = progress;
        // The portrait speed bar is synced to this progress. setProgress with an unchanged value
        // fires no further change callback, so this cannot loop.
        activity.binding.settingsPanel.scrollSpeedSeekBar.setProgress(progress);
        this.activity.binding.zaldeRelView.setScrollSpeed(this.scrollSpeed.element);
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", this.scrollSpeed.element);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final Ref.IntRef scrollSpeed;
    public final ZaldeRelActivity activity;
}
