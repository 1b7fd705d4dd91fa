/*
 * Seek-bar listener that turns progress into a text size and shows it on the preview TextView. It
 * also applies the size to the portrait frame's tcContentText when that frame exists, then saves
 * it as a float; the landscape frame is left unchanged.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

/**
 * Text Size Listener
 * <p>
 * 调小/放大文字
 */
public class PortraitTextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final PopupManager popup;
    public final TextView textView;

    public PortraitTextSizeListener(PopupManager popup, TextView textView) {
        this.popup = popup;
        this.textView = textView;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 新的文字大小
        popup.textSize = (float) progress + 10f;
        // Progress 0 yields 10 and progress 15 yields 25, the starting size in PopupManager; the
        // value is in sp.
        textView.setTextSize(popup.textSize);

        if (popup.portraitFrame != null) {
            TextView contentText = popup.portraitFrame.findViewById(R.id.tcContentText);
            contentText.setTextSize(popup.textSize);
        }

        // 把文字大小存储到 SharedPreferences 中
        PreferenceStore.putFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", popup.textSize);
    }
}
