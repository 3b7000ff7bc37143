/*
 * Serializable summary line whose text and amount are both plain strings.
 */
package us.zalvonor.zalvonor.core.models.purchase

import java.io.Serializable

data class SummaryLine(val text: String, val amount: String): Serializable
