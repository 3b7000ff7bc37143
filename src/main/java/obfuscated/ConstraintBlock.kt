/*
 * Holds a fixed set of constraint recipes. Each instance is a function applied to a ConstrainScope
 * that links some of the item's edges to the same edges of its parent through
 * PlatformLayoutQualifierHelper. Start and end go through connectHorizontal, and top and bottom
 * through connectVertical, so the two axes are never mixed. The companion exposes six shared
 * instances and is the only place kind is chosen, so callers pick a recipe by reference rather than
 * by building one.
 */
package obfuscated

/**
 * kind is not range-checked: any value other than 0 to 4 falls to the else branch, which links only
 * top and bottom.
 */
class ConstraintBlock(val kind: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        // ref is the parent, and every branch links to its edges, never to a sibling's.
        val ref = constrainScope.parent
        // kind selects which edges are linked to the matching edges of the parent
        when (kind) {
            // Case 0 links start, top and bottom but leaves end free, so the item sits against the
            // parent's start and spans its height.
            0 -> {
                val start = constrainScope.start
                val parentStart = ref.start
                PlatformLayoutQualifierHelper.connectHorizontal(start, parentStart)

                val top = constrainScope.top
                val parentTop = ref.top
                PlatformLayoutQualifierHelper.connectVertical(top, parentTop)

                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)
            }
            // Case 1 links all four edges (start to start, end to end, top to top and bottom to
            // bottom), so the item is bounded on both axes.
            1 -> {
                val top = constrainScope.top
                val parentTop = ref.top
                PlatformLayoutQualifierHelper.connectVertical(top, parentTop)

                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)

                val start = constrainScope.start
                val parentStart = ref.start
                PlatformLayoutQualifierHelper.connectHorizontal(start, parentStart)

                val end = constrainScope.end
                val parentEnd = ref.end
                PlatformLayoutQualifierHelper.connectHorizontal(end, parentEnd)
            }
            // Case 2 links top, bottom and end, leaving start free.
            2 -> {
                val top = constrainScope.top
                val parentTop = ref.top
                PlatformLayoutQualifierHelper.connectVertical(top, parentTop)

                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)

                val end = constrainScope.end
                val parentEnd = ref.end
                PlatformLayoutQualifierHelper.connectHorizontal(end, parentEnd)
            }
            // Case 3 links only bottom and end, which pins the item to the parent's bottom-end
            // corner.
            3 -> {
                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)

                val end = constrainScope.end
                val parentEnd = ref.end
                PlatformLayoutQualifierHelper.connectHorizontal(end, parentEnd)
            }
            // Case 4 links top, bottom and start, leaving end free.
            4 -> {
                val top = constrainScope.top
                val parentTop = ref.top
                PlatformLayoutQualifierHelper.connectVertical(top, parentTop)

                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)

                val start = constrainScope.start
                val parentStart = ref.start
                PlatformLayoutQualifierHelper.connectHorizontal(start, parentStart)
            }
            else -> {
                // The else branch is reached by 5 (FILL) and by any other value. It links only top
                // and bottom, so horizontal placement is left to other constraints.
                val top = constrainScope.top
                val parentTop = ref.top
                PlatformLayoutQualifierHelper.connectVertical(top, parentTop)

                val bottom = constrainScope.bottom
                val parentBottom = ref.bottom
                PlatformLayoutQualifierHelper.connectVertical(bottom, parentBottom)
            }
        }
    }

    companion object {

        /**
         * These are shared singletons, and invoke keeps no state, so one instance can be reused
         * across many layouts.
         */
        public val CENTER = ConstraintBlock(0)

        public val CENTER_START = ConstraintBlock(1)

        public val CENTER_END = ConstraintBlock(2)

        public val CENTER_TOP = ConstraintBlock(3)

        public val CENTER_BOTTOM = ConstraintBlock(4)

        public val FILL = ConstraintBlock(5)
    }
}
