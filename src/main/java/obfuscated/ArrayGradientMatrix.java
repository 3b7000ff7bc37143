/*
 * Builds a transform for a view in a float array by walking up the view tree. applyToMatrix resets
 * the output, then accumulateTransform recurses to the topmost View ancestor first, so ancestors
 * are combined into outMatrix before their descendants. Each level contributes three things, each
 * passed with outMatrix to MatrixToWindow.preTransform: the negated scroll offset, the view's position (left and top, or
 * the window location for the top view), and the view's own matrix when that is not identity. The
 * matrixValues and location arrays are reused on every call, so two calls running at once on one
 * instance would overwrite each other's values.
 */
package obfuscated;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ArrayGradientMatrix implements MatrixTransformer {
    public final float[] matrixValues;
    public final int[] location;

    /**
     * Copies two parallel lists and unboxes each element. The length comes from intValues, so a
     * shorter floatValues throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException while unboxing.
     */
    public ArrayGradientMatrix(ArrayList intValues, ArrayList floatValues) {
        int size = intValues.size();
        int[] ints = new int[size];
        this.location = ints;
        float[] floats = new float[size];
        this.matrixValues = floats;
        for (int i = 0; i < size; i++) {
            ints[i] = (Integer) intValues.get(i);
            floats[i] = (Float) floatValues.get(i);
        }
    }

    /**
     * location gets two slots because getLocationInWindow writes an x and y pair into it.
     */
    public ArrayGradientMatrix(float[] array) {
        int[] values = new int[2];
        this.location = values;
        this.matrixValues = array;
    }

    /**
     * The values are spread evenly from 0 to 1: two ints get 0 and 1, and three ints get 0, 0.5
     * and 1.
     */
    public ArrayGradientMatrix(int first, int second) {
        int[] values = {first, second};
        this.location = values;
        this.matrixValues = new float[]{0.0f, 1.0f};
    }

    public ArrayGradientMatrix(int first, int second, int third) {
        int[] values = {first, second, third};
        this.location = values;
        this.matrixValues = new float[]{0.0f, 0.5f, 1.0f};
    }

    @Override
    public void applyToMatrix(View view, float[] outMatrix) {
        MatrixUtils.reset(outMatrix);
        accumulateTransform(view, outMatrix);
    }

    public void accumulateTransform(View view, float[] outMatrix) {
        ViewParent parent = view.getParent();
        float[] scratch = this.matrixValues;
        if (parent instanceof View) {
            View parentView = (View) parent;
            accumulateTransform(parentView, outMatrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            // scratch is reset before each use because it still holds the previous step's values,
            // including those left by deeper recursion levels.
            MatrixUtils.reset(scratch);
            MatrixUtils.translate(scratch, scrollX, scrollY);
            androidx.compose.ui.platform.MatrixToWindow.preTransform(outMatrix, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixUtils.reset(scratch);
            MatrixUtils.translate(scratch, left, top);
            androidx.compose.ui.platform.MatrixToWindow.preTransform(outMatrix, scratch);
        } else {
            int[] location = this.location;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixUtils.reset(scratch);
            MatrixUtils.translate(scratch, scrollX, scrollY);
            androidx.compose.ui.platform.MatrixToWindow.preTransform(outMatrix, scratch);
            float windowX = location[0];
            float windowY = location[1];
            MatrixUtils.reset(scratch);
            MatrixUtils.translate(scratch, windowX, windowY);
            androidx.compose.ui.platform.MatrixToWindow.preTransform(outMatrix, scratch);
        }
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            MatrixMath.setFrom(matrix, scratch);
            androidx.compose.ui.platform.MatrixToWindow.preTransform(outMatrix, scratch);
        }
    }
}
