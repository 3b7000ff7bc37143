// Stands in for the library pieces that MultiRoleDelegate's roles implement or use under minified names,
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
    fun registerBreadcrumbHandler(receiver: mo)
}

/** Crashlytics' analytics event receiver. */
interface AnalyticsEventReceiver {
    fun onEvent(name: String, bundle: android.os.Bundle)
}

/** appcompat 1.4's ActionMenuView, as its menu builder callback reads it: Toolbar's item listener and the callback it forwards mode changes to. */
class ActionMenuView {
    @JvmField
    var O: ToolbarItemListener? = null

    @JvmField
    var J: MenuBuilder.Callback? = null
}

class ToolbarItemListener(@JvmField val b: ToolbarMenuParts)

/** A Toolbar's menu host (U) and its own item listener (W), which leads to the window callback. */
class ToolbarMenuParts(@JvmField val U: MenuItemHandlers) {
    @JvmField
    var W: ActionBarItemListener? = null
}

/** MenuHostHelper: asks its handlers in turn until one takes the item. */
class MenuItemHandlers {
    val handlers = ArrayList<(MenuItem) -> Boolean>()

    fun a(item: MenuItem) = handlers.any { it(item) }
}

class ActionBarItemListener(@JvmField val b: ToolbarActionBarParts)

class ToolbarActionBarParts(@JvmField val b: WindowCallbackHolder)

class WindowCallbackHolder(@JvmField val b: Window.Callback)

class ConnectionFailedCallback(private val onFailed: (ConnectionResult) -> Unit) {
    fun e(result: ConnectionResult) = onFailed(result)
}

/** BaseGmsClient: its scopes (s), the remote service it gets for them (d) and the failure callback (D). */
abstract class Ub {
    @JvmField
    var D: ConnectionFailedCallback? = null

    abstract fun s(): Set<Any?>

    abstract fun d(accountAccessor: Any?, scopes: Set<Any?>)
}

/** Crashlytics' breadcrumb handler over the core it logs to. */
class mo(@JvmField val a: CrashlyticsCoreParts)

/** The Crashlytics core: its start time (d) and its workers (o). */
class CrashlyticsCoreParts(@JvmField val d: Long, @JvmField val o: CrashlyticsWorkers)

class CrashlyticsWorkers(@JvmField val a: CrashlyticsWorker)

class CrashlyticsWorker {
    fun a(task: Runnable) = task.run()
}

/** Writes one log line at a time offset from the core's start; the stand-in core keeps no log. */
class no(core: CrashlyticsCoreParts, timestamp: Long, message: String, kind: Int) : Runnable {
    override fun run() {}
}

/** Crashlytics' file store: its files directory (c). */
class uA(@JvmField val c: File)

/** Crashlytics' CommonUtils helpers: a class's canonical name, a stream read whole, a quiet close. */
object Wj {
    @JvmStatic
    fun y(modelClass: KClass<*>): String? = modelClass.java.canonicalName

    @JvmStatic
    fun N(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun q(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

/** The measurement SDK's OnEventListener. */
interface sx0

class Qx0(val listener: sx0)

interface MeasurementService {
    fun registerOnMeasurementEventListener(listener: Qx0)
}

/** The measurement SDK: its log tag (a), listeners with their wrappers (e), the service once loaded (h). */
class Wx0(@JvmField val a: String) {
    @JvmField
    val e = ArrayList<android.util.Pair<sx0, Qx0>>()

    @JvmField
    var h: MeasurementService? = null

    /** Runs a task on the SDK's worker. */
    fun b(task: Runnable) = task.run()
}

/** Registers a wrapped listener with the service, once it is loaded. */
class Ex0(private val measurement: Wx0, private val wrapper: Qx0, kind: Int) : Runnable {
    override fun run() {
        measurement.h?.registerOnMeasurementEventListener(wrapper)
    }
}

/** ViewModelProviderImpl: gets or makes the store's view model under a key. */
class le0(private val store: ViewModelStore, private val factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
    @Suppress("UNCHECKED_CAST")
    fun I(key: String, modelClass: KClass<*>): ViewModel = ViewModelProvider(store, factory).get(key, modelClass.java as Class<ViewModel>)
}

private object AppBarLayoutFields {
    val lastInsets = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
    val statusBarForeground = AppBarLayout::class.java.getDeclaredField("statusBarForeground").apply { isAccessible = true }
    val topInset = AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }
}

/** AppBarLayout's last insets (m), status-bar foreground (H) and top inset (f), private in Material 1.4.0. */
var AppBarLayout.m: WindowInsetsCompat?
    get() = AppBarLayoutFields.lastInsets.get(this) as WindowInsetsCompat?
    set(value) = AppBarLayoutFields.lastInsets.set(this, value)

val AppBarLayout.H: Drawable?
    get() = AppBarLayoutFields.statusBarForeground.get(this) as Drawable?

fun AppBarLayout.f(): Int = AppBarLayoutFields.topInset.invoke(this) as Int

/** BottomSheetBehavior's callbacks (k0). */
class SheetBehaviorParts {
    @JvmField
    val k0 = ArrayList<Any?>()
}

/** BottomSheetDialog: its window, its sheet (t), its behavior (j) and its edge-to-edge callback (x). */
class sd(@JvmField val window: Window?, @JvmField val t: View) {
    @JvmField
    val j = SheetBehaviorParts()

    @JvmField
    var x: rd? = null
}

/** BottomSheetDialog's edge-to-edge callback over a sheet and the insets it got; e sets the window it styles (none here). */
class rd(sheet: View, insets: WindowInsetsCompat) {
    fun e(window: Window?) {}
}

/** Protobuf's Schema: writes a message to a writer. */
interface Nc0 {
    fun f(message: Any?, writer: Any?)
}

object pL {
    /** Protobuf's Internal.checkNotNull. */
    @JvmStatic
    fun a(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}

/** MessageInfoFactory. */
interface EV

/** The empty (1) and generated (b) message-info factories. */
class OE(kind: Int) : EV {
    companion object {
        @JvmField
        val b = OE(0)
    }
}

/** CompositeMessageInfoFactory over its factories (a). */
class NT : EV {
    @JvmField
    var a: Array<EV?> = emptyArray()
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
class A7(mode: Int, time1: Float, time2: Float, x1: Float, y1: Float, x2: Float, y2: Float)

/** The KDF's security provider, null for the default. */
class FL {
    @JvmField
    var a: Provider? = null
}
