/*
 * Holds one FAQ entry; every field is nullable, so consumers must handle any missing part.
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

data class FaqModel(
    val image: String?,
    val question: String?,
    val answer: String?,
) : Serializable
