/*
 * Seek-bar listener that takes progress as the new scroll speed. It writes the speed into
 * PopupManager, mirrors it onto the binding's scroll-speed bar, pushes it to each existing frame
 * and persists it; only onProgressChanged does any work.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.widget.SeekBar;

import app.ui.binding.LayoutSwitchBinding;

/**
 * ScrollSpeedListener
 */
public class LandscapeScrollSpeedListener implements SeekBar.OnSeekBarChangeListener{
    public final PopupManager popup;
    public final LayoutSwitchBinding binding;

    public LandscapeScrollSpeedListener(PopupManager popup, LayoutSwitchBinding binding) {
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
        // Keeps the bound bar in step with the value. Setting a bar to the progress it already has
        // fires no further change callback.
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
