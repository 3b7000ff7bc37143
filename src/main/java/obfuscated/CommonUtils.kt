/*
 * Gathers unrelated static helpers that other code calls through JVM static entry points. The Task
 * helpers build TaskImpl values that are already complete, complete on an executor, or complete
 * when all inputs do. awaitTask and awaitTaskWithTimeout block on a listener latch and then read
 * the outcome through getResult. createJson validates a serializers module against the chosen JSON
 * settings, and searchBeyondBounds widens a lazy layout one item at a time until a callback finds
 * something. The remaining helpers cover array copying, reflective default-method calls, package
 * checks and photo model mapping, and share only the cached lookupConstructor and emptyArray.
 */
package obfuscated

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.facebook.internal.FeatureManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import us.zalvonor.zalvonor.core.integration.PreProcessedPhotoType
import us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoModel
import us.zalvonor.zalvonor.core.photopreprocessor.models.ProcessedPhotoTypeModel

object CommonUtils {
	@JvmField
	val oneInstance = One(1)

	/**
	 * Filled on the first invokeDefaultMethod call and reused after that, so the reflective lookup
	 * and setAccessible run once.
	 */
	@JvmField
	var lookupConstructor: Constructor<MethodHandles.Lookup>? = null


	/**
	 * Returned by toObjectArray for every empty collection, so all such callers get this same
	 * instance.
	 */
	@JvmField
	val emptyArray = arrayOf<Any?>()

	@JvmField
	val noneState = StateFlowEnum("NONE", 6)
	@JvmField
	val pendingState = StateFlowEnum("PENDING", 6)

	/**
	 * The float's raw bits go in the upper 32 bits and the flag in bit 0; for example 1.0f with
	 * true gives 0x3F800000_00000001.
	 */
	@JvmStatic
	fun packFloatAndBool(float: Float, bool: Boolean): Long {
		return float.toBits().toLong() shl 32 or ((if (bool) 1L else 0L) and 0xFFFFFFFFL)
	}

	/**
	 * The task is returned right after execute is called, so its outcome depends on when the
	 * executor runs the CallableRunnable.
	 */
	@JvmStatic
	fun submitCallable(executor: Executor, callable: Callable<*>): TaskImpl<Any?> {
		Preconditions.checkNotNull(executor, "Executor must not be null")
		val task = TaskImpl<Any?>()
		executor.execute(CallableRunnable(task, 7, callable))
		return task
	}

	@Composable
	@JvmStatic
	fun renderCheckoutSummary(checkoutSummaryViewModel: CheckoutSummaryViewModel, shippingItemsViewModel: ShippingItemsViewModel, onPromoClicked: () -> Unit, composer: Composer, changed: Int) {
		ContentFrame {
			CheckoutSummaryContent(shippingItemsViewModel, onPromoClicked, checkoutSummaryViewModel)
		}
	}

	@JvmStatic
	fun createJson(builderAction: JsonBuilder.() -> Unit): Json = Json(Json.Default, builderAction)

	@JvmStatic
	fun currentThreadId(): Long {
		return Thread.currentThread().id
	}

	@JvmStatic
	fun toStateFlow(obj: Any?): MutableStateFlow<Any?> {
		// A null argument stays null: the flow boxes it itself.
		return MutableStateFlow(obj)
	}

	@JvmStatic
	fun findRootLayoutNode(lookaheadDelegate: LookaheadDelegate): LookaheadDelegate {
		var rootLayoutNode = lookaheadDelegate.coordinator.layoutNode
		while(rootLayoutNode.parent?.lookaheadRoot != null) {
			rootLayoutNode = rootLayoutNode.parent!!.lookaheadRoot!!
		}
		return (rootLayoutNode.nodes.outerCoordinator as NodeCoordinator).lookaheadDelegate!!
	}

	@JvmStatic
	fun failedTask(exception: Exception): TaskImpl<Any?> {
		val task = TaskImpl<Any?>()
		task.setException(exception)
		return task
	}

	@JvmStatic
	fun completedTask(payload: Any?): TaskImpl<Any?> {
		val task = TaskImpl<Any?>()
		task.setResult(payload)
		return task
	}

