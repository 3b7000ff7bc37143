// Stands in for the library pieces that MultiRoleDelegate's roles implement or use,
// where the served jars keep them private or lack them: the interfaces of its roles; appcompat 1.4's
// ActionMenuView and Toolbar menu plumbing; Play services' client connection callback; Crashlytics'
// breadcrumb handler, disk worker and file store and its stream helpers; the measurement SDK's event
// listener registration; lifecycle 2.5's ViewModelProvider implementation; Material's AppBarLayout inset
// fields and BottomSheetDialog's edge-to-edge callback; DataStore's shaded protobuf output, schema and
// message-info factories; Compose's arc motion; and the KDF's provider holder.
package obfuscated

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.appbar.AppBarLayout
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.Provider
import kotlin.reflect.KClass

/** A listener of positions and offsets (no-ops in the delegate). */
interface PositionListener {
    fun onPositionOffset(index: Int, offset: Float)
    fun onPosition(index: Int)
    fun onStateChanged(state: Int)
}

/** A Play services client's connection-progress callback. */
interface ConnectionProgressCallback {
    fun onReportServiceBinding(connectionResult: ConnectionResult)
}

/** Crashlytics' breadcrumb source: registers the handler breadcrumbs go to. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(receiver: BreadcrumbHandler)
}

/** Crashlytics' analytics event receiver. */
interface AnalyticsEventReceiver {
    fun onEvent(name: String, bundle: android.os.Bundle)
}

/** appcompat 1.4's ActionMenuView, as its menu builder callback reads it: Toolbar's item listener and the callback it forwards mode changes to. */
class ActionMenuView {
    @JvmField
    var menuItemClickListener: ToolbarItemListener? = null

    @JvmField
    var menuBuilderCallback: MenuBuilder.Callback? = null
}

class ToolbarItemListener(@JvmField val toolbar: ToolbarMenuParts)

/** A Toolbar's menu host and its own item listener, which leads to the window callback. */
class ToolbarMenuParts(@JvmField val menuHostHelper: MenuItemHandlers) {
    @JvmField
    var onMenuItemClickListener: ActionBarItemListener? = null
}

/** MenuHostHelper: asks its handlers in turn until one takes the item. */
class MenuItemHandlers {
    val handlers = ArrayList<(MenuItem) -> Boolean>()

    fun onMenuItemSelected(item: MenuItem) = handlers.any { it(item) }
}

class ActionBarItemListener(@JvmField val actionBar: ToolbarActionBarParts)

class ToolbarActionBarParts(@JvmField val windowCallback: WindowCallbackHolder)

class WindowCallbackHolder(@JvmField val callback: Window.Callback)

class ConnectionFailedCallback(private val onFailed: (ConnectionResult) -> Unit) {
    fun onConnectionFailed(result: ConnectionResult) = onFailed(result)
}

/** BaseGmsClient: its scopes, the remote service it gets for them and the failure callback. */
abstract class GmsClientParts {
    @JvmField
    var onConnectionFailedListener: ConnectionFailedCallback? = null

    abstract fun getScopes(): Set<Any?>

    abstract fun getRemoteService(accountAccessor: Any?, scopes: Set<Any?>)
}

/** Crashlytics' breadcrumb handler over the core it logs to. */
class BreadcrumbHandler(@JvmField val core: CrashlyticsCoreParts)

/** The Crashlytics core: its start time and its workers. */
class CrashlyticsCoreParts(@JvmField val startTime: Long, @JvmField val workers: CrashlyticsWorkers)

class CrashlyticsWorkers(@JvmField val common: CrashlyticsWorker)

class CrashlyticsWorker {
    fun submit(task: Runnable) = task.run()
}

/** Writes one log line at a time offset from the core's start; the stand-in core keeps no log. */
class BreadcrumbLogTask(core: CrashlyticsCoreParts, timestamp: Long, message: String, kind: Int) : Runnable {
    override fun run() {}
}

/** Crashlytics' file store: its files directory. */
class FileStore(@JvmField val filesDir: File)

