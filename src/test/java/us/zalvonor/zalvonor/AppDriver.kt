package us.zalvonor.zalvonor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.stripe.android.view.CardMultilineWidget
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import obfuscated.AppComponent
import obfuscated.ModelMappers
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import us.zalvonor.zalvonor.core.models.crop.CropBoundsMetaData
import us.zalvonor.zalvonor.core.models.frames.FrameColorModel
import us.zalvonor.zalvonor.core.models.frames.FrameModel
import us.zalvonor.zalvonor.ui.MainActivity
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

/** The tests that start the app extend this: the backend stand-in runs, and sets zalvonor.server.url, before the application reads it. */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }
}

/** One way for the tests to start the app against the backend stand-in and move through its screens. */
object AppDriver {
    /** Starts MainActivity and waits until the splash screen has validated. */
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { graph(activity).userRepositoryProvider.get().user.userRegion != null }
        return activity
    }

    fun graph(activity: Activity): AppComponent = (activity.application as ZalvonorApplication).appComponent

    fun host(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The screen shown now. */
    fun screen(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper, letting background work (network, Glide, coroutines) answer, until [done] or 5 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Runs [step], leaves the screen with Back at once and idles until [answered]: the Rx failures that reached no handler. */
    fun leaveBeforeTheAnswer(activity: MainActivity, step: () -> Unit, answered: () -> Boolean): List<Throwable> {
        val failures = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { failures.add(it) }
        try {
            step()
            activity.onBackPressedDispatcher.onBackPressed()
            host(activity).childFragmentManager.executePendingTransactions()
            idleUntil(answered)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
        return failures
    }

    /** Answers the photo picker with a JPEG of the given size made for the run, as the user's pick. */
    fun pickPhoto(activity: MainActivity, width: Int, height: Int) {
        activity.findViewById<View>(R.id.get_started_button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "picked-${width}x$height.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Starts the app, picks a photo (1600x1200 unless told) and waits for the frame sizes. */
    fun pickToFrameSize(width: Int = 1600, height: Int = 1200): MainActivity {
        val activity = launch()
        pickPhoto(activity, width, height)
        idleUntil { ((screen(activity) as? FrameCategoryFragment)?.recyclerView?.childCount ?: 0) > 0 }
        return activity
    }

    /** Picks the photo and the 5 x 7 size: the select-frame screen with the Slim frame in black. */
    fun selectFrame(): MainActivity = pickToFrameSize().also { activity ->
        (screen(activity) as FrameCategoryFragment).recyclerView.getChildAt(0).performClick()
        idleUntil { screen(activity) is SelectFrameFragment }
    }

    /** Puts a black 5 x 7 frame into the cart through the app's CartService, as the add-to-cart screen does. */
    fun addToCart(activity: MainActivity) {
        val black = FrameColorModel("Black", "SL-BK", 5701, "frame_black", intArrayOf(20, 20, 20), true)
        graph(activity).cartManagerProvider.get().incompleteCartItem().apply {
            selectedFrame = FrameModel(null, 7f, 5f, true, 39f, 9f, "", 7f, true, 700, emptyArray(), listOf(black), null, false, null)
            selectedFrameColor = black
            cropDimens = CropBoundsMetaData(0, 500, 0, 700)
            mainImageIdFileName = "photo.jpg"
            previewImageIdFileName = "preview.jpg"
        }
        graph(activity).cartServiceProvider.get().addToCart().blockingGet()
    }

    /** Enters a card with expiry 12/34 and CVC 123 on the payment screen and presses its button. */
    fun payWithCard(activity: MainActivity, number: String): CardMultilineWidget {
        val card = activity.findViewById<CardMultilineWidget>(R.id.card_input_widget)
        card.cardNumberEditText.setText(number)
        card.expiryDateEditText.setText("12/34")
        card.cvcEditText.setText("123")
        activity.findViewById<View>(R.id.primaryCta).performClick()
        return card
    }

    /** The cart the server holds for the app's user, as the cart screen asks for it. */
    fun cartOnServer(activity: Activity) = graph(activity).run {
        val user = userRepositoryProvider.get()
        cartServiceProvider.get().run {
            api.getCart(user.userSession.id, "US", ModelMappers.toUserResponse(user.user), purchaseEnv.appVersion).blockingGet()
        }
    }

    /** The texts the view tree shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
