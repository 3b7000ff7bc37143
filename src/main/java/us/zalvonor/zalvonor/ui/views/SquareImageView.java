/*
 * ImageView that measures normally and then shrinks itself to a square whose side is the smaller
 * of its measured width and height.
 */
package us.zalvonor.zalvonor.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a 200×150 measurement becomes 150×150.
        int dimension = Math.min(width, height);
        setMeasuredDimension(dimension, dimension);
    }
}
