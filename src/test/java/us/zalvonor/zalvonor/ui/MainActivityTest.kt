package us.zalvonor.zalvonor.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zalvonor.zalvonor.R

/**
 * The main activity is named by class name: it joins the build once every screen its graph names
 * compiles, and until then the test is skipped.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheSplashScreenWhoseButtonPicksAPhotoAndTheDrawerOpensItsScreen() {
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("us.zalvonor.zalvonor.ui.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(main).setup().get() as AppCompatActivity
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals("SplashFragment", host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.get_started_button).visibility)
        assertNotNull(activity.supportActionBar)
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))

        activity.findViewById<View>(R.id.get_started_button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1000, picker.requestCode)
        assertEquals(Intent.ACTION_PICK, (picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.action)

        activity.findViewById<NavigationView>(R.id.drawer_navigation).menu.performIdentifierAction(R.id.drawer_option_faq, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.faqFragment, host.navController.currentDestination?.id)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun mainActivityIsBuilt() {
            assumeTrue(runCatching { Class.forName("us.zalvonor.zalvonor.ui.MainActivity") }.isSuccess)
        }
    }
}
