/*
 * Builds one object per call, chosen by the id given at construction: ids 0 to 10 each map to a
 * fixed product, among them an AppsFlyer instance, a device identifier string, an object assembled
 * from empty Gson builder state and an interceptor object, while any other id yields an Mb0 over
 * the IO scheduler. The class keeps no state beyond id, so every call constructs a fresh object
 * except id 1, which returns the library's shared instance.
 */
package obfuscated

import com.appsflyer.AppsFlyerLib
import com.google.gson.FieldNamingPolicy
import com.google.gson.ToNumberPolicy
import com.google.gson.internal.Excluder
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import java.util.Collections
import okhttp3.logging.HttpLoggingInterceptor
import us.zalvonor.zalvonor.core.models.SessionModel
import us.zalvonor.zalvonor.core.models.frames.FrameRotationModel

class ServiceFactory(val id: Int) : Az<Any> {
    /**
     * The second argument is discarded, so both constructors give the same factory for a given id.
     */
    constructor(id: Int, extra: Any?) : this(id)

    override fun get(): Any {
        return when (id) {
            0 -> ActivityResultBus()

            1 -> {
                val instance = AppsFlyerLib.getInstance()
                Lw0.e(instance)
                instance
            }

            2 -> {
                // Any Exception thrown by readIdentifier leaves this default in place, so id 2
                // returns a string instead of passing the failure on.
                var f = "Unknown"
                try {
                    f = AppContextHolder.readIdentifier()
                } catch (e: Exception) {
                    // keeps the "Unknown" fallback
                }
                Lw0.e(f)
                f
            }

            3 -> {
                CartHelper()
            }

            4 -> Storage()

            5 -> {
                FrameRepository().apply {
                    this.rotation = FrameRotationModel.Vertical
                }
            }

            6 -> ServiceDependency()

            7 -> ProcessedPhotoStateHolder()

            8 -> {
                NavigationController().apply {
                    this.session = SessionModel()
                }
            }

            9 -> {
                // Gson built from empty builder state
                val excluder = Excluder.e
                val policy = FieldNamingPolicy.IDENTITY
                val map = HashMap<Any?, Any?>()
                val list = ArrayList<Any?>()
                val list1 = ArrayList<Any?>()
                val h = com.google.gson.a.h
                val j = com.google.gson.a.j
                val k = com.google.gson.a.k
                val deque = ArrayDeque<Any?>()
                val size = list.size
                // With both lists empty this is 0 + 0 + 3, so capacity is 3 and list2 stays empty
                // after both appends; the reversals only take effect once entries are present,
                // putting the later-added ones first.
                val capacity = list1.size + size + 3
                val list2 = ArrayList<Any?>(capacity)
                list2.addAll(list)
                Collections.reverse(list2)
                val list3 = ArrayList<Any?>(list1)
                Collections.reverse(list3)
                list2.addAll(list3)
                val sqlTypesFlag = com.google.gson.internal.sql.a.a
                val map1 = HashMap<Any?, Any?>(map)
                ArrayList<Any?>(list)
                ArrayList<Any?>(list1)
                val list4 = ArrayList<Any?>(deque)
                // These casts throw ClassCastException if j or k is not a ToNumberPolicy.
                val policy1 = j as ToNumberPolicy
                val policy2 = k as ToNumberPolicy
                com.google.gson.a(excluder, policy, map1, false, h, list2, policy1, policy2, list4)
            }

            10 -> {
                val interceptor = AI()
                interceptor.a = emptySet()
                val level = HttpLoggingInterceptor.Level.NONE
                interceptor.b = level
                interceptor.b = level
                interceptor
            }

            else -> {
                // Reached for every id outside 0 to 10, including negative ones.
                val scheduler: Scheduler? = Schedulers.io()
                if (scheduler == null) {
                    throw NullPointerException("scheduler == null")
                }
                Mb0(scheduler)
            }
        }
    }
}
