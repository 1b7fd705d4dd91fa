package zalvalix.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable title, icon and color triple; c, a and b return color, icon and title.
 */
public final class ItemInfo implements c.f.a.c.a_2 {
    public final int colorRes;
    public final int iconRes;
    public final String title;

    @Override
    public int c() {
        return colorRes;
    }

    @Override
    public int a() {
        return iconRes;
    }

    @Override
    public String b() {
        return title;
    }

    public ItemInfo(String title, int iconRes, int colorRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
