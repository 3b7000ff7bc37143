/*
 * Keeps saved-state values by key in a SavedStateStore. Reads check the store's mutable flows
 * first and fall back to its plain values. provide lazily creates a flow for a key, seeded from
 * the stored value, and wraps it in a StateRef. Writes check the value's type, update any holder
 * registered in savedValues, then write to the store.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

class SavedStateHandle @JvmOverloads constructor(initialState: Map<String, Any?> = emptyMap()) {

    val savedValues = LinkedHashMap<String, Any>()

    val store = SavedStateStore(initialState)

    operator fun get(key: String): Any? {
        return try {
            val state = store.mutableFlows[key] as StateValue?
            (state as MutableStateFlow<*>?)?.value ?: store.values[key]
        } catch (_: ClassCastException) {
            // A stored value of an unexpected type is dropped
            store.values.remove(key)
            store.flows.remove(key)
            null
        }
    }

    fun provide(
        initialValue: Any?,
        key: String
    ): StateRef {
        val data = if (store.mutableFlows.containsKey(key)) {
            store.mutableFlows.getOrPut(key) {
                // An existing stored value wins over initialValue: with 5 stored under a key,
                // provide(7, key) yields a flow holding 5.
                if (!store.values.containsKey(key)) {
                    store.values[key] = initialValue
                }
                store.values[key].toStateFlow()
            }
        } else {
            store.flows.getOrPut(key) {
                if (!store.values.containsKey(key)) {
                    store.values[key] = initialValue
                }
                store.values[key].toStateFlow()
            }
        }
        return StateRef(data as StateValue)
    }

    operator fun set(key: String, value: Any?) {
        // Null is always accepted; any other value must be an instance of one of
        // SavedStateTypes.supportedClasses.
        if (value != null && !SavedStateTypes.supportedClasses.any { it.isInstance(value) }) {
            throw IllegalArgumentException("Can't put value with type ${value::class.java} into saved state")
        }
        (savedValues[key] as? MutableLiveData<Any?>)?.setValue(value)
        store.put(value, key)
    }
}
