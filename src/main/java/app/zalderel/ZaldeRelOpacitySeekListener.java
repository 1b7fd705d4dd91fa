/*
 * Seek bar handler for background opacity. It keeps the raw progress in the shared IntRef and in
 * the opacity preference, and applies a scaled alpha to zaldeRelView.
 */
package app.zalderel;

import android.widget.SeekBar;

import app.storage.prefs.PreferenceStore;
import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;
import kotlin.jvm.internal.Ref;

public final class ZaldeRelOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public ZaldeRelOpacitySeekListener(Ref.IntRef opacity, ZaldeRelActivity activity) {
        this.opacity = opacity;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 50 gives 50 / 100 * 255 = 127.5, which is truncated to alpha 127. The
        // stored value stays the raw progress, 50.
        this.opacity.element = progress;
        // Progress is a percentage, alpha is 0..255
        activity.binding.zaldeRelView.setBgAlpha((int)((float)progress / 100.0F * 255));
        // This is saved on every change, including changes not made by the user.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_OPACITY", this.opacity.element);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final Ref.IntRef opacity;
    public final ZaldeRelActivity activity;
}
