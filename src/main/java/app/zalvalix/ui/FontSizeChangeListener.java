/*
 * Keeps the text size in step with a seek bar. Each progress change updates the size label, the
 * shared ZalvalixSettings, the preview and, when present, the floating view's content text, and
 * then saves the size.
 */
package app.zalvalix.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import app.storage.prefs.PreferenceStore;

public class FontSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ZalvalixSettings settings;
    public final TextView sizeText;
    public final TextView previewText;

    public FontSizeChangeListener(ZalvalixSettings settings, TextView sizeText, TextView previewText) {
        this.settings = settings;
        this.sizeText = sizeText;
        this.previewText = previewText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar starts at 0, so 10 is added to get the size: progress 0 gives 10, and progress
        // 15 gives 25, the default in ZalvalixSettings.
        sizeText.setText(new StringBuilder().append(progress + 10).toString());
        settings.textSize = progress + 10;
        previewText.setTextSize(settings.textSize);
        // floatingHost may be null when no landscape floating view is attached; then only the
        // label, preview and stored value change.
        if (settings.floatingHost != null) {
            TextView textView = settings.floatingHost.findViewById(R.id.tcContentText);
            textView.setTextSize(settings.textSize);
        }
        // The size is saved on every progress step, not on release, so a drag writes once per
        // step.
        PreferenceStore.putFloat("tcContentSize", settings.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
