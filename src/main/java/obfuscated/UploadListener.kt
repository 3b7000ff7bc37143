/*
 * Follows one upload of the upload service and reports to the upload tracker, under the file's name,
 * when it is complete or has failed.
 */
package obfuscated

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import us.zalvonor.zalvonor.core.models.UploadStateModel
import us.zalvonor.zalvonor.core.models.UploadStatus

class UploadListener(val uploadTracker: UploadManager, val file: File) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        when (state) {
            TransferState.COMPLETED -> uploadTracker.onStatusChanged(UploadStateModel(file.name, UploadStatus.COMPLETE))
            TransferState.FAILED, TransferState.CANCELED -> uploadTracker.onStatusChanged(UploadStateModel(file.name, UploadStatus.FAILED))
            else -> {
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    override fun onError(id: Int, ex: Exception) {
        uploadTracker.onStatusChanged(UploadStateModel(file.name, UploadStatus.FAILED))
    }
}
