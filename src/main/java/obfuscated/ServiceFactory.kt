/*
 * Builds one object per call, chosen by the id given at construction: ids 0 to 10 each map to a
 * fixed product, among them an AppsFlyer instance, a device identifier string, a default Gson and a
 * logging interceptor, while any other id yields an Rx call adapter factory over the IO scheduler. The class keeps no state beyond id, so every call constructs a fresh object
 * except id 1, which returns the library's shared instance.
 */
package obfuscated

import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import us.zalvonor.zalvonor.core.models.SessionModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

class ServiceFactory(val id: Int) : Provider<Any> {
    /**
     * The second argument is discarded, so both constructors give the same factory for a given id.
     */
    constructor(id: Int, extra: Any?) : this(id)

    override fun get(): Any {
        return when (id) {
            0 -> ActivityResultBus()

            1 -> {
                val instance = AppsFlyerLib.getInstance()
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }

            2 -> {
                // Any Exception thrown by readIdentifier leaves this default in place, so id 2
                // returns a string instead of passing the failure on.
                var deviceId = "Unknown"
                try {
                    deviceId = AppContextHolder.readIdentifier()
                } catch (e: Exception) {
                    // keeps the "Unknown" fallback
                }
                Preconditions.checkNotNullFromProvides(deviceId)
                deviceId
            }

            3 -> {
                CartHelper()
            }

            4 -> Storage()

            5 -> {
                CropState().apply {
                    this.rotation = FrameRotationModel.Vertical
                }
            }

            6 -> ServiceDependency()

            7 -> ProcessedPhotoStateHolder()

            8 -> {
                SessionManager().apply {
                    this.session = SessionModel()
                }
            }

            9 -> {
                Gson()
            }

            10 -> {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor
            }

            else -> {
                // Reached for every id outside 0 to 10, including negative ones.
                val scheduler: Scheduler? = Schedulers.io()
                if (scheduler == null) {
                    throw NullPointerException("scheduler == null")
                }
                RxJava2CallAdapterFactory.createWithScheduler(scheduler)
            }
        }
    }
}
