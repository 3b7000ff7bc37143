package us.zalvonor.zalvonor.ui

import androidx.compose.ui.platform.ComposeView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R

@RunWith(RobolectricTestRunner::class)
class CartTest : AppTest() {
    @Test
    fun cartAndNoteScreensShowWhatTheServerHolds() {
        val activity = AppDriver.launch()
        val user = AppDriver.graph(activity).sessionManager.get().userSession.id
        // Two items put in the cart, then a quantity and the note changed on the server (another device).
        fun call(method: String, path: String, type: String, body: String): String =
            (URL(System.getProperty("zalvonor.server.url") + path).openConnection() as HttpURLConnection).run {
                requestMethod = method
                doOutput = true
                setRequestProperty("Content-Type", type)
                outputStream.use { it.write(body.toByteArray()) }
                inputStream.reader().readText()
            }
        val ids = listOf("one", "two").map { name ->
            val item = """{"quantity":1,"frameColor":5701,"mainImageID":"$name.jpg","preview_url":"$name-preview.png",
                "frameView_is_rotated":"vertical","item_base_price":0,"is_standing":false,
                "image_crop":{"x":0,"y":0,"width":10,"height":10}}"""
            val cart = call("POST", "cart/items", "application/json", """{"UUIDString":"$user","user_region":"US","item":$item}""")
            JsonParser.parseString(cart).asJsonObject.getAsJsonArray("cart_items").last().asJsonObject.get("item_id").asInt
        }
        call("PUT", "cart/items/${ids[1]}", "application/x-www-form-urlencoded", "UUIDString=$user&quantity=7")
        call("PUT", "cart/note", "application/x-www-form-urlencoded", "UUIDString=$user&user_region=US&note=From+the+other+phone")

        AppDriver.host(activity).navController.navigate(R.id.cartFragment)
        fun shown() = AppDriver.screen(activity).requireView().findViewById<ComposeView>(R.id.compose_view)
        AppDriver.idleUntil { "7" in shown().texts() }
        val cart = shown()
        assertEquals(listOf("1", "7"), cart.texts().filter { it == "1" || it == "7" })
        assertEquals(2, cart.root!!.all().count { it.name == "Image" })

        cart.click("Add a gift note")
        AppDriver.idleUntil { "From the other phone" in shown().texts() }
        assertEquals(R.id.cartNoteFragment, AppDriver.host(activity).navController.currentDestination?.id)
        assertEquals("From the other phone", shown().root!!.all().single { it.name == "TextField" }.text)
    }
}
