/*
 * The list row composable: a constraint layout whose content (ListItemOneContent) shows the
 * image from the file or uri, a divider, the title and caption, the caller's icon and the label.
 */
package zalvonor.uicomponents.list

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import java.io.File
import androidx.compose.runtime.Composer
import obfuscated.ConstrainScopeHelper

fun ListItemOne(
    title: String,
    caption: String,
    label: String,
    imageFile: File? = null,
    imageUri: Uri? = null,
    icon: (Composer, Int) -> Unit
) {
    val scope = remember { ConstrainScopeHelper() }
    val measurer = remember { Measurer() }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    val remeasureRequester = remember { mutableStateOf<Any?>(false) }
    MultiMeasureLayout(
        Modifier.semantics(ListItemOneDesignInfo(measurer)),
        ListItemOneContent(
            contentTracker, scope, ListItemOneRemeasureRequest(remeasureRequester, constraintSet),
            title, caption, label, imageFile, imageUri, icon
        )
    )
}
