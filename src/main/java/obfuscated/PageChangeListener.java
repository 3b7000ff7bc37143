/*
 * Base page listener in which only scroll-state changes must be implemented; the scrolled and
 * selected callbacks default to no-ops.
 */
package obfuscated;

public abstract class PageChangeListener {
    public abstract void onPageScrollStateChanged(int i);

    public void onPageScrolled(int i, float f, int i2) {
    }

    public void onPageSelected(int i) {
    }
}
