/*
 * Subclass of PagerSnapHelper bound to one ViewPager2. Its findSnapView override returns the base
 * class's result.
 */
package obfuscated;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCarousel extends PagerSnapHelper {
    public final ViewPager2 pager;

    public ViewPagerCarousel(ViewPager2 pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Object current = this.pager.isFakeDragging();
        return super.findSnapView(layoutManager);
    }
}