/** Crashlytics' CommonUtils helpers: a class's canonical name, a stream read whole, a quiet close. */
object CrashlyticsUtils {
    @JvmStatic
    fun canonicalName(modelClass: KClass<*>): String? = modelClass.java.canonicalName

    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

/** The measurement SDK's OnEventListener. */
interface OnEventListener

class EventListenerWrapper(val listener: OnEventListener)

interface MeasurementService {
    fun registerOnMeasurementEventListener(listener: EventListenerWrapper)
}

/** The measurement SDK: its log tag, listeners with their wrappers, the service once loaded. */
class MeasurementSdk(@JvmField val tag: String) {
    @JvmField
    val listeners = ArrayList<android.util.Pair<OnEventListener, EventListenerWrapper>>()

    @JvmField
    var service: MeasurementService? = null

    /** Runs a task on the SDK's worker. */
    fun runOnWorker(task: Runnable) = task.run()
}

/** Registers a wrapped listener with the service, once it is loaded. */
class RegisterListenerTask(private val measurement: MeasurementSdk, private val wrapper: EventListenerWrapper, kind: Int) : Runnable {
    override fun run() {
        measurement.service?.registerOnMeasurementEventListener(wrapper)
    }
}

/** Gets or makes the store's view model under a key. */
class ViewModelProviderImpl(private val store: ViewModelStore, private val factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(key: String, modelClass: KClass<*>): ViewModel = ViewModelProvider(store, factory).get(key, modelClass.java as Class<ViewModel>)
}

private object AppBarLayoutFields {
    val lastInsets = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
    val statusBarForeground = AppBarLayout::class.java.getDeclaredField("statusBarForeground").apply { isAccessible = true }
    val topInset = AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }
}

/** AppBarLayout's last insets, status-bar foreground and top inset, private in Material 1.4.0. */
var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = AppBarLayoutFields.lastInsets.get(this) as WindowInsetsCompat?
    set(value) = AppBarLayoutFields.lastInsets.set(this, value)

val AppBarLayout.statusBarForeground: Drawable?
    get() = AppBarLayoutFields.statusBarForeground.get(this) as Drawable?

fun AppBarLayout.topInset(): Int = AppBarLayoutFields.topInset.invoke(this) as Int

/** BottomSheetBehavior's callbacks. */
class SheetBehaviorParts {
    @JvmField
    val callbacks = ArrayList<Any?>()
}

/** BottomSheetDialog: its window, its sheet, its behavior and its edge-to-edge callback. */
class BottomSheetDialogParts(@JvmField val window: Window?, @JvmField val sheet: View) {
    @JvmField
    val behavior = SheetBehaviorParts()

    @JvmField
    var edgeToEdgeCallback: EdgeToEdgeCallback? = null
}

/** BottomSheetDialog's edge-to-edge callback over a sheet and the insets it got; setWindow sets the window it styles (none here). */
class EdgeToEdgeCallback(sheet: View, insets: WindowInsetsCompat) {
    fun setWindow(window: Window?) {}
}

/** Protobuf's Schema: writes a message to a writer. */
interface Schema {
    fun writeTo(message: Any?, writer: Any?)
}

object Internal {
    /** Protobuf's Internal.checkNotNull. */
    @JvmStatic
    fun checkNotNull(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}

interface MessageInfoFactory

/** The empty (1) and generated message-info factories. */
class BasicMessageInfoFactory(kind: Int) : MessageInfoFactory {
    companion object {
        @JvmField
        val generated = BasicMessageInfoFactory(0)
    }
}

/** CompositeMessageInfoFactory over its factories. */
class CompositeMessageInfoFactory : MessageInfoFactory {
    @JvmField
    var factories: Array<MessageInfoFactory?> = emptyArray()
}

interface FA0

class LV(kind: Int) : FA0

class Ta0 private constructor() : FA0 {
    companion object {
        @JvmField
        val m = Ta0()
    }
}

class jw0(kind: Int, items: Array<FA0>)

class Yi(kind: Int)

/** ArcSpline's arc motion between two points over a time span. */
class ArcSplineArc(mode: Int, time1: Float, time2: Float, x1: Float, y1: Float, x2: Float, y2: Float)

/** The KDF's security provider, null for the default. */
class ProviderHolder {
    @JvmField
    var provider: Provider? = null
}
