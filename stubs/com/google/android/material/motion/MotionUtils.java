/*
 * Stands in for MotionUtils of newer Material releases (Material 1.4.0 has none): reads a motion
 * duration or easing from the theme, falling back to the value given.
 */
package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class MotionUtils {
    private MotionUtils() {
    }

    public static int resolveThemeDuration(Context context, int attrResId, int defaultDuration) {
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attrResId, value, true);
        return found && value.type == TypedValue.TYPE_INT_DEC ? value.data : defaultDuration;
    }

    /** An easing is either an interpolator resource or a "cubic-bezier(x1, y1, x2, y2)" string. */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, value, true)) {
            return defaultInterpolator;
        }
        if (value.type != TypedValue.TYPE_STRING) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        String easing = value.string.toString().trim();
        if (!easing.startsWith("cubic-bezier(") || !easing.endsWith(")")) {
            return defaultInterpolator;
        }
        String[] points = easing.substring("cubic-bezier(".length(), easing.length() - 1).split(",");
        if (points.length != 4) {
            return defaultInterpolator;
        }
        return PathInterpolatorCompat.create(Float.parseFloat(points[0].trim()), Float.parseFloat(points[1].trim()),
                Float.parseFloat(points[2].trim()), Float.parseFloat(points[3].trim()));
    }
}
