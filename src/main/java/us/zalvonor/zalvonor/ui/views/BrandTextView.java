/*
 * TextView that loads a font file from the app assets through Calligraphy's TypefaceUtils and
 * applies it as the typeface when it is built from XML attributes.
 */
package us.zalvonor.zalvonor.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class BrandTextView extends TextView {

    public BrandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = TypefaceUtils.load(context.getAssets(), "fonts/value-sans-regular.ttf");

        super.setTypeface(typeface);
    }

}
