/*
 * Writes a ValidateResponse that holds survey data through Java object streams and requires the
 * copy read back to equal the original. This means every nested value, including SurveyResponse
 * and its lists, must be Serializable and compare equal by content.
 */
package zalvonor.core.network.models.response

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateResponseTest {
    @Test
    fun aResponseWithSurveyDataPassesWholeThroughJavaSerialization() {
        val survey = SurveyResponse("How did you find us?", "q1", listOf(listOf("friend", "A friend")))
        val response = ValidateResponse("US", "pk_test", URL("http://127.0.0.1/frames"), URL("http://127.0.0.1/faq"), listOf("Ships soon."), survey)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(response) } }.toByteArray()
        assertEquals(response, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
