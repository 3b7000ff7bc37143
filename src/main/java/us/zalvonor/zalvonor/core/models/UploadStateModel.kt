/*
 * Pairs an upload's string id with its UploadStatus as one immutable value.
 */
package us.zalvonor.zalvonor.core.models

data class UploadStateModel(
        val id: String,
        val status: UploadStatus
)
