/*
 * Drives MainActivity under Robolectric through its start screen, the drawer menu and the
 * toolbar's up button, and checks the navigation destination after each step. Each test launches
 * the activity, acts on real views or menu items, then idles the main looper so that queued
 * navigation runs before the assertions read the NavController. The first test also reads values
 * stored during launch: the user's region, the session's FAQ address and a frames address kept in
 * app settings.
 */
package us.zalvonor.zalvonor.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.user.UserRegion

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    @Test
    fun startsOnTheSplashScreenWhoseButtonPicksAPhotoAndTheDrawerOpensItsScreen() {
        // The splash screen validates with the backend stand-in and stores its answer.
        val activity = AppDriver.launch()
        val graph = AppDriver.graph(activity)
        // The answer is checked in three places: the user's region, the session's FAQ URL, which
        // must point at a loopback port, and the frame URL saved under frameUrlKey in the
        // SP_FRAMES_KEY settings. Each !! turns a missing value into a test failure.
        assertEquals(UserRegion.US, graph.userRepositoryProvider.get().user.userRegion)
        assertTrue(graph.sessionManagerProvider.get().session.faqUrl!!.startsWith("http://127.0.0.1:"))
        assertTrue(graph.appContextHolderProvider.get().getString("SP_FRAMES_KEY", "frameUrlKey", null)!!.contains("frames"))
        val host = AppDriver.host(activity)
        // The start screen is identified by the class name of the nav host's primary fragment, so
        // renaming SplashFragment breaks this check.
        assertEquals("SplashFragment", host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.get_started_button).visibility)
        assertNotNull(activity.supportActionBar)
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))

        activity.findViewById<View>(R.id.get_started_button).performClick()
        // Robolectric records the started activity without running it. The outer intent carries
        // the pick intent in its EXTRA_INTENT extra, which is why the action is read from there.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1000, picker.requestCode)
        assertEquals(Intent.ACTION_PICK, (picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.action)

        // The drawer item is fired through the menu instead of a tap, and the navigation only
        // happens once the main looper is idled on the next line.
        activity.findViewById<NavigationView>(R.id.drawer_navigation).menu.performIdentifierAction(R.id.drawer_option_faq, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.faqFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun splashOffersTheAccessibilityShortcutToThePickerAndTheStatement() {
        val accessibility = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java)
        // Both accessibility and touch exploration are turned on before the activity is built,
        // because this test needs the splash screen's accessibility shortcut to be visible.
        shadowOf(accessibility).setEnabled(true)
        shadowOf(accessibility).setTouchExplorationEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shortcut = activity.findViewById<View>(R.id.accessibility_image)
        assertEquals(View.VISIBLE, shortcut.visibility)
        shortcut.performClick()
        // The shortcut starts the same picker as the get-started button, so it carries the same
        // request code.
        assertEquals(1000, shadowOf(activity).nextStartedActivityForResult.requestCode)

        activity.findViewById<View>(R.id.accessibility_statement).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accessibilityFragment, AppDriver.host(activity).navController.currentDestination?.id)
    }

    @Test
    fun upFromADrawerScreenReturnsToTheSplashScreenWhichHasNoUpButton() {
        val activity = AppDriver.launch()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // On the start destination the toolbar has no navigation icon, so there is no up button to
        // press yet.
        assertNull(toolbar.navigationIcon)

        activity.findViewById<NavigationView>(R.id.drawer_navigation).menu.performIdentifierAction(R.id.drawer_option_faq, 0)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splashFragment, AppDriver.host(activity).navController.currentDestination?.id)
        // Once the app is back on the start screen, the icon is gone again.
        assertNull(toolbar.navigationIcon)
    }
}
