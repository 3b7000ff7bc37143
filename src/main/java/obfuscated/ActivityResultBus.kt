/*
 * Carries the activity's results to whoever waits for them, such as the splash screen waiting for
 * the picked photo.
 */
package obfuscated

import io.reactivex.subjects.PublishSubject
import us.zalvonor.zalvonor.core.models.ActivityResultModel

class ActivityResultBus {
    val subject: PublishSubject<ActivityResultModel> = PublishSubject.create()
}
