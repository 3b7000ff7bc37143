// Stands in for Jetpack Compose ui (renderer): the focus target modifier node, as the beyond-bounds focus
// search walks it.
package androidx.compose.ui.focus

import obfuscated.ModifierNode

class FocusTargetNode : ModifierNode()
