/*
 * Checks how ErrorParser turns a failed call into a typed error. A 400 HttpException with a JSON
 * body becomes a DeviceVersionError or PurchaseError carrying the body's fields. A body that is
 * not JSON, is empty or cannot be read, or a failure that is not an HttpException, comes back as a
 * wrapper whose throwable is the original exception.
 */
package zalvonor.core.network.models.errors

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.Source
import okio.Timeout
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import zalvonor.core.network.models.response.PurchaseStatus

class ErrorParserTest {

    private val parser = ErrorParser(Gson())

    /**
     * Every error built here is a 400 with a JSON content type, whatever the body actually holds.
     */
    private fun httpError(body: String) =
        HttpException(Response.error<Any>(400, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun deviceVersionErrorBodyIsParsed() {
        val error = parser.parseDeviceError(httpError(
            """{"type":"blocking","title":"Update","body":"Please update","url":"https://127.0.0.1/app","cta":"Get it"}"""))
        // The cast fails the test if parsing returned a different type. After it, a smart cast
        // exposes type, url and cta.
        error as DeviceVersionError
        assertEquals(Type.Blocking, error.type)
        assertEquals("https://127.0.0.1/app", error.url)
        assertEquals("Get it", error.cta)
    }

    @Test
    fun purchaseErrorBodyIsParsed() {
        val error = parser.parsePurchaseError(httpError(
            """{"statusZalvonor":"declined","error":{"code":"card_declined","message":"Declined","param":"","type":"card_error"}}"""))
        error as PurchaseError
        // The lowercase "declined" in the body maps to PurchaseStatus.DECLINED.
        assertEquals(PurchaseStatus.DECLINED, error.statusZalvonor)
        assertEquals("card_declined", error.error.code)
    }

    @Test
    fun bodyThatIsNotJsonOrAFailureThatIsNotHttpIsOnlyWrapped() {
        val notJson = httpError("<html>Bad gateway</html>")
        val wrapped = parser.parsePurchaseError(notJson)
        assertTrue(wrapped !is PurchaseError)
        assertSame(notJson, wrapped.throwable)

        val offline = java.io.IOException("offline")
        assertSame(offline, parser.parseDeviceError(offline).throwable)
    }

    @Test
    fun anEmptyOrUnreadableErrorBodyIsOnlyWrapped() {
        val empty = httpError("")
        assertSame(empty, parser.parseDeviceError(empty).throwable)

        // This source throws on its first read, so any attempt to read the body fails with an
        // IOException.
        val broken = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long = throw java.io.IOException("connection reset")
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        // A null media type and a length of -1 mark both as unknown, and the 502 status differs
        // from the helper's 400.
        val unreadable = HttpException(Response.error<Any>(502, broken.buffer().asResponseBody(null, -1)))
        assertSame(unreadable, parser.parsePurchaseError(unreadable).throwable)
    }
}
