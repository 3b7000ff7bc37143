/*
 * Subclass of PagerSnapBase bound to one ViewPager2, passing 10 to the base constructor. Its y
 * override returns the base class's result.
 */
package obfuscated;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCarousel extends PagerSnapBase {
    public final ViewPager2 pager;

    public ViewPagerCarousel(ViewPager2 pager) {
        super(10);
        this.pager = pager;
    }

    @Override
    public final View y(androidx.recyclerview.widget.f layoutManager) {
        Object current = this.pager.y.d;
        return super.y(layoutManager);
    }
}
