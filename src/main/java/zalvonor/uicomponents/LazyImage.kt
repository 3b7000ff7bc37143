/*
 * The loading placeholder composable: a constraint layout whose content (LazyImageContent)
 * shows a progress indicator bounded by the layout.
 */
package zalvonor.uicomponents

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.c
import obfuscated.ConstrainScopeHelper

fun LazyImage() {
    val scope = remember { ConstrainScopeHelper() }
    val measurer = remember { c() }
    val constraintSet = remember { b(scope) }
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    val remeasureRequester = remember { mutableStateOf<Any?>(false) }
    MultiMeasureLayout(
        Modifier.semantics(LazyImageDesignInfo(measurer)),
        LazyImageContent(
            contentTracker, scope, LazyImageRemeasureRequest(remeasureRequester, constraintSet)
        )
    )
}
