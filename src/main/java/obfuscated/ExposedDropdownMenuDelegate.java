/*
 * Drives the end icon of a text input layout whose field is an AutoCompleteTextView, opening and
 * closing its popup on touch, click and accessibility events. setUp must run first, because onEditTextAttached, afterEditTextChanged and onPopulateAccessibilityEvent
 * read the accessibility manager it fetches and setDropdownOpen uses the animators it builds. onEditTextAttached
 * attaches the text view and tearDown detaches it. All toggling goes through toggleDropdown, which flips
 * popupOpen through setDropdownOpen and then shows or dismisses the popup. skipNextShow and
 * lastEventTime together swallow the first toggle that follows an accessibility-driven one within
 * 300 ms.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuDelegate extends EndIconDelegate {
    public boolean dropdownTouched;
    public final TimeInterpolator interpolator;
    public final int showDuration;
    public boolean skipNextShow;
    public AutoCompleteTextView autoCompleteTextView;
    public final View.OnClickListener dropdownClickListener;
    public final View.OnFocusChangeListener focusChangeListener;
    public long lastEventTime;
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener;
    public final int hideDuration;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;
    public boolean popupOpen;

    public ExposedDropdownMenuDelegate(com.google.android.material.textfield.EndCompoundLayout textInputLayout) {
        super(textInputLayout);
        this.dropdownClickListener = v -> toggleDropdown();
        this.focusChangeListener = (v, hasFocus) -> {
            this.dropdownTouched = hasFocus;
            this.textInputLayout.setEndIconActivated(hasFocus);
            if (!hasFocus) {
                setDropdownOpen(false);
                this.skipNextShow = false;
            }
        };
        this.touchExplorationListener = enabled -> {
            if (this.autoCompleteTextView != null && !EditTextUtils.isEditable(this.autoCompleteTextView)) {
                this.endIconView.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        };
        // Long.MAX_VALUE makes the elapsed time in toggleDropdown negative until the first
        // accessibility event, so no toggle is skipped before then.
        this.lastEventTime = Long.MAX_VALUE;
        // Both durations read the same theme attribute and differ only in the number passed with
        // it: 67 for the 0-to-1 animator and 50 for the 1-to-0 one.
        this.showDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort2, 67);
        this.hideDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort2, 50);
        this.interpolator = MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinear, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void afterEditTextChanged() {
        if (this.accessibilityManager.isTouchExplorationEnabled() && EditTextUtils.isEditable(this.autoCompleteTextView) && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        // post queues the runnable on the view's message queue, so it runs after the current call
        // has returned rather than inside it.
        this.autoCompleteTextView.post(() -> {
            boolean showing = this.autoCompleteTextView.isPopupShowing();
            setDropdownOpen(showing);
            this.skipNextShow = showing;
        });
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.dropdownClickListener;
    }

    @Override
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int type) {
        return type != 0;
    }

    @Override
    public final boolean isIconActivated() {
        return this.dropdownTouched;
    }

    @Override
    public final boolean isIconChecked() {
        return this.popupOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText is rejected outright, because the rest of this delegate calls
        // AutoCompleteTextView methods such as showDropDown on the stored field.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                toggleDropdown();
                this.skipNextShow = true;
                this.lastEventTime = System.currentTimeMillis();
            }
            return false;
        });
        this.autoCompleteTextView.setOnDismissListener(() -> {
            this.skipNextShow = true;
            this.lastEventTime = System.currentTimeMillis();
            setDropdownOpen(false);
        });
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        if (!EditTextUtils.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            // While touch exploration is on, the end icon is marked as not important for
            // accessibility.
            this.endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
        if (!EditTextUtils.isEditable(this.autoCompleteTextView)) {
            info.setClassName(Spinner.class.getName());
        }
        // isShowingHintText exists only from SDK 26, hence the split; older devices take the
        // compat check before the same setHintText(null) call.
        if (Build.VERSION.SDK_INT >= 26) {
            AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
            if (accessibilityNodeInfo.isShowingHintText()) {
                info.setHintText(null);
                return;
            }
            return;
        }
        if (info.isShowingHintText()) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (!this.accessibilityManager.isEnabled() || EditTextUtils.isEditable(this.autoCompleteTextView)) {
            return;
        }
        // Event type 1 is a click, and 8 and 32768 are view focus and accessibility focus. The
        // focus cases toggle only when popupOpen says open but the popup is not actually showing,
        // so the toggle normally clears that stale open flag.
        boolean toggle = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8) && this.popupOpen && !this.autoCompleteTextView.isPopupShowing();
        if (accessibilityEvent.getEventType() == 1 || toggle) {
            toggleDropdown();
            // Set after toggleDropdown so the flag applies to the following call, not this one;
            // together with lastEventTime, it swallows one further toggle within 300 ms.
            this.skipNextShow = true;
            this.lastEventTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void setUp() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.interpolator;
        valueAnimatorOfFloat.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat.setDuration(this.showDuration);
        valueAnimatorOfFloat.addUpdateListener(animation -> this.endIconView.setAlpha((float) animation.getAnimatedValue()));
        this.showAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat2.setDuration(this.hideDuration);
        valueAnimatorOfFloat2.addUpdateListener(animation -> this.endIconView.setAlpha((float) animation.getAnimatedValue()));
        this.hideAnimator = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endIconView.setChecked(popupOpen);
                showAnimator.start();
            }
        });
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        // Guarded because tearDown may run when onEditTextAttached never attached a text view.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Only a real change of state acts, so repeated calls with the same value leave the
        // running animation alone.
        if (this.popupOpen != open) {
            this.popupOpen = open;
            this.showAnimator.cancel();
            this.hideAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // A toggle within 300 ms of the last accessibility event is skipped once.
        long elapsed = System.currentTimeMillis() - this.lastEventTime;
        // Example: with lastEventTime 1000 and skipNextShow set, a call at 1200 gives 200, which
        // is not expired, so the skip is consumed and nothing toggles. A call at 1400 gives 400,
        // which is expired, so the flag is cleared and the toggle proceeds. A negative value, as
        // from the initial Long.MAX_VALUE or a clock moved back, also counts as expired.
        boolean expired = elapsed < 0 || elapsed > 300;
        if (expired) {
            this.skipNextShow = false;
        }
        if (this.skipNextShow) {
            this.skipNextShow = false;
            return;
        }
        setDropdownOpen(!this.popupOpen);
        // popupOpen has just been flipped, so this tests the new state.
        if (this.popupOpen) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }
}
