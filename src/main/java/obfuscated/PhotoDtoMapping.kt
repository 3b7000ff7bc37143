/*
 * The photo model as the preprocessor hands it over, and back.
 */
package obfuscated

import us.zalvonor.zalvonor.core.integration.PreProcessedPhotoType
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel

fun ProcessedPhotoModel.toPhotoDto(type: PreProcessedPhotoType): ProcessedPhoto = CommonUtils.toPreprocessorPhoto(this, type)

fun ProcessedPhoto.toProcessedPhotoModel(): ProcessedPhotoModel = CommonUtils.toProcessedPhotoModel(this)
