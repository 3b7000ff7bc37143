/*
 * Supplies one object per factory, chosen by a fixed index, from the activity or context stored in
 * a Provider. Each get call reads holder.get() afresh, so the holder must be filled before get
 * runs. Indices 0, 1 and 3 return the MainActivity itself, and 2, 5 and 7 return objects fetched
 * from it or its context. Indices 4, 8 and 9, and the fallback Cache, build a new object on
 * every call.
 */
package obfuscated

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import okhttp3.Cache
import us.zalvonor.zalvonor.core.photopreprocessor.PhotoProcessingUtil
import us.zalvonor.zalvonor.ui.MainActivity

/** Provides one dependency, chosen by [index], built from the value held in [holder]. */
class ContextServiceFactory(val holder: Provider<*>, val index: Int) : dagger.internal.Factory<Any> {
    constructor(unused: Any?, holder: Provider<*>, index: Int) : this(holder, index)

    /**
     * A holder value of the wrong type fails with ClassCastException: indices 0 to 3 need a
     * MainActivity, while the others accept any Context.
     */
    override fun get(): Any =
        when (index) {
            0 -> {
                val activity = holder.get() as MainActivity
                Preconditions.checkNotNullFromProvides(activity)
                activity
            }
            1 -> {
                val activity = holder.get() as MainActivity
                Preconditions.checkNotNullFromProvides(activity)
                activity
            }
            2 -> {
                val resources: Resources = (holder.get() as MainActivity).resources
                Preconditions.checkNotNullFromProvides(resources)
                resources
            }
            3 -> {
                val activity = holder.get() as MainActivity
                Preconditions.checkNotNullFromProvides(activity)
                activity
            }
            4 -> ContextService(holder.get() as Context)
            5 -> {
                val contentResolver: ContentResolver = (holder.get() as Context).contentResolver
                Preconditions.checkNotNullFromProvides(contentResolver)
                contentResolver
            }
            6 -> {
                // getSize writes into the Point it is given, so a fresh Point is made on each
                // call, and the display width ends up in x and the height in y.
                val defaultDisplay = ((holder.get() as Context).getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val point = Point()
                defaultDisplay.getSize(point)
                point
            }
            7 -> {
                val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(holder.get() as Context)
                Preconditions.checkNotNullFromProvides(instance)
                instance
            }
            8 -> PhotoProcessingUtil(holder.get() as Context)
            // Index 10, and any value outside 0 to 9 including negatives, takes the else branch
            // and gets a Cache under the cache directory.
            9 -> AppContextHolder(holder.get() as Context)
            // 10 MiB HTTP cache in the app's cache directory
            else -> Cache(File((holder.get() as Context).cacheDir, "httpcache"), 10485760)
        }
}
