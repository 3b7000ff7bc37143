/*
 * Runs after a region change succeeds. It dismisses the loading dialog, shows a confirmation bar,
 * then sends navigation to the splash screen. The bar is built step by step: climb from the nav
 * host view to a parent that can hold it, inflate a snackbar content layout, and set its text,
 * duration and optional action. The bar is then queued with the SnackbarScheduler singleton under
 * that scheduler's lock. The receiver supplies the activity, the dialog, the alert helper and the
 * navigation provider used throughout.
 */
package us.zalvonor.zalvonor.ui.base.navdrawer

import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import obfuscated.ActionClickListener
import obfuscated.NavigationExtensions
import obfuscated.SnackbarEntry
import obfuscated.SnackbarScheduler
import obfuscated.TransientBar
import obfuscated.UserRegionChangeService
import obfuscated.ViewClickDispatcher
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.SnackbarModel
import us.zalvonor.zalvonor.ui.MainActivity

internal class OnCountrySelectedSuccess
(private val receiver: UserRegionChangeService): Function1<List<*>, Unit> {
    override fun invoke(regions: List<*>) {
      receiver.loadingDialog.dismiss()
      // listener and actionText are null, so the action block further down is skipped and the bar
      // carries only the confirmation text.
      val snackbarModel = SnackbarModel(R.string.country_changed_successfully, -1, null, null)
      // The view!! below throws if nav_host_fragment is not in the activity's layout.
      var view: View? = receiver.alertUtil.activityProvider.activity.findViewById(R.id.nav_host_fragment)
      val title = snackbarModel.title
      val length = snackbarModel.length
      val text = view!!.resources.getText(title)

      // Walk up the hierarchy to find a parent that can host the bar
      var group: ViewGroup? = null
      // The climb stops at the first CoordinatorLayout or at the content FrameLayout. Any other
      // FrameLayout is kept as a fallback while the climb goes on, so the highest one seen wins.
      // Example: nav host, then a FrameLayout, then a CoordinatorLayout picks the
      // CoordinatorLayout.
      do {
        if (view is CoordinatorLayout) {
          group = view
          break
        }
        if (view is FrameLayout) {
          if (view.id == android.R.id.content) {
            group = view
            break
          }
          group = view
        }
        view = view?.parent as? View
      } while (view != null)
      if (group == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
      }

      val context = group.context
      val inflater = LayoutInflater.from(context)
      // The mtrl layout is used only when both attributes resolve; if either is missing, the
      // design layout is inflated. It is never attached to the group.
      val array = context.obtainStyledAttributes(TransientBar.BUTTON_STYLE_ATTRS)
      val resourceId = array.getResourceId(0, -1)
      val resourceId1 = array.getResourceId(1, -1)
      array.recycle()
      val layout = inflater.inflate(
        if (resourceId != -1 && resourceId1 != -1) R.layout.mtrl_layout_snackbar_include
        else R.layout.design_layout_snackbar_include,
        group,
        false
      ) as SnackbarContentLayout
      val bar = TransientBar(context, group, layout, layout)
      (bar.view.getChildAt(0) as SnackbarContentLayout).messageView.text = text
      bar.duration = length

      if (snackbarModel.listener != null && snackbarModel.actionText != null) {
        val actionTextId: Int = snackbarModel.actionText!!
        val clickListener = ActionClickListener(10, snackbarModel)
        val actionText = context.getText(actionTextId)
        val actionView = (bar.view.getChildAt(0) as SnackbarContentLayout).actionView
        if (!TextUtils.isEmpty(actionText)) {
          bar.hasAction = true
          actionView.visibility = View.VISIBLE
          actionView.text = actionText
          actionView.setOnClickListener(ViewClickDispatcher(bar, 4, clickListener))
        } else {
          actionView.visibility = View.GONE
          actionView.setOnClickListener(null)
          bar.hasAction = false
        }
      }

      // Queue the bar, stretching its timeout for accessibility services
      val manager = SnackbarScheduler.getInstance()
      // A duration of -2 stays -2. Otherwise, API 29 and later use the accessibility manager's
      // recommended timeout, with a different flag set when the bar has an action. Older versions
      // switch to -2 only for a bar with an action while touch exploration is on.
      var timeout = bar.duration
      if (timeout != -2) {
        val accessibilityManager = bar.accessibilityManager
        if (Build.VERSION.SDK_INT >= 29) {
          timeout = accessibilityManager.getRecommendedTimeoutMillis(timeout, (if (bar.hasAction) 4 else 0) or 3)
        } else if (bar.hasAction && accessibilityManager.isTouchExplorationEnabled) {
          timeout = -2
        }
      } else {
        timeout = -2
      }
      val callback = bar.managerCallback
      // A bar that is already current only has its duration reset and its timeout rescheduled.
      // Otherwise it becomes the next record, reusing an entry with the same callback, and is
      // shown at once when nothing is current or cancelling the current record returns false.
      synchronized(manager.lock) {
        if (manager.isCurrent(callback)) {
          val current = manager.currentRecord as SnackbarEntry
          current.duration = timeout
          (manager.handler as Handler).removeCallbacksAndMessages(current)
          manager.scheduleTimeout(manager.currentRecord as SnackbarEntry)
        } else {
          val next = manager.nextRecord as SnackbarEntry?
          if (next != null && next.callback.get() === callback) {
            (manager.nextRecord as SnackbarEntry).duration = timeout
          } else {
            manager.nextRecord = SnackbarEntry(timeout, callback)
          }
          val current = manager.currentRecord as SnackbarEntry?
          if (current == null || !manager.cancel(current, 4)) {
            manager.currentRecord = null
            manager.showNext()
          }
        }
      }

      // Navigate to splash
      val impl = NavigationExtensions.findNavController(receiver.navigationProvider as MainActivity).impl
      // Any splashFragment entry on the back stack is popped first, and listeners are told only
      // when that pop returns true; the navigate below then puts splash on top. navigationProvider
      // must be a MainActivity or the cast throws.
      if (impl.popBackStackInternal(R.id.splashFragment, true, false)) {
        impl.dispatchOnDestinationChanged()
      }
      NavigationExtensions.findNavController(receiver.navigationProvider as MainActivity)
        .navigate(R.id.splashFragment, null, null)
    }
  }