	@JvmStatic
	@Throws(ExecutionException::class)
	fun getResult(task: Task<*>): Any? {
		if(task.isSuccessful) {
			return task.result
		}
		else {
			if(task.isCanceled) {
				throw CancellationException("Task is already canceled")
			}
			else {
				throw ExecutionException(task.exception)
			}
		}
	}

	@JvmStatic
	@Throws(InterruptedException::class, ExecutionException::class)
	fun awaitTask(task: Task<*>): Any? {
		// Blocking is refused on the main thread and on a thread named GoogleApiHandler.
		Preconditions.checkNotMainThread("Must not be called on the main application thread")
		val looper = Looper.myLooper()
		if(looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
			throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
		}
		else {
			Preconditions.checkNotNull(task, "Task must not be null")
			if(task.isComplete) {
				return getResult(task)
			}
			else {
				// One listener is registered for success, failure and cancellation, so any of the
				// three outcomes releases the latch; getResult then reads that outcome.
				val listener = AwaitListener()
				val executor = TaskExecutors.listenerExecutor
				task.addOnSuccessListener(executor, listener)
				task.addOnFailureListener(executor, listener)
				task.addOnCanceledListener(executor, listener)
				listener.latch.await()
				return getResult(task)
			}
		}
	}

	@JvmStatic
	@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
	fun awaitTaskWithTimeout(task: Task<*>, time: Long, unit: TimeUnit): Any? {
		Preconditions.checkNotMainThread("Must not be called on the main application thread")
		val looper = Looper.myLooper()
		if(looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
			throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
		}
		else {
			Preconditions.checkNotNull(task, "Task must not be null")
			Preconditions.checkNotNull(unit, "TimeUnit must not be null")
			if(task.isComplete) {
				return getResult(task)
			}
			else {
				val listener = AwaitListener()
				val executor = TaskExecutors.listenerExecutor
				task.addOnSuccessListener(executor, listener)
				task.addOnFailureListener(executor, listener)
				task.addOnCanceledListener(executor, listener)
				// await returns false when the time runs out before any listener fires, and that
				// becomes a TimeoutException.
				if(listener.latch.await(time, unit)) {
					return getResult(task)
				}
				else {
					throw TimeoutException("Timed out waiting for Task")
				}
			}
		}
	}

	@JvmStatic
	fun featureFromId(id: Int): FeatureManager.Feature {
		// An id that matches no feature code maps to Unknown instead of throwing.
		return FeatureManager.Feature.fromInt(id)
	}

	/**
	 * Throws its argument directly, so checked exceptions from the reflective call reach the
	 * caller unwrapped; the RuntimeException return type only lets callers write throw rethrow(e).
	 */
	private fun rethrow(throwable: Throwable): RuntimeException {
		throw throwable
	}

