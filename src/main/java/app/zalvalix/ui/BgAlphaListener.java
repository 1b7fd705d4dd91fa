/*
 * Slider listener for the background opacity: each progress change is stored in the shared
 * settings, shown on the label, pushed to whichever of the two views exists, and saved to
 * preferences.
 */
package app.zalvalix.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.storage.prefs.PreferenceStore;

/**
 * 提词信息背景透明度
 */
public class BgAlphaListener implements SeekBar.OnSeekBarChangeListener{
    public final ZalvalixSettings settings;
    public final TextView label;

    public BgAlphaListener(ZalvalixSettings settings, TextView label) {
        this.settings = settings;
        this.label = label;
    }

    /**
     * The progress is read as a percent and kept in settings.bgAlpha.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.bgAlpha = progress;
        label.setText("" + settings.bgAlpha + "");
        System.out.println("now alpha:"+settings.bgAlpha);
        if (settings.frameView != null) {
            // The percent becomes a 0–255 alpha: 50 gives 0.5 × 255 = 127.5, truncated to 127; 100
            // gives 255.
            settings.frameView.setBgAlpha((int) ((settings.bgAlpha/100f)*255));
        }
        if (settings.floatingHost != null) {
            settings.floatingHost.setBgAlpha((int) ((settings.bgAlpha/100f)*255));
        }
        // Saved on every progress change, not only when the drag ends.
        PreferenceStore.putInt("alpahVal",settings.bgAlpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
