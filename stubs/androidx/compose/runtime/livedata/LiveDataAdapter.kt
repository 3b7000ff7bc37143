// Stands in for Jetpack Compose (renderer): runtime-livedata's observeAsState. The state follows the
// LiveData from the first composition until the composition is disposed.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> = remember {
    val state = mutableStateOf(initial)
    val observer = Observer<T> { state.value = it }
    observeForever(observer)
    currentComposer.composition.disposables.add { removeObserver(observer) }
    state
}

object LiveDataAdapter {
    /** The compiled form of observeAsState. */
    @JvmStatic
    fun <T> observeAsState(liveData: LiveData<T>, initial: T?, composer: Composer, changed: Int): State<T?> =
        liveData.observeAsState(initial)
}
