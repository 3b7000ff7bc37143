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
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import obfuscated.ConstrainScopeHelper

fun LazyImage() {
    // remember keeps each of these objects while this call stays in the composition, so they
    // survive recomposition.
    val scope = remember { ConstrainScopeHelper() }
    val measurer = remember { Measurer() }
    // The constraint set is built over the same scope that the content is given.
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf<Any?>(Unit) }
    // Starts as false.
    val remeasureRequester = remember { mutableStateOf<Any?>(false) }
    // The measurer reaches the layout only through the semantics callback, while the content gets
    // the tracker, the scope and a remeasure request over remeasureRequester and the constraint
    // set.
    MultiMeasureLayout(
        Modifier.semantics(LazyImageDesignInfo(measurer)),
        LazyImageContent(
            contentTracker, scope, LazyImageRemeasureRequest(remeasureRequester, constraintSet)
        )
    )
}
