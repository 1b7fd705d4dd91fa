/*
 * Maps the font size slider onto the prompt text: the size is stored in settings, applied to the
 * given content view and to tcContentText inside the frame view when one exists, then saved as a
 * float.
 */
package app.zalvalix.ui;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

import app.storage.prefs.PreferenceStore;

public class FontSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ZalvalixSettings settings;
    public final TextView label;
    public final TextView contentView;

    public FontSizeListener(ZalvalixSettings settings, TextView scrollSpeedText, TextView contentView) {
        this.settings = settings;
        this.label = scrollSpeedText;
        this.contentView = contentView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is offset by 10, so 0 gives 10 and 14 gives 24; setTextSize treats the value as
        // scaled pixels.
        float fontSize = progress + 10;
        label.setText("" + (progress + 10));
        settings.textSize = fontSize;
        // 更新tcContentText文字大小
        contentView.setTextSize(settings.textSize);
        // Only the frame view is updated here; the floating host is left alone.
        LinearLayout frameView = settings.frameView;
        if (null != frameView) {
            TextView tv = frameView.findViewById(R.id.tcContentText);
            tv.setTextSize(settings.textSize);
        }
        PreferenceStore.putFloat("tcContentSize",settings.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
