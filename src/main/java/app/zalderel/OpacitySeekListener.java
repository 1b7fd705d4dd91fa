/*
 * Maps seek-bar progress to the landscape frame view's background alpha and saves the raw progress
 * under the opacity preference key. The shared IntRef keeps the latest progress for the code that
 * created this listener.
 */
package app.zalderel;

import android.widget.SeekBar;

import com.rentabex.zalvalix.ui.activity.text.ZaldeRelActivity;


import app.storage.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ZaldeRelActivity zaldeRelActivity;
    public final Ref.IntRef opacity;

    public OpacitySeekListener(Ref.IntRef ref, ZaldeRelActivity activity) {
        this.opacity = ref;
        this.zaldeRelActivity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        opacity.element = progress;
        // Progress is taken as a percentage of 255, and the cast truncates. For example, 50
        // becomes 0.5 * 255 = 127.5, which gives 127, and 100 gives 255.
        zaldeRelActivity.binding.zaldeRelLandscapeView.setBgAlpha((int) ((progress / 100f) * 255));
        // The stored value is the percentage progress, not the computed alpha.
        PreferenceStore.putInt("FLOATING_FRAME_SETTINGS_OPACITY", opacity.element);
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
