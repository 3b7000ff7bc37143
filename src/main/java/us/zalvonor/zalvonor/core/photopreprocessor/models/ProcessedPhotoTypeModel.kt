/*
 * Kind of a photo file that the preprocessor writes.
 */
package us.zalvonor.zalvonor.core.photopreprocessor.models

enum class ProcessedPhotoTypeModel {
    FullResolution,
    Thumbnail,
    FramePreview
}
