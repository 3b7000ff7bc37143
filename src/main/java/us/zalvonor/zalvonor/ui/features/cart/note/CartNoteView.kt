/*
 * The gift note screen's content: the note's text field, and a close action when the caller gives
 * one.
 */
package us.zalvonor.zalvonor.ui.features.cart.note

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import obfuscated.CartNoteViewModel

@Composable
fun CartNoteView(viewModel: CartNoteViewModel, onDismiss: (() -> Unit)? = null) {
    Column {
        TextField(viewModel.uiState.value.note, viewModel::setValue, placeholder = "Your gift note")
        if (onDismiss != null) {
            Text("Close", Modifier.clickable(onClick = onDismiss))
        }
    }
}
