package us.zalvonor.zalvonor.ui

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.user.UserRegion

@RunWith(RobolectricTestRunner::class)
class DrawerTest : AppTest() {
    @After
    fun reachable() {
        BackendServer.unreachable = false
    }

    private fun open(activity: MainActivity, item: Int) {
        activity.findViewById<NavigationView>(R.id.drawer_navigation).menu.performIdentifierAction(item, 0)
        // One idle runs the navigation the menu action posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** GETs [path] from the backend stand-in, or POSTs [json] to it. */
    private fun call(path: String, json: String? = null): String =
        (URL(BackendServer.start().baseUrl + path).openConnection() as HttpURLConnection).run {
            // Enabling output makes HttpURLConnection send a POST with the JSON body; without a
            // body the request stays a GET.
            if (json != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            // Reading the body throws on an error status, so a failed call fails the test.
            inputStream.use { String(it.readBytes()) }
        }

    @Test
    fun orderHistoryListsTheUsersOrdersAndRetryLoadsThemAfterAFailure() {
        val activity = AppDriver.launch()
        val user = AppDriver.graph(activity).userRepositoryProvider.get().userSession.id
        AppDriver.addToCart(activity)
        // Registers a paid token so the purchase posted next succeeds for this user's cart.
        BackendServer.paidTokens["tok_history"] = BackendServer.PaidCard("4242", "Visa")
        call("purchase", """{"UUIDString":"$user","stripeToken":"tok_history"}""")

        BackendServer.unreachable = true
        open(activity, R.id.drawer_option_history)
        val screen = activity.findViewById<ComposeView>(R.id.compose_view)
        AppDriver.idleUntil { screen.texts().isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.default_error), activity.getString(R.string.alert_retry)), screen.texts())

        BackendServer.unreachable = false
        screen.click(activity.getString(R.string.alert_retry))
        AppDriver.idleUntil { "Slim, Black" in screen.texts() }
        // Empty texts are dropped; one ordered item shows one image.
        assertEquals(listOf("Slim, Black", "5 x 7"), screen.texts().filter { it.isNotEmpty() })
        assertEquals(1, screen.root!!.all().count { it.name == "Image" })
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun faqListsTheServersQuestionsAndImagesAndAFailureShowsTheErrorRow() {
        val activity = AppDriver.launch()
        open(activity, R.id.drawer_option_faq)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val images = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ImageView>(R.id.item_image) } }
        // Image loading answers in the background, so the wait lasts until both drawables arrive.
        AppDriver.idleUntil { images().count { it.drawable != null } == 2 }
        assertEquals(2, images().count { it.drawable != null })
        val texts = AppDriver.texts(list)
        // Six texts are three question and answer pairs, so the even indexes are the questions.
        assertEquals(6, texts.size)
        assertEquals(listOf("Which photo sizes work best?", "How long does delivery take?", "Can I send an order as a gift?"),
            texts.filterIndexed { i, _ -> i % 2 == 0 })

        BackendServer.unreachable = true
        activity.onBackPressedDispatcher.onBackPressed()
        open(activity, R.id.drawer_option_faq)
        val failed = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.idleUntil { AppDriver.texts(failed).isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.list_error)), AppDriver.texts(failed))
    }

    private fun chooseCountry(activity: MainActivity, label: String): AlertDialog {
        open(activity, R.id.drawer_option_override_country)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The click position is the label's index in UserRegion.labelList, so the label must be
        // one of its entries.
        dialog.listView.performItemClick(null, UserRegion.labelList().indexOf(label), 0)
        return dialog
    }

    @Test
    fun changeOfCountrySavesItReloadsItsFramesAndReturnsToSplashAndAFailureShowsTheAlert() {
        val activity = AppDriver.launch()
        val graph = AppDriver.graph(activity)
        open(activity, R.id.drawer_option_faq)
        chooseCountry(activity, "Canada")
        val nav = AppDriver.host(activity).navController
        // A successful change returns to the splash screen and shows the confirmation.
        AppDriver.idleUntil { nav.currentDestination?.id == R.id.splashFragment }
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        assertTrue(activity.getString(R.string.country_changed_successfully) in AppDriver.texts(activity.window.decorView))
        assertEquals(UserRegion.CA, graph.userRepositoryProvider.get().user.userRegion)
        // The stored frames URL now ends with the new region.
        assertTrue(graph.appContextHolderProvider.get().getString("SP_FRAMES_KEY", "frameUrlKey", null)!!.endsWith("user_region=CA"))
        val user = graph.userRepositoryProvider.get().userSession.id
        assertTrue("\"user_region\":\"CA\"" in call("validate?UUIDString=$user"))

        BackendServer.unreachable = true
        val picker = chooseCountry(activity, "Australia")
        // Waits for an alert other than the country picker, which is the error shown after the
        // failed change.
        AppDriver.idleUntil { ShadowDialog.getLatestDialog().let { it !== picker && it is AlertDialog } }
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertTrue(activity.getString(R.string.error_updating_country) in AppDriver.texts(alert.window!!.decorView))
    }

    @Test
    fun contactStartsTheEmailWithVersionRegionUserIdOsAndDevice() {
        val activity = AppDriver.launch()
        open(activity, R.id.drawer_option_contact)
        // Contact starts an ACTION_SENDTO intent with a mailto: address and the details in its
        // text.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        val user = AppDriver.graph(activity).userRepositoryProvider.get().userSession.id
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        for (line in listOf("App Version: 3.5.2", "Region: US", "User UUID: $user", "OS Version: ${Build.VERSION.RELEASE}",
                "Device: robolectric robolectric")) {
            // Passing the line as the message names the missing one when the assert fails.
            assertTrue(line, line in body)
        }
    }
}
