/*
 * The files of the prepared photos: one per photo and kind, in a folder of the app's files.
 */
package obfuscated

import android.content.Context
import java.io.File
import us.zalvonor.zalvonor.core.photopreprocessor.models.ProcessedPhotoTypeModel

class Cache(val context: Context, val setting: ConfigHolder.CacheSetting) {
    fun fileFor(uuid: String, type: ProcessedPhotoTypeModel): File {
        val folder = File(context.filesDir, setting.directory)
        folder.mkdirs()
        return File(folder, "$uuid-${type.name}")
    }

    fun getBaseSize(): Int = setting.baseSize
}
