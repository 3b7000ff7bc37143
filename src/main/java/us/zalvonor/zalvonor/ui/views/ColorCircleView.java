/*
 * View that draws one centred circle in selectedColor. White gets a gray three-pixel border before
 * the fill. The gold colour is filled with a vertical gradient from gold_start to gold_end across
 * the view's height. Any other colour is a plain fill. Colours are matched by exact int equality
 * with values resolved once in the constructor.
 */
package us.zalvonor.zalvonor.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import us.zalvonor.zalvonor.R;

public class ColorCircleView extends View {

    /**
     * Setting this field does not redraw the view by itself. The new colour shows on the next
     * onDraw.
     */
    public int selectedColor;
    public final int whiteColor;
    public final int goldColor;
    public final int goldStartColor;
    public final int goldEndColor;
    /**
     * Assigned only in onDraw, so calling either draw helper before the first onDraw would
     * dereference null.
     */
    public Paint paint;

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        whiteColor = context.getResources().getColor(R.color.white);
        goldColor = context.getResources().getColor(R.color.gold);
        goldStartColor = context.getResources().getColor(R.color.gold_start);
        goldEndColor = context.getResources().getColor(R.color.gold_end);
    }

    public void drawColorCircle(Canvas canvas, boolean drawBorder) {
        //draw border for white
        if (drawBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.GRAY);
            paint.setAntiAlias(true);
            drawCircleShape(canvas);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedColor);
        paint.setAntiAlias(true);
        drawCircleShape(canvas);
    }

    public void drawCircleShape(Canvas canvas) {
        // For a 100×60 view, shapeEdgeSize is 58, so the circle has radius 29 at centre (50, 30),
        // leaving a one-pixel gap on the short side.
        int shapeEdgeSize = Math.min(getWidth(), getHeight()) - 2;
        canvas.drawCircle((getWidth() / 2), (getHeight() / 2), shapeEdgeSize / 2, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A fresh Paint per frame stops the gold shader or the stroke style from carrying over
        // into the next draw.
        paint = new Paint();

        //check if white
        if (selectedColor == whiteColor) {
            drawColorCircle(canvas, true);
        } else if (selectedColor == goldColor) {
            //handle drawing gradient
            paint.setShader(new LinearGradient(0f, 0f, 0f, getHeight(), goldStartColor, goldEndColor, Shader.TileMode.MIRROR));
            paint.setAntiAlias(true);
            drawCircleShape(canvas);
        } else {
            drawColorCircle(canvas, false);
        }
    }
}
