/*
 * Maps the server's FAQ entries to the app's FAQ models, field for field; the id
 * is not read.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.FaqModel
import zalvonor.core.network.models.response.FaqResponse

class ResponseTransform(val id: Int) : (List<FaqResponse>) -> List<FaqModel> {
    override fun invoke(responses: List<FaqResponse>): List<FaqModel> =
        responses.map { FaqModel(it.image, it.question, it.answer) }
}
