/*
 * On click, opens the photo album picker for the account activity. The picker uses a single
 * Glide-backed image engine kept in a static field and created on first use.
 */
package app.account.listeners;

import android.view.View;

import app.floating.popup.GlideImageLoader;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import com.rentabex.zalvalix.ui.activity.account.AccountActivity;

public final class PickImageClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public PickImageClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Lazily create the shared image engine
        if (GlideImageLoader.AppContext == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating an engine.
            synchronized (GlideImageLoader.class) {
                if (GlideImageLoader.AppContext == null) {
                    GlideImageLoader.AppContext = new GlideImageLoader();
                }
            }
        }
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(activity, true, false, GlideImageLoader.AppContext);
        Setting.fileProviderAuthority = "com.example.zalvalix.fileprovider";
        // The activity's mode value is passed as the start request code, so the activity's result
        // handling must expect that code.
        albumBuilder.start(activity.mode);
    }
}
