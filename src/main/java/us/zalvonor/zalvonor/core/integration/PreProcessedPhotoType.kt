/*
 * Which of the prepared photo files a photo model is handed over as.
 */
package us.zalvonor.zalvonor.core.integration

enum class PreProcessedPhotoType {
    Full,
    Thumb
}
