/*
 * The styled attributes of RatioImageView: its height as a multiple of its width.
 */
package obfuscated

import us.zalvonor.zalvonor.R

object RatioAttributes {
    @JvmField
    val attrs: IntArray = R.styleable.RatioImageView
}
