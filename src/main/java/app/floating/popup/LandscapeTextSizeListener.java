/*
 * Seek-bar listener that maps progress to a text size and applies it to the preview TextView. It
 * also applies the size to the landscape frame's content text when that frame exists, then saves
 * it as a float.
 */
package app.floating.popup;

import app.storage.prefs.PreferenceStore;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jiawei.zalvalix.R;

/**
 * 横屏调整文字大小的监听器
 */
public class LandscapeTextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final PopupManager popup;
    public final TextView textView;

    public LandscapeTextSizeListener(PopupManager popup, TextView textView) {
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
        // The offset of 10 makes progress 0 give 10 and progress 15 give 25, the size PopupManager
        // starts with. setTextSize reads the value as sp.
        popup.textSize = (float) progress + 10f;
        textView.setTextSize(popup.textSize);
        if (popup.landscapeFrame != null) {
            TextView contentText = popup.landscapeFrame.findViewById(R.id.tcContentText);
            contentText.setTextSize(popup.textSize);
        }
        // 存储文字大小到 sp
        PreferenceStore.putFloat("FLOATING_FRAME_SETTINGS_TEXT_SIZE", popup.textSize);
    }
}
