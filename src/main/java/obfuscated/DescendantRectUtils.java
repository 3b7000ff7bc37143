/*
 * Computes a descendant view's bounds in a ViewGroup's coordinates. transformMatrixToGroup builds
 * the combined matrix by recursing from just below the group down to the view. getDescendantRect
 * then maps the view's local rect through that matrix and rounds the result. A Matrix and a RectF
 * are kept per thread, so after the first call on a thread no new objects are allocated.
 */
package obfuscated;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = (Matrix) matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix must be reset, or the previous call's transform would be compounded
            // into this one.
            matrix.reset();
        }
        transformMatrixToGroup(viewGroup, view, matrix);
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adds 0.5 before truncating, so a left edge of 2.6 becomes 3 and one of 2.4 becomes 2.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToGroup(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at viewGroup, so the group's own position and scroll are not included.
        // If viewGroup is not an ancestor, the walk continues to the root.
        if ((parent instanceof View) && parent != viewGroup) {
            View parentView = (View) parent;
            transformMatrixToGroup(viewGroup, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        // Each view's own matrix is applied last at its level, after its left and top offset.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
