/*
 * Uploads the app's photo files: upload hands a file to the upload service under its key, and the
 * service's listener reports each upload's status back here.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import java.io.File
import us.zalvonor.zalvonor.core.models.UploadStateModel
import us.zalvonor.zalvonor.core.models.UploadStatus
import us.zalvonor.zalvonor.core.network.AmazonService

class UploadManager(val context: Context) {
    val statuses = HashMap<String, UploadStatus>()

    fun upload(key: String, file: File) {
        statuses[key] = UploadStatus.UNKNOWN
        context.startService(Intent(context, AmazonService::class.java)
            .putExtra("key", key)
            .putExtra("file", file)
            .putExtra("transferOperation", "upload"))
    }

    fun onStatusChanged(state: UploadStateModel) {
        statuses[state.id] = state.status
    }
}
