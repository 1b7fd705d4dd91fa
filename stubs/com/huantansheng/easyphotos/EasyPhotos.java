// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served here): the photo picker's entry.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        // useWidth is ignored here, while the library keeps it in its settings.
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
        return new AlbumBuilder(activity);
    }
}
