/*
 * PagerAdapter over pre-built views: instantiateItem adds the page view to the container and
 * returns it as the key, destroyItem removes it, and isViewFromObject compares the two by
 * identity.
 */
package app.zalvalix.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 设置面板的两页：文字设置与内容选择
 */
public class PortraitPagerAdapter extends PagerAdapter {
    public final ZalvalixSettings settings;
    public final List<View> pages;

    public PortraitPagerAdapter(ZalvalixSettings settings, List<View> pages) {
        this.settings = settings;
        this.pages = pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are never created here, and each view must have no parent when added, or addView
        // throws IllegalStateException.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list's size.
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
