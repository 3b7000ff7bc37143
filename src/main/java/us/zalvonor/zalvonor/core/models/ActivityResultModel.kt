/*
 * One result delivered to the activity: the request it answers, the result code and its data.
 */
package us.zalvonor.zalvonor.core.models

import android.content.Intent

data class ActivityResultModel(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent
)
