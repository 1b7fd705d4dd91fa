/*
 * Applies seek-bar progress as the landscape frame's scroll speed. It mirrors the value onto the
 * controls panel's scroll-speed bar and saves it under the scroll-speed preference key. The shared
 * IntRef keeps the latest value for the code that created this listener.
 */
package app.zalderel;

import android.widget.SeekBar;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;


import app.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScrollSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ZaldeRelActivity zaldeRelActivity;
    public final Ref.IntRef speed;

    public ScrollSpeedSeekListener(Ref.IntRef ref, ZaldeRelActivity activity) {
        this.speed = ref;
        this.zaldeRelActivity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        speed.element = progress;
        // Copies the value so the controls-panel bar shows the same speed as the bar that moved.
        zaldeRelActivity.binding.controls.scrollSpeedSeekBar.setProgress(progress);
        // The progress value is passed as the scroll speed with no scaling.
        zaldeRelActivity.binding.zaldeRelLandscapeView.setScrollSpeed(speed.element);
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_SCROLL_SPEED", speed.element);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
