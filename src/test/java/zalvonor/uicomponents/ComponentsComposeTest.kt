package zalvonor.uicomponents

import android.app.Activity
import android.app.Application
import androidx.compose.ui.platform.ComposeView
import obfuscated.DeliveryOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zalvonor.zalvonor.ui.features.checkout.overview.components.ShippingSpeed
import zalvonor.uicomponents.list.ListItemOne

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsComposeTest {
    private fun show(content: () -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ComposeView(activity).also {
            it.setContent(content)
            activity.setContentView(it)
        }
    }

    @Test
    fun listItemShowsTitleCaptionAndLabel() {
        val view = show { ListItemOne("Oak frame", "30 x 40 cm", "2 pcs", icon = { _, _ -> }) }
        assertEquals(listOf("Oak frame", "30 x 40 cm", "2 pcs"), view.texts())
    }

    @Test
    fun shippingSpeedRowHandsItsOptionOnClick() {
        val option = DeliveryOption("express", false, "Express", "2 days")
        var chosen: Any? = null
        val view = show { ShippingSpeed(option, false) { chosen = it } }
        assertEquals(listOf("Express", "2 days"), view.texts())
        view.click("Express")
        assertEquals(option, chosen)
    }
}