	@JvmStatic
	@Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
	fun invokeDefaultMethod(declaringClass:Class<*>, proxy:Any?, method: Method, args: Array<Any?>?):Any? {
		try {
			val constructor = lookupConstructor
				?: MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType).also {
					it.isAccessible = true
					lookupConstructor = it
				}
			// -1 allows every access mode
			return constructor.newInstance(declaringClass, -1)
				.unreflectSpecial(method, declaringClass)
				.bindTo(proxy)
				.invokeWithArguments(args?.toList()?: listOf<Any>())
		} catch (e: Throwable) {
			throw rethrow(e)
		}
	}

	@JvmStatic
	fun invokeComposable(composer: Composer, composable: @Composable () -> Unit) {
		@Suppress("UNCHECKED_CAST")
		val realFn = composable as Function2<Composer, Int, Unit>
		realFn(composer, 1)
	}

	@JvmStatic
	fun searchBeyondBounds(
		focusTargetNode: FocusTargetNode,
		direction: Int,
		block: (Any?) -> Any?,
	): Any? {
		// Looks for the closest ancestor focus target, returns null if it shares the same
		// beyond-bounds layout, and otherwise asks that layout to grow in the given direction
		// while block looks for a result.
		val startNode = focusTargetNode.node
		if (!startNode.isAttached) {
			throw IllegalStateException("visitAncestors called on an unattached node")
		}
		// The search starts at the node's parent inside its own layout node; when it moves to a
		// parent layout node it restarts from that node's tail.
		var node: ModifierNode? = startNode.parent
		var layoutNode: LayoutNode? = requireLayoutNode(focusTargetNode)
		var nearestAncestor: FocusTargetNode? = null

		// Find the nearest focus target (kind mask 0x400) among the ancestors
		ancestors@ while (layoutNode != null) {
			// The aggregate set on the head lets a layout node whose chain has no such node be
			// skipped without visiting each node.
			if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
				while (node != null) {
					if ((node.kindSet and 0x400) != 0) {
						var candidate: ModifierNode? = node
						var stack: MutableVector? = null
						while (candidate != null) {
							if (candidate is FocusTargetNode) {
								nearestAncestor = candidate
								break@ancestors
							}
							// A delegating node is searched through its delegates. With exactly
							// one matching delegate the loop continues on it directly; with more,
							// the current candidate and each match are pushed on the stack and
							// then popped one at a time.
							if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
								var delegate = candidate.delegate
								var count = 0
								while (delegate != null) {
									if ((delegate.kindSet and 0x400) != 0) {
										count++
										if (count == 1) {
											candidate = delegate
										} else {
											if (stack == null) {
												stack = MutableVector(arrayOfNulls<ModifierNode>(16))
											}
											if (candidate != null) {
												stack.add(candidate)
												candidate = null
											}
											stack.add(delegate)
										}
									}
									delegate = delegate.child
								}
								if (count == 1) {
									continue
								}
							}
							candidate = pop(stack)
						}
					}
					node = node.parent
				}
			}
			layoutNode = layoutNode.parent
			node = layoutNode?.nodes?.tail
		}

		// A nested focus target with the same beyond bounds layout handles the search
		if (nearestAncestor != null) {
			val key = ModifierLocalBeyondBoundsLayout
			if ((nearestAncestor.getCurrent(key) as BeyondBoundsModifierLocal?) == (focusTargetNode.getCurrent(key) as BeyondBoundsModifierLocal?)) {
				return null
			}
		}

		val beyondBoundsLayout = focusTargetNode.getCurrent(ModifierLocalBeyondBoundsLayout) as BeyondBoundsModifierLocal?
		if (beyondBoundsLayout != null) {
			// Directions 1 and 2 swap, and 3 to 6 pass through unchanged; any other value throws.
			val layoutDirection = when (direction) {
				5 -> 5
				6 -> 6
				3 -> 3
				4 -> 4
				1 -> 2
				2 -> 1
				else -> {
					throw IllegalStateException("Unsupported direction for beyond bounds layout")
				}
			}
			val state = beyondBoundsLayout.state
			// With no items or nothing visible there is nothing to extend, so block runs once with
			// the empty scope.
			if (state.itemCount > 0 && state.hasVisibleItems) {
				val startIndex =
					if (beyondBoundsLayout.isForward(layoutDirection)) {
						state.lastPlacedIndex
					} else {
						state.firstPlacedIndex
					}
				val currentInterval = Ref.ObjectRef<BeyondBoundsInterval>()
				val beyondBoundsInfo = beyondBoundsLayout.beyondBoundsInfo
				// For example, searching forward from placed index 10, the interval goes [10,10],
				// then [10,11], then [10,12], with block called after each step until it returns
				// non-null or no more content exists.
				val firstInterval = BeyondBoundsInterval(startIndex, startIndex)
				val intervals = beyondBoundsInfo.intervals
				intervals.add(firstInterval)
				currentInterval.element = firstInterval
				var found: Any? = null
				// Grow the interval by one item at a time until the block finds something
				while (found == null && beyondBoundsLayout.hasMoreContent(currentInterval.element, layoutDirection)) {
					val previous = currentInterval.element
					var intervalStart = previous.start
					val forward = beyondBoundsLayout.isForward(layoutDirection)
					var intervalEnd = previous.end
					if (forward) {
						intervalEnd++
					} else {
						intervalStart--
					}
					val nextInterval = BeyondBoundsInterval(intervalStart, intervalEnd)
					intervals.add(nextInterval)
					// Only the widest interval stays registered, so each remeasure lays out the
					// current range once.
					intervals.remove(currentInterval.element)
					currentInterval.element = nextInterval
					state.remeasure()
					found = block(BeyondBoundsScope(beyondBoundsLayout, currentInterval, layoutDirection))
				}
				// The last interval is removed and remeasured in every case, so the extra items do
				// not stay laid out after the search.
				intervals.remove(currentInterval.element)
				state.remeasure()
				return found
			}
			return block(BeyondBoundsModifierLocal.emptyScope)
		}
		return null
	}

	@JvmStatic
	@Suppress("USELESS_CAST")
	fun toObjectArray(collection: Collection<*>): Array<Any?> {
		val size = collection.size
		if (size == 0) return emptyArray
		val iterator = collection.iterator()
		if (!iterator.hasNext()) return emptyArray
		var result = arrayOfNulls<Any?>(size)
		var index = 0
		while (true) {
			result[index++] = iterator.next()
			if (index >= result.size) {
				// the collection may hold more elements than its size reported
				if (!iterator.hasNext()) return result as Array<Any?>
				// The array grows by about half: with index 4 the new size is (4*3+1)>>>1 = 6.
				// When the computed size is not larger than index, it is capped near
				// Integer.MAX_VALUE, or OutOfMemoryError is thrown if already there.
				var newSize = (index * 3 + 1).ushr(1)
				if (newSize <= index) {
					if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
					newSize = Integer.MAX_VALUE - 2
				}
				result = result.copyOf(newSize)
			} else {
				// When fewer elements arrive than size reported, the array is trimmed to the count
				// actually read.
				if (!iterator.hasNext()) return result.copyOf(index) as Array<Any?>
			}
		}
	}

	@JvmStatic
	@Suppress("USELESS_CAST", "UNCHECKED_CAST")
	fun toTypedArray(collection: Collection<*>, block: Array<Any?>): Array<Any?> {
		val size = collection.size
		if (size == 0) {
			// An empty collection returns block itself, with its first slot set to null when it
			// has one.
			return if (block.isNotEmpty()) { block[0] = null; block } else block
		}
		val iterator = collection.iterator()
		if (!iterator.hasNext()) return if (block.isNotEmpty()) { block[0] = null; block } else block
		var result = if (size <= block.size) block else block.javaClass.componentType?.let { java.lang.reflect.Array.newInstance(it, size) } as Array<Any?>
		var index = 0
		while (true) {
			result[index++] = iterator.next()
			if (index >= result.size) {
				if (!iterator.hasNext()) return result as Array<Any?>
				var newSize = (index * 3 + 1).ushr(1)
				if (newSize <= index) {
					if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
					newSize = Integer.MAX_VALUE - 2
				}
				result = result.copyOf(newSize)
			} else {
				if (!iterator.hasNext()) return if (result === block) {
					block[index] = null
					block
				} else result.copyOf(index)
			}
		}
	}

	@JvmStatic
	fun pollChannel(chan: Channel<*>): Boolean {
		// Closes the channel with no cause and returns close's result.
		return chan.close(null)
	}

	@JvmStatic
	fun isGmsPackageTrusted(context: Context, uid: Int): Boolean {
		return if (isPackageOpAllowed(uid, context, "com.google.android.gms")) {
			val packageManager = context.packageManager
			try {
				val packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
				val googleSignatureVerifier: GoogleSignatureVerifier = GoogleSignatureVerifier.getInstance(context)
				// A signature accepted on the first check is enough; one accepted only by the
				// second check also needs TestKeyPolicy to allow it, and a refusal is logged.
				packageInfo != null && (GoogleSignatureVerifier.isSignatureValid(packageInfo, false) || GoogleSignatureVerifier.isSignatureValid(
					packageInfo,
					true
				) && run {
					val testKeyPolicy = TestKeyPolicy.isAllowed(googleSignatureVerifier.appContext as Context)
					if (!testKeyPolicy) Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
					testKeyPolicy
				})
			} catch (e: PackageManager.NameNotFoundException) {
				if (Log.isLoggable("UidVerifier", 3)) {
					Log.d(
						"UidVerifier",
						"Package manager can't find google play services package, defaulting to false"
					)
				}
				false
			}
		} else {
			false
		}
	}

	@JvmStatic
	fun lastOf(navGraph: NavGraph): NavDestination {
		val sequence = generateSequence(navGraph as NavDestination) { destination ->
			(destination as? NavGraph)?.let { it.findNode(it.startDestination) }
		}
		val iterator = sequence.iterator()
		if (!iterator.hasNext()) {
			throw NoSuchElementException("Sequence is empty.")
		}
		var last = iterator.next()
		while (iterator.hasNext()) {
			last = iterator.next()
		}
		return last
	}

	@JvmStatic
	fun toPreprocessorPhoto(model: ProcessedPhotoModel, type: PreProcessedPhotoType): ProcessedPhoto {
		// Maps by ordinal, so the order of PreProcessedPhotoType's constants must match these
		// three branches; any other ordinal throws.
		val typeModel = when (type.ordinal) {
			0 -> ProcessedPhotoTypeModel.FullResolution
			1 -> ProcessedPhotoTypeModel.Thumbnail
			2 -> ProcessedPhotoTypeModel.FramePreview
			else -> throw NoWhenBranchMatchedException()
		}
		val uuid = model.uuid
		val internalFile = model.internalFile
		val height = model.height
		val width = model.width
		return ProcessedPhoto(typeModel, uuid, internalFile, width, height)
	}

	@JvmStatic
	fun toProcessedPhotoModel(photo: ProcessedPhoto): ProcessedPhotoModel {
		// Mirrors toPreprocessorPhoto by ordinal, turning the preprocessor type back into the core
		// photos type.
		val typeModel = when (photo.type.ordinal) {
			0 -> us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoTypeModel.FullResolution
			1 -> us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoTypeModel.Thumbnail
			2 -> us.zalvonor.zalvonor.core.models.photos.ProcessedPhotoTypeModel.FramePreview
			else -> throw NoWhenBranchMatchedException()
		}
		return ProcessedPhotoModel(typeModel, photo.uuid, photo.internalFile, photo.width, photo.height)
	}

	@JvmStatic
	fun convertRect(rect: Rect): IntRectangle {
		return IntRectangle(rect.left, rect.top, rect.right, rect.bottom)
	}

	@JvmStatic
	fun isPackageOpAllowed(uid: Int, appContext: Context, pkgName: String): Boolean {
		val packageOps = PackageOps.get(appContext)
		try {
			// checkPackage throws SecurityException when uid does not own pkgName, which is turned
			// into false; a missing service still throws NullPointerException.
			val appOpsManager = packageOps.context.getSystemService("appops") as AppOpsManager? ?: throw
			NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
			appOpsManager.checkPackage(uid, pkgName)
			return true
		} catch (e: SecurityException) {
			return false
		}
	}

	@JvmStatic
	fun interleaveBits(i: Int): Int {
		// Keeps i's bits under the third mask and builds the rest from the two masked parts,
		// shifting one part down and ANDing the other, shifted up, with the first.
		val lowBits = 0x12492492 and i
		val highBits = 0x24924924 and i
		return (i and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
	}

	@JvmStatic
	fun whenAllTasks(tasks: List<Task<*>?>?): TaskImpl<Any?> {
		// With nothing to wait for, an already completed task holding null is returned.
		return if(tasks == null || tasks.isEmpty()) {
			completedTask(null)
		}
		else {
			// All elements are checked before any listener is attached, so one null task stops the
			// call without side effects.
			tasks.forEach { if(it == null) throw NullPointerException("null tasks are not accepted") }
			val combined = TaskImpl<Any?>()
			// One CountingListener, sized to the task count and holding combined, gets all three
			// callbacks of every task, so combined can complete only after each task reports an
			// outcome.
			val listener = CountingListener(tasks.size, combined)
			for(task in tasks) {
				val executor = TaskExecutors.listenerExecutor
				task!!.addOnSuccessListener(executor, listener)
				task.addOnFailureListener(executor, listener)
				task.addOnCanceledListener(executor, listener)
			}
			combined
		}
	}
}
