/*
 * Mutable two-dimensional float point for touch arithmetic. subtract builds a new point, while add
 * and set change this instance and return it so calls can be chained.
 */
package zalvonor.cropview;

public class ScaledTouchPoint {
    private float x;
    private float y;

    public ScaledTouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ScaledTouchPoint subtract(ScaledTouchPoint lhs, ScaledTouchPoint rhs) {
        return new ScaledTouchPoint(lhs.x - rhs.x, lhs.y - rhs.y);
    }

    public ScaledTouchPoint add(ScaledTouchPoint rhs) {
        this.x += rhs.getX();
        this.y += rhs.getY();
        return this;
    }

    public float getLength() {
        // Distance from the origin, for example (3, 4) gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public ScaledTouchPoint set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public String toString() {
        // Four decimals in the default locale, so (1.5, 2) prints as (1.5000, 2.0000).
        return String.format("(%.4f, %.4f)", x, y);
    }
}
