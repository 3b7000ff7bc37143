/*
 * Describes a processed photo stored in a file, tagged by type and UUID, with its pixel size.
 */
package us.zalvonor.zalvonor.core.models.photos

import java.io.File
import java.io.Serializable
import java.util.UUID

import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel

data class ProcessedPhotoModel(
    val photoType: ProcessedPhotoTypeModel,
    val uuid: UUID,
    val internalFile: File,
    val width: Int,
    val height: Int
) : Serializable {
    /**
     * Built once from width and height; because it is declared in the body, equals, hashCode and
     * copy ignore it.
     */
    val bitmapDimens = BitmapDimensModel(width, height)
}
