/*
 * Seek-bar listener that treats progress as an opacity percentage. It stores and logs the value,
 * converts it to a 0–255 alpha for each existing frame and persists the percentage.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.util.Log;
import android.widget.SeekBar;

/**
 * Opacity Seek
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PopupManager popup;

    public OpacitySeekListener(PopupManager popup) {
        this.popup = popup;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.popup.opacity = progress;
        Log.d("Zalvalix-PopupManager", "设置新的不透明度：" + this.popup.opacity);

        if (this.popup.portraitFrame != null) {
            // Percent to alpha: 70 gives 70/100*255 = 178.5, truncated to 178, and 100 gives 255.
            // Progress is read as a 0–100 range here.
            this.popup.portraitFrame.setBgAlpha((int) ((float) this.popup.opacity / 100f * 255f));
        }
        if (this.popup.landscapeFrame != null) {
            this.popup.landscapeFrame.setBgAlpha((int) ((float) this.popup.opacity / 100f * 255f));
        }
        // 存不透明度
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_OPACITY", this.popup.opacity);
    }
}
