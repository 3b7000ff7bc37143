/*
 * Checks a purchase-answer check: an answer whose status is succeeded comes back as the very same
 * object, while a declined answer is thrown as a PurchaseErrorModel titled Error that carries the
 * answer's message.
 */
package obfuscated

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import us.zalvonor.zalvonor.core.models.purchase.PurchaseErrorModel

class PurchaseAnswerTest {

    @Test
    fun purchaseAnswerNotSucceededIsAPurchaseErrorWithFallbackTitle() {
        val check = FunctionDispatcher(21)
        val paid = JsonParser.parseString("""{"status":"succeeded","last4":"4242"}""").asJsonObject
        // assertSame demands identity, so a passing answer must be returned as is, not rebuilt.
        assertSame(paid, check(paid))
        try {
            check(JsonParser.parseString("""{"status":"declined","message":"Your card was declined."}""").asJsonObject)
            fail("a declined purchase passed")
        } catch (e: PurchaseErrorModel) {
            assertEquals(PurchaseErrorModel("Error", "Your card was declined."), e)
        }
    }
}
