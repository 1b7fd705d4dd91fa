/*
 * Handles a second opacity slider: each change updates the shared settings object, the label, both
 * views when present and the stored preference; because both opacity listeners write the same
 * field and key, whichever slider moved last decides the value.
 */
package app.zalvalix.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.storage.prefs.PreferenceStore;

/**
 * 提词信息背景透明度
 */
public class BgAlphaSyncListener implements SeekBar.OnSeekBarChangeListener{
    public final ZalvalixSettings settings;
    public final TextView label;

    public BgAlphaSyncListener(ZalvalixSettings settings, TextView label) {
        this.settings = settings;
        this.label = label;
    }

    /**
     * Same as BgAlphaListener: the percent is kept in settings.bgAlpha, sent to both views as
     * 0–255, and saved under "alpahVal".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.bgAlpha = progress;
        // The label shows the raw percent, not the 0–255 value sent to the views.
        label.setText("" + settings.bgAlpha + "");
        System.out.println("now alpha:"+settings.bgAlpha);
        // Either view may be absent, so each one is updated only when the settings object holds
        // it.
        if (settings.frameView != null) {
            settings.frameView.setBgAlpha((int) ((settings.bgAlpha/100f)*255));
        }
        if (settings.floatingHost != null) {
            settings.floatingHost.setBgAlpha((int) ((settings.bgAlpha/100f)*255));
        }
        PreferenceStore.putInt("alpahVal",settings.bgAlpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
