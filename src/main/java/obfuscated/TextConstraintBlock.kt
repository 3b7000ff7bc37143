/*
 * The shipping-speed row's text constraints: both texts sit after the radio button; kind 0 is the title,
 * at the top and above the subtitle (other), kind 1 the subtitle, below the title (other) and at the
 * bottom.
 */
package obfuscated

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TextConstraintBlock(
    val radio: ConstrainedLayoutReference,
    val other: ConstrainedLayoutReference,
    val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        PlatformLayoutQualifierHelper.connectHorizontal(scope.start, radio.end)
        if (kind == 0) {
            PlatformLayoutQualifierHelper.connectVertical(scope.top, scope.parent.top)
            PlatformLayoutQualifierHelper.connectVertical(scope.bottom, other.top)
        } else {
            PlatformLayoutQualifierHelper.connectVertical(scope.top, other.bottom)
            PlatformLayoutQualifierHelper.connectVertical(scope.bottom, scope.parent.bottom)
        }
    }
}
