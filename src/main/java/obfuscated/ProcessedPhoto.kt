/*
 * Holds a preprocessed photo's type, identifier, stored file and pixel dimensions.
 */
package obfuscated

import us.zalvonor.zalvonor.core.photopreprocessor.models.ProcessedPhotoTypeModel
import java.io.File
import java.util.UUID

/**
 * A preprocessed photo file with its type and pixel size.
 */
public data class ProcessedPhoto(
    val type: ProcessedPhotoTypeModel,
    val uuid: UUID,
    val internalFile: File,
    val width: Int,
    val height: Int
) {
    /**
     * Labels the output ProcessedPhotoModel instead of the class name, so logs show that name.
     */
    override fun toString(): String =
        "ProcessedPhotoModel(type=$type, uuid=$uuid, internalFile=$internalFile, width=$width, height=$height)"
}
