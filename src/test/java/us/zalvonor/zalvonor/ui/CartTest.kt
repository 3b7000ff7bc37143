package us.zalvonor.zalvonor.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.features.cart.note.CartNoteFragment
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment

@RunWith(RobolectricTestRunner::class)
class CartTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so every test launches its own activity and waits
     * for splash validation first.
     */
    private val activity = AppDriver.launch()
    private val graph = AppDriver.graph(activity)
    private val user = graph.userRepositoryProvider.get()

    private fun cartOnServer() = AppDriver.cartOnServer(activity).orders

    /**
     * Reads the note through the checkout service, so asserts compare against the server's copy,
     * not the screen's.
     */
    private fun noteOnServer() = graph.checkoutProvider.get().getCartNote(user.userSession.id, "US").blockingGet()

    private fun composeView() = AppDriver.screen(activity).requireView().findViewById<ComposeView>(R.id.compose_view)

    /** Opens the cart screen and waits until it has loaded the server's cart. */
    private fun openCart() {
        AppDriver.host(activity).navController.navigate(R.id.cartFragment)
        // A disposed load disposable means the cart request finished, whether it succeeded or
        // failed. The wait gives up silently after about 5 s, and later asserts then fail.
        AppDriver.idleUntil { (AppDriver.screen(activity) as? CartFragment)?.loadDisposable?.isDisposed == true }
    }

    /** Puts an item into the cart and opens the note screen from the cart screen. */
    private fun openNote() {
        AppDriver.addToCart(activity)
        openCart()
        composeView().click("Add a gift note")
        AppDriver.idleUntil { AppDriver.screen(activity) is CartNoteFragment }
    }

    /** The "Remove this item?" alert, once it shows. */
    private fun alert(): AlertDialog {
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast fails if the latest dialog is some other kind.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun plusAndMinusChangeTheQuantityOnTheServerAndZeroAsksBeforeRemoving() {
        AppDriver.addToCart(activity)
        openCart()

        composeView().click("+")
        // idleUntil returns its condition, so this fails unless both server and screen show
        // quantity 2 within about 5 s.
        assertTrue(AppDriver.idleUntil { cartOnServer().single().quantity == 2 && composeView().texts().contains("2") })
        composeView().click("-")
        assertTrue(AppDriver.idleUntil { cartOnServer().single().quantity == 1 && composeView().texts().contains("1") })

        // Minus at quantity 1 asks first. The negative button keeps the item, so the server still
        // holds quantity 1 and the Slim row stays.
        composeView().click("-")
        assertTrue(AppDriver.texts(alert().window!!.decorView).contains("Remove this item?"))
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, cartOnServer().single().quantity)
        assertTrue(composeView().texts().contains("Slim"))

        composeView().click("-")
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming with the positive button removes the item from the server and the row from
        // the screen.
        assertTrue(AppDriver.idleUntil { cartOnServer().isEmpty() && !composeView().texts().contains("Slim") })
    }

    @Test
    fun theGiftNoteIsAddedChangedAndRemovedOnTheServer() {
        AppDriver.addToCart(activity)
        openCart()
        // Three rounds: add, change, then clear. An empty note skips typing and presses the
        // secondary button, which the assert shows clears the note on the server.
        for ((label, note) in listOf("Add a gift note" to "For Ann", "Edit gift note" to "For Ann and Bo", "Edit gift note" to "")) {
            composeView().click(label)
            AppDriver.idleUntil { AppDriver.screen(activity) is CartNoteFragment }
            if (note.isNotEmpty()) {
                // The note field is found in the semantics tree and filled by invoking its SetText
                // action directly.
                val field = composeView().root!!.all().single { it.name == "TextField" }
                (field.semantics[SemanticsActions.SetText] as (String) -> Unit)(note)
            }
            val button = if (note.isEmpty()) R.id.secondaryCta else R.id.primaryCta
            AppDriver.screen(activity).requireView().findViewById<View>(button).performClick()
            assertTrue(AppDriver.idleUntil { noteOnServer() == note && AppDriver.screen(activity) is CartFragment })
        }
        assertTrue(composeView().texts().contains("Add a gift note"))
    }

    @Test
    fun leavingTheNoteScreenBeforeItsSaveAnswersKeepsTheCartScreen() {
        openNote()
        val note = AppDriver.screen(activity) as CartNoteFragment
        val save = { note.requireView().findViewById<View>(R.id.primaryCta).performClick(); Unit }
        // leaveBeforeTheAnswer collects Rx errors that reached no handler. An empty list means the
        // save answering after the screen was left raised none.
        assertEquals(emptyList<Throwable>(), AppDriver.leaveBeforeTheAnswer(activity, save) { note.saveDisposable!!.isDisposed })
        assertTrue(note.saveDisposable!!.isDisposed && AppDriver.screen(activity) is CartFragment)
    }

    @Test
    fun theCartAndNoteScreensShowWhatTheServerHoldsWhenOpened() {
        AppDriver.addToCart(activity)
        AppDriver.addToCart(activity)
        // Another device of the user changes a quantity and the note.
        val second = graph.cartManagerProvider.get().cartState.cartModel.items[1].itemId
        graph.cartServiceProvider.get().api.updateCartItemQuantity(user.userSession.id, second, 7).blockingGet()
        graph.checkoutProvider.get().updateCartNote(user.userSession.id, "US", "From the other phone").blockingGet()

        openCart()
        // Only the quantity texts are kept, in screen order: the untouched item shows 1 and the
        // changed one shows 7.
        assertEquals(listOf("1", "7"), composeView().texts().filter { it == "1" || it == "7" })
        assertEquals(2, composeView().root!!.all().count { it.name == "Image" })

        composeView().click("Add a gift note")
        AppDriver.idleUntil { composeView().texts().contains("From the other phone") }
        assertEquals("From the other phone", composeView().root!!.all().single { it.name == "TextField" }.text)
    }

    @Test
    fun theGiftNoteScreensMenuOffersTheDrawersOptionsAndOpensFaq() {
        openNote()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // The note screen's toolbar menu holds the same four options, in this order, as the
        // drawer.
        assertEquals(listOf("Order history", "FAQ", "Contact us", "Change country"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        menu.performIdentifierAction(R.id.drawer_option_faq, 0)
        assertTrue(AppDriver.idleUntil { AppDriver.host(activity).navController.currentDestination?.id == R.id.faqFragment })
    }
}
