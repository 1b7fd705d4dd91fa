// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served here): the album's settings.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    /** The app's FileProvider, for photos taken with the camera. */
    public static String fileProviderAuthority;
    public static boolean isShowCamera;
    public static ImageEngine imageEngine;
}
