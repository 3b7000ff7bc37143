/*
 * One choice of the hanging-or-standing screen: the style, its tab title and its picture.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.frames.FrameStyleModel

data class FrameStyleOption(val style: FrameStyleModel, val title: String, val drawableRes: Int)
