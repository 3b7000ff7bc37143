/*
 * One class serves many unrelated helper roles, picked by an integer role and the type of the
 * object held in value. Each method casts value to the one type it expects. Constructors store the
 * right role and value, and a method used with the wrong role fails on that cast. Some roles only
 * forward calls: menu clicks, Play services connection results, Crashlytics breadcrumbs and
 * settings, RecyclerView range updates and measurement listeners. Others do real work: a SHA-256
 * key derivation, drawing transforms, window-inset handling and building arc segments.
 */
package obfuscated

import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.appbar.AppBarLayout
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.util.ByteUtils
import com.nimbusds.jose.util.IntegerOverflowException
import com.nimbusds.jose.util.IntegerUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject
import us.zalvonor.zalvonor.core.models.purchase.PurchaseErrorModel

/**
 * The role decides what p does and what the single-argument constructor puts into value. value is
 * mutable because e replaces it with a receiver.
 */
class MultiRoleDelegate(
    @JvmField val role: Int,
    @JvmField var value: Any?
) : PositionListener, MenuBuilder.Callback, ConnectionProgressCallback, BreadcrumbSource, AnalyticsEventReceiver, OnApplyWindowInsetsListener {

    constructor(role: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(role, null)

    override fun onPositionOffset(index: Int, offset: Float) {

    }

    override fun onPosition(index: Int) {

    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (this.value as ActionMenuView).menuItemClickListener
        if (listener != null) {
            val toolbar = listener.toolbar
            // toolbar.menuHostHelper gets the item first. Only if it declines is the item passed on to onMenuItemClickListener's
            // chain, with feature id 0.
            val handled = if (toolbar.menuHostHelper.onMenuItemSelected(item)) {
                true
            } else {
                val menuCallback = toolbar.onMenuItemClickListener
                menuCallback != null && menuCallback.actionBar.windowCallback.callback.onMenuItemSelected(0, item)
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        (this.value as ActionMenuView).menuBuilderCallback?.onMenuModeChange(menu)
    }

    override fun onReportServiceBinding(connectionResult: ConnectionResult) {
        // A status code of 0 (SUCCESS) counts as success and asks the client to go on with its scopes.
        // Any other code goes to the connection-failed listener, if there is one.
        val isSuccess = connectionResult.errorCode == ConnectionResult.SUCCESS
        val client = this.value as GmsClientParts
        if (isSuccess) {
            client.getRemoteService(null, client.getScopes())
        } else {
            val failureListener = client.onConnectionFailedListener
            failureListener?.onConnectionFailed(connectionResult)
        }
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Stores the receiver in value so that onEvent can use it later. Any earlier receiver is replaced.
     */
    override fun registerBreadcrumbHandler(receiver: BreadcrumbHandler) {
        this.value = receiver

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onEvent(name: String, bundle: Bundle) {
        val receiver = this.value as BreadcrumbHandler?

        if (receiver != null) {
            try {
                // Breadcrumbs are the "$A$:" prefix followed by the JSON from toEventJson. Before
                // a receiver is registered, events are dropped without a message.
                val breadcrumb = "\$A\$:" + toEventJson(name, bundle)
                val logger = receiver.core
                // The timestamp is measured from logger.startTime, not from the epoch. A JSONException
                // from serializing the bundle is logged, and the event is skipped.
                val timestamp = System.currentTimeMillis() - logger.startTime
                logger.workers.common.submit(BreadcrumbLogTask(logger, timestamp, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /** Concatenation KDF over SHA-256 that yields a 256-bit AES key. */
    @Throws(JOSEException::class)
    fun deriveKey(
        sharedSecret: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        suppPubInfo: ByteArray?,
        suppPrivInfo: ByteArray?
    ): SecretKeySpec {
        val otherInfo = ByteUtils.concat(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val stream = ByteArrayOutputStream()
        val provider = (this.value as ProviderHolder).provider
        val digest: MessageDigest = try {
            if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw JOSEException("Couldn't get message digest for KDF: " + e.message, e)
        }
        // ceil(256 / digestBits) rounds are run. For SHA-256 the digest is 32 bytes, or 256 bits,
        // so (256 + 255) / 256 = 1: the loop hashes round 1, the secret and otherInfo once, and
        // stops when round is 2.
        var round = 1
        while (true) {
            val bits = digest.digestLength * 8L
            val digestBits = bits.toInt()
            // Converting the bit length to Int must not lose precision, or the round limit would
            // be computed from a wrong value.
            if (digestBits.toLong() != bits) {
                throw IntegerOverflowException()
            }
            if (round > (digestBits + 255) / digestBits) {
                break
            }
            digest.update(IntegerUtils.toBytes(round))
            digest.update(sharedSecret.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                stream.write(digest.digest())
                round++
            } catch (e: IOException) {
                throw JOSEException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // One SHA-256 round writes exactly 32 bytes, so this branch returns the output as it is.
        // Longer output is cut by ByteUtils.subArray to bounds 0 and 32.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(ByteUtils.subArray(derived, 0, 32), "AES")
    }

    fun getViewModel(modelClass: KClass<*>): ViewModel {
        // A class with no canonical name cannot form a key. The key is built from the class name
        // alone.
        val canonicalName = CrashlyticsUtils.canonicalName(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return (this.value as ViewModelProviderImpl).getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass)
    }

    fun setSizeFromBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = this.value as DrawContext
        val canvas = drawContext.getCanvas()
        // Bounds are subtracted from the current size. For a 100x80 size with left 10, top 5,
        // right 10, bottom 5, the new size is 80x70. The origin is then moved by (10, 5).
        val newSize = SizeKt.Size(Size.getWidth(drawContext.getSize()) - (right + left), Size.getHeight(drawContext.getSize()) - (bottom + top))

        // A width or height below zero leaves the size and origin unchanged and throws.
        if (Size.getWidth(newSize) >= 0.0f && Size.getHeight(newSize) >= 0.0f) {
            drawContext.setSize(newSize)
            canvas.translate(left, top)
        } else {
            InlineClassHelperKt.throwIllegalArgumentException("Width and height must be greater than or equal to zero")
            throw NullPointerException()
        }
    }

    fun translate(translateX: Float, translateY: Float) {
        val drawContext = this.value as DrawContext
        val canvas = drawContext.getCanvas()
        canvas.translate(translateX, translateY)
    }

    fun scaleAround(x: Float, y: Float, pivot: Long) {
        val drawContext = this.value as DrawContext
        val canvas = drawContext.getCanvas()
        // The order matters. The origin is moved to the pivot, canvas.scale is applied and the origin is
        // moved back, so scale acts about the pivot rather than the corner.
        canvas.translate(Offset.getX(pivot), Offset.getY(pivot))
        canvas.scale(x, y)
        canvas.translate(-Offset.getX(pivot), -Offset.getY(pivot))
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat = when (this.role) {
        10 -> {
            val appBarLayout = this.value as AppBarLayout
            // Insets are kept only when the layout fits system windows. Otherwise null is stored.
            val insets = if (appBarLayout.fitsSystemWindows) windowInsets else null
            // Layout and the draw flag change only when the stored insets actually differ. Drawing
            // stays enabled only if statusBarForeground is set and topInset() is positive.
            if (!Objects.equals(appBarLayout.lastInsets, insets)) {
                appBarLayout.lastInsets = insets
                appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset() > 0))
                appBarLayout.requestLayout()
            }
            windowInsets
        }
        else -> {
            val dialog = this.value as BottomSheetDialogParts

            // The callback from the previous pass is removed first, so that each insets change
            // leaves exactly one callback in the behavior's list.
            dialog.edgeToEdgeCallback?.let {
                dialog.behavior.callbacks.remove(it)
            }

            val insetsCallback = EdgeToEdgeCallback(dialog.sheet, windowInsets)
            dialog.edgeToEdgeCallback = insetsCallback
            val window = dialog.window
            insetsCallback.setWindow(window)

            val behavior = dialog.behavior
            val callback = dialog.edgeToEdgeCallback
            val callbacks = behavior.callbacks

            // The contains check keeps the same callback from being added twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }

            windowInsets
        }
    }

    fun showError(error: Throwable) {
        val checkoutPaymentPresenter = this.value as CheckoutPaymentPresenter

        // The in-progress flag is cleared and the inputs are re-enabled before the alert appears,
        // so the user can try again. Both alert paths need a non-null description or message,
        // because !! throws otherwise.
        checkoutPaymentPresenter.inProgress = false

        checkoutPaymentPresenter.fragment?.progressDialog?.cancel()

        val inputContainer = checkoutPaymentPresenter.fragment
        if (inputContainer != null) {
            for (editText in inputContainer.inputFields) {
                editText.isEnabled = true
            }
        }

        if (error is PurchaseErrorModel) {
            checkoutPaymentPresenter.fragment?.showAlert(error.title, error.description!!)
        } else {
            checkoutPaymentPresenter.fragment?.showAlert("Error", error.message!!)
        }
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // stream stays null when the file is missing or cannot be opened, and the finally block
        // gets that null. Any read or parse error is logged and turned into a null result.
        var stream: FileInputStream? = null
        return try {
            val file = this.value as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            } else {
                stream = FileInputStream(file)
                JSONObject(CrashlyticsUtils.streamToString(stream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            CrashlyticsUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    fun addEventListener(onEventListener: OnEventListener) {
        val measurement = this.value as MeasurementSdk
        val listeners = measurement.listeners

        // The duplicate check and the add run under one lock, so the same listener is never stored
        // twice. A duplicate returns early and registers nothing.
        val wrapper = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (onEventListener == (listeners[i] as Pair<*, *>).first) {
                    Log.w(measurement.tag, "OnEventListener already registered.")
                    return
                }
            }
            val created = EventListenerWrapper(onEventListener)
            listeners.add(Pair(onEventListener, created))
            created
        }

        // Registration is tried directly on the service first. With no service, or after one of
        // the listed failures, it goes through measurement.runOnWorker. Any other exception is rethrown.
        val service = measurement.service
        if (service != null) {
            try {
                service.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(measurement.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }

        // Fall back to registering on the dynamite thread.
        measurement.runOnWorker(RegisterListenerTask(measurement, wrapper, 3))
    }

    fun notifyRangeInserted(positionStart: Int, itemCount: Int) {
        (this.value as RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyRangeRemoved(positionStart: Int, itemCount: Int) {
        (this.value as RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, writer: Schema) {
        val message = value as androidx.datastore.preferences.protobuf.AbstractMessageLite
        val output = this.value as androidx.datastore.preferences.protobuf.CodedOutputStream

        // 3 and 4 are the protobuf start-group and end-group wire types. The message is therefore
        // written between two markers that use the same field number.
        output.writeTag(fieldNumber, 3)
        writer.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * sessionManager is not stored. Only cartManager is kept, under role 26.
     */
    constructor(sessionManager: SessionManager, cartManager: CartManager) : this(26, cartManager)

    constructor(output: androidx.datastore.preferences.protobuf.CodedOutputStream) : this(28, output) {
        Internal.checkNotNull(output, "output")
        // Linking the output back to this delegate gives writer.writeTo access to it through output.wrapper in
        // writeMessage.
        output.wrapper = this
    }

    /**
     * Role 21 points at the settings JSON inside fileStore.filesDir, which readCachedSettings reads.
     */
    constructor(fileStore: FileStore) : this(21, File(fileStore.filesDir as File, "com.crashlytics.settings.json"))

    /** Builds one row of arcs per segment between consecutive times. */
    constructor(modes: IntArray, times: FloatArray, positions: Array<FloatArray>) : this(13, null) {
        val segmentCount = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSplineArc?>>(segmentCount)
        // Mode 3 flips lastMode between 1 and 2 on each use. With modes [3, 3, 3], the segments
        // get 2, 1, 2. Codes 1 and 2 set the value directly, 0 maps to 3, and 4 and 5 pass
        // through. Any other code keeps the previous mode.
        var lastMode = 1
        var mode = 1
        for (segment in 0 until segmentCount) {
            when (modes[segment]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = positions[segment]
            // Each arc takes one pair of coordinates from the start and end rows. A row of 4
            // values gives 2 arcs, from indices (0,1) and (2,3).
            val arcCount = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSplineArc>(arcCount)
            for (index in 0 until arcCount) {
                val offset = index * 2
                val end = positions[segment + 1]
                row[index] = ArcSplineArc(
                    mode, times[segment], times[segment + 1],
                    start[offset], start[offset + 1], end[offset], end[offset + 1]
                )
            }
            arcs[segment] = row
        }
        this.value = arcs
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) :
        this(1, ViewModelProviderImpl(store, factory, defaultCreationExtras))

    constructor(role: Int) : this(role, null) {
        // Only these roles get a prepared value. Every other role gets a CompositeMessageInfoFactory, whose
        // second entry comes from the reflective lookup.
        when (role) {
            2 -> this.value = jw0(10, arrayOf<FA0>(Ta0.m, FACTORY_TWENTY_SEVEN))
            14 -> this.value = AtomicInteger(0)
            15 -> this.value = AtomicReference<Any?>(null)
            23 -> this.value = CanvasDrawer()
            29 -> this.value = ProviderHolder()
            else -> {
                val messageInfoFactory = CompositeMessageInfoFactory()
                messageInfoFactory.factories = arrayOf<MessageInfoFactory?>(BasicMessageInfoFactory.generated, resolveMessageInfoFactory())
                this.value = messageInfoFactory
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_MESSAGE_INFO_FACTORY: BasicMessageInfoFactory = BasicMessageInfoFactory(1)

        @JvmField
        val FACTORY_EIGHTEEN: Yi = Yi(18)

        @JvmField
        val FACTORY_TWENTY_SEVEN: LV = LV(27)

        @JvmStatic
        fun prefixWithLength(bytes: ByteArray?): ByteArray {
            // A null input is treated as an empty array, so the result then holds only the encoded
            // length 0.
            val byteArray = bytes ?: ByteArray(0)
            return ByteUtils.concat(IntegerUtils.toBytes(byteArray.size), byteArray)
        }

        @JvmStatic
        fun ofCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): MultiRoleDelegate {
            // The collection is always created as non-hierarchical.
            return MultiRoleDelegate(3, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(name: String, bundle: Bundle): String {
            val json = JSONObject()
            val item = JSONObject()

            // Each bundle value is copied under its own key. For example, name "buy" with value=5
            // becomes {"name":"buy","parameters":{"value":5}}.
            for (key in bundle.keySet()) {
                item.put(key, bundle[key])
            }

            json.put("name", name)
            json.put("parameters", item)
            return json.toString()
        }

        // The descriptor-based factory is optional; without it the empty factory is used.
        private fun resolveMessageInfoFactory(): MessageInfoFactory? {
            return try {
                val injectorClassName = "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
                // Any failure, whether the class is absent, the method is missing or the call
                // fails, returns EMPTY_MESSAGE_INFO_FACTORY.
                Class.forName(injectorClassName).getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory?
            } catch (e: Exception) {
                EMPTY_MESSAGE_INFO_FACTORY
            }
        }
    }
}
