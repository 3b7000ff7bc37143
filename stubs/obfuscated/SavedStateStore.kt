// Stands in for lifecycle's internal SavedStateHandleImpl (lifecycle 2.9; the build has 2.3.1), the store
// behind SavedStateHandle: the plain values and the state flows made for some keys; a put reaches the
// flows too. Also the supported value types (SavedStateHandle.ACCEPTABLE_CLASSES) and the read-only view
// of a flow (ReadonlyStateFlow).
package obfuscated

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias StateValue = MutableStateFlow<Any?>

class SavedStateStore(initialState: Map<String, Any?>) {
    val values: MutableMap<String, Any?> = initialState.toMutableMap()
    val flows = mutableMapOf<String, StateValue>()
    val mutableFlows = mutableMapOf<String, StateValue>()

    fun put(value: Any?, key: String) {
        values[key] = value
        flows[key]?.value = value
        mutableFlows[key]?.value = value
    }
}

fun Any?.toStateFlow(): StateValue = MutableStateFlow(this)

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateRef(flow: StateValue) : StateFlow<Any?> by flow

object SavedStateTypes {
    val supportedClasses: List<Class<*>> = listOf(
        Boolean::class.javaPrimitiveType!!, BooleanArray::class.java, Double::class.javaPrimitiveType!!, DoubleArray::class.java,
        Int::class.javaPrimitiveType!!, IntArray::class.java, Long::class.javaPrimitiveType!!, LongArray::class.java,
        String::class.java, Array<String>::class.java, Binder::class.java, Bundle::class.java,
        Byte::class.javaPrimitiveType!!, ByteArray::class.java, Char::class.javaPrimitiveType!!, CharArray::class.java,
        CharSequence::class.java, Array<CharSequence>::class.java, ArrayList::class.java, Float::class.javaPrimitiveType!!,
        FloatArray::class.java, Parcelable::class.java, Array<Parcelable>::class.java, Serializable::class.java,
        Short::class.javaPrimitiveType!!, ShortArray::class.java, SparseArray::class.java, Size::class.java, SizeF::class.java
    )
}
