/*
 * Shows the splash screen: onCreateView inflates the layout, onViewCreated looks up the
 * get-started button and background image and wires their clicks, and onStart animates the button
 * in and loads the background drawable. Android calls onStart after onViewCreated, so the lateinit
 * view fields are already set when onStart reads them; reading them any earlier throws
 * UninitializedPropertyAccessException. The presenter receives this fragment as its view. The
 * get-started button and the accessibility image both launch the photo picker, the statement link
 * opens the accessibility statement, and resetViews puts screenFlow's views back to their first state.
 */
package us.zalvonor.zalvonor.ui.features.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import obfuscated.BaseScreenFragment
import obfuscated.HostHolder
import obfuscated.Presenter
import obfuscated.SplashHelper
import obfuscated.SplashPresenter
import obfuscated.ViewClickDispatcher
import us.zalvonor.zalvonor.R

class SplashFragment : BaseScreenFragment() {

    lateinit var splashPresenter: SplashPresenter

    override fun getScreenName() = "splash"

    lateinit var splashHelper: SplashHelper

    lateinit var getStartedButton: MaterialButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    lateinit var fullScreenImage: ImageView

    override fun onStart() {
        super.onStart()
        // Grows the button from zero to full size around its own centre (pivot 0.5, 0.5 relative
        // to itself) over 500 ms, and fillAfter holds the final state. This runs on every onStart,
        // so the button animates in again each time the fragment comes back to the foreground.
        getStartedButton.startAnimation(ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            fillAfter = true
        })
        // Loads the splash drawable into fullScreenImage with a fit-centre transformation; this
        // load is also repeated on every onStart.
        Glide.with(requireContext()).load(R.drawable.splash_bg)
            .fitCenter().into(fullScreenImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashHelper = SplashHelper(context, view.findViewById(R.id.rootView))
        splashPresenter.view = this

        screenFlow.accessibilityImage = view.findViewById(R.id.accessibility_image)
        // The accessibility shortcut is only shown while touch exploration is active
        val accessibilityManager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled)
            // Both views are nullable, so a missing accessibilityImage or initializationView is
            // skipped; tapping the image performs a click on initializationView, so both run the
            // same handler.
            screenFlow.accessibilityImage?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    screenFlow.initializationView?.performClick()
                }
            }

        getStartedButton = view.findViewById(R.id.get_started_button)
        fullScreenImage = view.findViewById(R.id.full_screen_splash_image)
        screenFlow.initializationView = getStartedButton
        getStartedButton.setOnClickListener {
            ViewClickDispatcher(11, this).onClick(it)
        }
        view.findViewById<View>(R.id.accessibility_statement)
            .setOnClickListener(ViewClickDispatcher(14, HostHolder(requireActivity())))
    }

    override fun getBasePresenter(): Presenter = splashPresenter

    /**
     * Resets the flow, clears the title text and shows the skip image again.
     */
    override fun resetViews() {
        screenFlow.viewFlow.reset()
        screenFlow.titleView?.text = null
        screenFlow.skipImage?.visibility = View.VISIBLE
    }

}
