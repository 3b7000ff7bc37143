/*
 * Serves several context-based roles, with the kind field choosing the role. It builds data
 * loaders, supplies a connectivity manager or cached flag overrides, starts a background loading
 * task and wires a dependency component from the stored context. Most methods read context with
 * !!, so they need a constructor that sets it; the kind-only constructor leaves it null. The
 * flag-override path reads a file under a class lock and stores the result, even an absent one, in
 * the shared HermeticOverridesCache.
 */
package obfuscated

import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.StrictMode
import android.util.Log

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.common.wrappers.InstantApps
import com.google.common.base.Optional
import dagger.internal.DoubleCheck

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ContextHolder : LoaderFactory, WrappedValue, ValueProvider, ContextOwner, MetadataLoader {

    /**
     * Chooses the branch taken in get and build; the Service constructor fixes it at 18, which
     * falls to the default branch in both.
     */
    val kind: Int
    var context: Context? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(context: Context?, kind: Int, overloadMarker: Boolean) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        this.context = context.applicationContext
    }

    constructor(service: Service) {
        kind = 18
        Preconditions.checkNotNull(service)
        val applicationContext = service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        context = applicationContext
    }

    override fun load(viewTreeUtils: ViewTreeUtils?) {
        // A pool with no core threads and at most one thread, so tasks wait on the unbounded deque
        // and run one at a time.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            NamedThreadFactory("EmojiCompatInitializer")
        )
        // With the timeout enabled, the single thread exits after 15 idle seconds, so the pool
        // keeps no thread once the task has finished.
        executor.allowCoreThreadTimeOut(true)
        // The task is handed this holder, the argument and the executor itself.
        executor.execute(com.appsflyer.internal.MetadataLoadTask(this, viewTreeUtils, executor, 8))
    }

    fun buildComponent(): RuntimeComponent {
        // Building needs a context; without one it throws IllegalStateException naming
        // android.content.Context.
        val currentContext = context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = RuntimeComponent()
        component.sharedProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
        val contextProvider = ServiceProvider(3, currentContext)
        component.contextProvider = contextProvider
        val contextFactory = ServiceProvider(0, contextProvider)
        // contextBoundProvider depends on contextProvider both directly and through a kind 0
        // ServiceProvider built on it.
        component.contextBoundProvider = DoubleCheck.provider(PairFactory(contextProvider, contextFactory, 0))
        val storedContextProvider = component.contextProvider
        component.derivedProvider = ServiceProvider(2, storedContextProvider)
        // derivedProvider must be stored on the component first, because the next line reads it
        // back to build combinedProvider.
        val memoizedService = DoubleCheck.provider(ServiceProvider(1, storedContextProvider))
        val derivedProvider = component.derivedProvider
        val combinedProvider = DoubleCheck.provider(PairFactory(derivedProvider, memoizedService, 1))
        component.combinedProvider = combinedProvider
        val indexedFactory = IndexedFactory(1)
        val latestContextProvider = component.contextProvider
        val tripleFactory = TripleFactory(latestContextProvider, combinedProvider, indexedFactory, 0)
        val sharedProvider = component.sharedProvider
        val contextBoundProvider = component.contextBoundProvider
        // combinedProvider fills several positions in each factory below, so they all share one
        // memoized instance.
        val taskSchedulerFactory = TaskSchedulerFactory(
            sharedProvider,
            contextBoundProvider,
            tripleFactory,
            combinedProvider,
            combinedProvider
        )
        val contextBoundFactory =
            ContextBoundFactory(
                latestContextProvider,
                contextBoundProvider,
                combinedProvider,
                tripleFactory,
                sharedProvider,
                combinedProvider,
                combinedProvider
            )
        val storeBoundFactory =
            StoreBoundFactory(
                sharedProvider,
                combinedProvider,
                tripleFactory,
                combinedProvider
            )
        // The three factories are joined into a kind 1 TripleFactory and memoized as the
        // component's top-level provider.
        component.componentProvider = DoubleCheck.provider(
            TripleFactory(
                taskSchedulerFactory,
                contextBoundFactory,
                storeBoundFactory,
                1
            )
        )
        return component
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(flags: Int, packageName: String?): PackageInfo {
        // Throws NullPointerException when no context or package name is set, and
        // NameNotFoundException when the package is not installed.
        return context!!.packageManager.getPackageInfo(packageName!!, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun applicationInfo(flags: Int, packageName: String?): ApplicationInfo {
        return context!!.packageManager.getApplicationInfo(packageName!!, flags)
    }

    fun isCallerInstantApp(): Boolean {
        // A call from this process's own uid is answered from this app's context; for any other
        // caller, its package is looked up by uid.
        return if (Binder.getCallingUid() == android.os.Process.myUid()) {
            InstantApps.isInstantApp(context!!)
        } else if (PlatformVersion.isAtLeastO()) {
            val nameForUid = context!!.packageManager.getNameForUid(
                Binder.getCallingUid()
            )
            // getNameForUid gives null for an unknown uid, and that case counts as not an instant
            // app.
            if (nameForUid != null) {
                context!!.packageManager.isInstantApp(nameForUid)
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun get(): Any? {
        return when (kind) {
            // Kind 15 returns the connectivity system service, and every other kind returns the
            // cached flag overrides.
            15 -> context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            else -> {
                val flagState = FlagRegistry.sharedState
                val appContext = context
                var overrides: Optional<*>? = HermeticOverridesCache.cachedOverrides
                // The unlocked check skips the lock once a value is cached. The recheck under the
                // class lock stops two threads from both parsing the file.
                if (overrides == null) {
                    synchronized(HermeticOverridesCache::class.java) {
                        overrides = HermeticOverridesCache.cachedOverrides
                        if (overrides == null) {
                            val buildType = Build.TYPE
                            val buildTags = Build.TAGS
                            val flagDefault = FlagDefaults.defaultValue
                            // Overrides are only read on eng/userdebug builds signed with dev or test keys
                            if (buildType != "eng" && buildType != "userdebug"
                                || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")
                            ) {
                                // An absent value is cached too, so on these builds later calls
                                // skip the disk entirely.
                                overrides = Optional.absent<Any>()
                            } else {
                                var storageContext = appContext!!
                                // The file is read from device-protected storage, switching to
                                // that context when the app context is not already one.
                                if (!storageContext.isDeviceProtectedStorage) {
                                    storageContext = storageContext.createDeviceProtectedStorageContext()
                                }
                                // Disk reads and writes are allowed on this thread only during the
                                // file access, and the finally block restores the saved policy
                                // even when parsing throws.
                                val policy = StrictMode.allowThreadDiskReads()
                                try {
                                    StrictMode.allowThreadDiskWrites()
                                    val candidate: File? = try {
                                        File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                                    } catch (e: RuntimeException) {
                                        Log.e("HermeticFileOverrides", "no data dir", e)
                                        null
                                    }
                                    val overridesFile: Optional<File> =
                                        if (candidate != null && candidate.exists()) Optional.of(candidate) else Optional.absent()
                                    if (!overridesFile.isPresent) {
                                        overrides = Optional.absent<Any>()
                                    } else {
                                        val file = overridesFile.get() as File
                                        try {
                                            val parsed = BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                                                val flagMap = OverrideMap(0)
                                                val decodedValues = HashMap<String, String>()
                                                // Each line holds: <package> <encoded flag name> <encoded value>
                                                while (true) {
                                                    val line = reader.readLine() ?: break
                                                    // With limit 3, the third part keeps the rest of the
                                                    // line, spaces included. For example, "pkg a%20b x
                                                    // y" gives namespace pkg, flag "a b" and value "x
                                                    // y".
                                                    val parts = line.split(" ", limit = 3)
                                                    // Lines with fewer than three parts, such as empty
                                                    // lines, are logged and skipped.
                                                    if (parts.size != 3) {
                                                        Log.e("HermeticFileOverrides", "Invalid: $line")
                                                        continue
                                                    }
                                                    val namespace = String(parts[0].toCharArray())
                                                    val flagName = Uri.decode(String(parts[1].toCharArray()))
                                                    // Decoded values are cached by their raw text, so a
                                                    // repeated value is decoded once. A result of 1024
                                                    // characters or more is cached only when decode
                                                    // returned the raw instance itself.
                                                    var value = decodedValues[parts[2]]
                                                    if (value == null) {
                                                        val rawValue = String(parts[2].toCharArray())
                                                        value = Uri.decode(rawValue)
                                                        if (value.length < 1024 || value === rawValue) {
                                                            decodedValues[rawValue] = value
                                                        }
                                                    }
                                                    // Flags are grouped into one OverrideMap per
                                                    // namespace, created on the first line that names
                                                    // it.
                                                    var namespaceMap = flagMap.get(namespace) as OverrideMap?
                                                    if (namespaceMap == null) {
                                                        namespaceMap = OverrideMap(0)
                                                        flagMap.put(namespace, namespaceMap)
                                                    }
                                                    namespaceMap.put(flagName, value)
                                                }
                                                Log.w(
                                                    "HermeticFileOverrides",
                                                    "Parsed " + file.toString() + " for Android package "
                                                            + storageContext.packageName
                                                )
                                                HermeticOverrides(flagMap)
                                            }
                                            overrides = Optional.of(parsed)
                                        } catch (e: IOException) {
                                            // An I/O error escapes before the cache is written, so
                                            // the next call tries to read the file again.
                                            throw RuntimeException(e)
                                        }
                                    }
                                } finally {
                                    StrictMode.setThreadPolicy(policy)
                                }
                            }
                            // The value is written while the lock is still held, so waiting
                            // threads find it on their recheck.
                            HermeticOverridesCache.cachedOverrides = overrides
                        }
                    }
                }
                overrides
            }
        }
    }

    override fun getWrapped(): Any? {
        return context
    }

    override fun build(multiFactory: LoaderRegistry): DataLoader {
        // Kinds 2 to 4 pass this holder as the delegate, and kinds 8 to 10 map to
        // ContextKindLoader indexes 0 to 2. Kind 13 asks the registry for an
        // Integer-to-AssetFileDescriptor loader, and every other kind for an
        // Integer-to-InputStream loader.
        return when (kind) {
            2 -> ContextDataLoader(
                context, this
            )
            3 -> ContextDataLoader(
                context, this
            )
            4 -> ContextDataLoader(
                context, this
            )
            8 -> ContextKindLoader(
                context, 0
            )
            9 -> ContextKindLoader(
                context, 1
            )
            10 -> ContextKindLoader(
                context, 2
            )
            13 -> ContextDataLoader(
                context,
                multiFactory.loaderFor(
                    Int::class.javaObjectType,
                    AssetFileDescriptor::class.java
                )
            )
            else -> ContextDataLoader(
                context,
                multiFactory.loaderFor(
                    Int::class.javaObjectType,
                    InputStream::class.java
                )
            )
        }
    }

    companion object {

        @JvmStatic
        fun drawableResourceId(context: Context, imageName: String): Int {
            // Only the text before the first dot is used, so "logo.png" looks up @drawable/logo,
            // while a name without a dot is used whole.
            val resName = imageName.split(".")[0]
            // getIdentifier returns 0 when this package has no drawable with that name.
            return context.resources.getIdentifier(
                resName,
                "drawable",
                context.packageName
            )
        }
    }
}
