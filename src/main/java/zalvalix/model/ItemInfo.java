/*
 * Tab entry for CommonTabLayout that returns a title and two icon resource ids exactly as the
 * constructor received them.
 */
package zalvalix.model;

import kotlin.jvm.internal.Intrinsics;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Immutable tab entry: title, selected icon and unselected icon (held in colorRes).
 */
public final class ItemInfo implements CustomTabEntity {
    public final int colorRes;
    public final int iconRes;
    public final String title;

    @Override
    public int getTabUnselectedIcon() {
        return colorRes;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconRes;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * The argument order is title, selected icon, then unselected icon; a null title throws before
     * any field is set.
     */
    public ItemInfo(String title, int iconRes, int colorRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
