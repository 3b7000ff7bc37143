/*
 * The list row's constraints that follow another reference: kind 0 puts the divider after the image,
 * spanning the row's height; kind 1 puts the description after the divider at the top; kind 2 puts the
 * icon after the divider at the bottom.
 */
package obfuscated

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceLambda(val ref: ConstrainedLayoutReference, val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        PlatformLayoutQualifierHelper.connectHorizontal(scope.start, ref.end)
        when (kind) {
            0 -> {
                PlatformLayoutQualifierHelper.connectVertical(scope.top, scope.parent.top)
                PlatformLayoutQualifierHelper.connectVertical(scope.bottom, scope.parent.bottom)
            }
            1 -> PlatformLayoutQualifierHelper.connectVertical(scope.top, scope.parent.top)
            else -> PlatformLayoutQualifierHelper.connectVertical(scope.bottom, scope.parent.bottom)
        }
    }
}
