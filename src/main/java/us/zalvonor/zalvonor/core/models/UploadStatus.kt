/*
 * Lists the three upload outcomes that an UploadStateModel can carry.
 */
package us.zalvonor.zalvonor.core.models

enum class UploadStatus {
    COMPLETE,
    FAILED,
    UNKNOWN
}
