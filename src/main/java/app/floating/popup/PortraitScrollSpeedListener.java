/*
 * Seek-bar listener for scroll speed on the portrait settings screen. It stores progress in
 * PopupManager and mirrors it onto the RotateSettingsBinding bar. It then applies the speed to
 * each existing frame and persists it under the same key the landscape scroll-speed listener uses.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.widget.SeekBar;

import app.ui.binding.RotateSettingsBinding;

/**
 * ScrollSpeedListener
 */
public class PortraitScrollSpeedListener implements SeekBar.OnSeekBarChangeListener{
    public final PopupManager popup;
    public final RotateSettingsBinding binding;

    public PortraitScrollSpeedListener(PopupManager popup, RotateSettingsBinding binding) {
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.popup.scrollSpeed = progress;
        // Setting a bar to the progress it already has fires no change callback, so this does not
        // recurse when it is the bar being dragged.
        binding.scrollSpeedSeekBar.setProgress(progress);
        if (this.popup.portraitFrame != null) {
            this.popup.portraitFrame.setScrollSpeed(this.popup.scrollSpeed);
        }
        if (this.popup.landscapeFrame != null) {
            this.popup.landscapeFrame.setScrollSpeed(popup.scrollSpeed);
        }

        // 把滚动速度存储到 SharedPreferences 中
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", popup.scrollSpeed);
    }
}
