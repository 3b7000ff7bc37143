/*
 * Pairs a separator color with a chevron color as one value compared by content.
 */
package com.stripe.android.uicore

import androidx.compose.ui.graphics.Color

internal data class EmbeddedChevronColors(
    val separatorColor: Color,
    val chevronColor: Color,
)
