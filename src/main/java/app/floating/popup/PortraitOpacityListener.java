/*
 * Seek-bar listener that stores progress as the opacity percentage in PopupManager. It applies the
 * matching 0–255 alpha to both frames when present and saves the percentage under the key
 * OpacitySeekListener also uses.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.widget.SeekBar;

/**
 * 竖屏透明度监听
 */
public class PortraitOpacityListener implements SeekBar.OnSeekBarChangeListener {

    public final PopupManager popup;

    public PortraitOpacityListener(PopupManager popup) {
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

        this.popup.opacity = progress; // 设置新的透明度

        if (this.popup.portraitFrame != null) {
            // progress equals popup.opacity here, so both frames get the same alpha; for example,
            // 50 gives 127.5, truncated to 127.
            this.popup.portraitFrame.setBgAlpha((int) ((float) progress / 100f * 255f));
        }

        if (this.popup.landscapeFrame != null) {
            this.popup.landscapeFrame.setBgAlpha((int) ((float) this.popup.opacity / 100f * 255f));
        }

        // 存储到 SharedPreferences 中
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_OPACITY", this.popup.opacity);
    }
}
