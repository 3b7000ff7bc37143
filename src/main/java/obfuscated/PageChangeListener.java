/*
 * Base page listener in which only scroll-state changes must be implemented; the scrolled and
 * selected callbacks default to no-ops.
 */
package obfuscated;

public abstract class PageChangeListener {
    public abstract void onPageScrollStateChanged(int state);

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }
}
