/*
 * The gift note as the note screen edits it; uiState is read by the screen's composable, so each
 * change shows at once.
 */
package obfuscated

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class CartNoteViewModel : ViewModel() {
    val uiState = mutableStateOf(UiState())

    fun setValue(note: String) {
        uiState.value = uiState.value.copy(note = note)
    }

    data class UiState(val note: String = "")
}
