/*
 * ImageView whose height follows its width times a ratio read as a string from a styled attribute.
 * When the attribute is missing, the ratio defaults to 1 and the view is square.
 */
package us.zalvonor.zalvonor.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import obfuscated.RatioAttributes;

public class RatioImageView extends AppCompatImageView {
    public final float aspectRatio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, RatioAttributes.attrs);

        String value = attributes.getString(0);
        if (value != null) {
            // A non-numeric attribute string makes parseFloat throw, which aborts construction.
            aspectRatio = Float.parseFloat(value);
        } else {
            aspectRatio = 1f;
        }


        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the height constraint from the parent
        // is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // For example, a width of 300 with ratio 1.5 gives a height of 450.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * aspectRatio));
    }
}
