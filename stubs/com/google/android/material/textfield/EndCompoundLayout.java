/*
 * Stands in for the end compound layout of newer Material releases (Material 1.4.0 has none): the
 * layout beside a TextInputLayout's field that holds its end icon, as the copied end-icon delegates read it.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.internal.CheckableImageButton;

public class EndCompoundLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    /** The end icon delegate's touch-exploration listener, once one is set. */
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationStateChangeListener;
    public final AccessibilityManager accessibilityManager;

    public EndCompoundLayout(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new CheckableImageButton(getContext());
        addView(endIconView);
        this.accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
