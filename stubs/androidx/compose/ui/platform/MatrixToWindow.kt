// Stands in for Jetpack Compose ui (renderer): the matrix pre-transform of the view-to-window calculation.
package androidx.compose.ui.platform

object MatrixToWindow {
    /** matrix = other x matrix: [other] applies before [matrix]. */
    @JvmStatic
    fun preTransform(matrix: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (row in 0 until 4) for (column in 0 until 4) {
            var sum = 0f
            for (i in 0 until 4) sum += other[row * 4 + i] * matrix[i * 4 + column]
            result[row * 4 + column] = sum
        }
        result.copyInto(matrix)
    }
}
