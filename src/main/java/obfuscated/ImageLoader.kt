/*
 * Uploads the app's photo files: upload hands a file to the upload service under its key, and the
 * service's listener reports each upload's status back here.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import io.reactivex.subjects.PublishSubject
import java.io.File
import us.zalvonor.zalvonor.core.models.UploadStateModel
import us.zalvonor.zalvonor.core.models.UploadStatus
import us.zalvonor.zalvonor.core.network.AmazonService

class ImageLoader(val context: Context, val transferUtility: TransferUtility, val logger: MainActivitySubcomponent) {
    val statuses = HashMap<String, UploadStatus>()
    val updates: PublishSubject<UploadStateModel> = PublishSubject.create()

    fun upload(key: String, file: File) {
        statuses[key] = UploadStatus.UNKNOWN
        context.startService(Intent(context, AmazonService::class.java)
            .putExtra("key", key)
            .putExtra("file", file)
            .putExtra("transferOperation", "upload"))
    }

    fun onStatusChanged(state: UploadStateModel) {
        statuses[state.id] = state.status
        updates.onNext(state)
    }
}
