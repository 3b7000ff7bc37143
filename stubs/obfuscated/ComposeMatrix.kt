// Stands in for Jetpack Compose ui (renderer): the view-to-window matrix calculation's interface and the
// 4x4 float matrix helpers (row-vector convention: a point maps as p x M, translation at 12 and 13).
package obfuscated

import android.graphics.Matrix
import android.view.View

/** CalculateMatrixToWindow. */
interface MatrixTransformer {
    fun applyToMatrix(view: View, outMatrix: FloatArray)
}

object MatrixUtils {
    @JvmStatic
    fun reset(values: FloatArray) {
        for (i in 0 until 16) values[i] = if (i % 5 == 0) 1f else 0f
    }

    /** Applies a translation before the matrix. */
    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) {
        for (column in 0 until 4) {
            values[12 + column] += values[column] * x + values[4 + column] * y
        }
    }
}

object MatrixMath {
    /** Copies the android matrix into the 4x4 values. */
    @JvmStatic
    fun setFrom(matrix: Matrix, values: FloatArray) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        MatrixUtils.reset(values)
        values[0] = v[0]; values[4] = v[1]; values[12] = v[2]
        values[1] = v[3]; values[5] = v[4]; values[13] = v[5]
        values[3] = v[6]; values[7] = v[7]; values[15] = v[8]
    }
}
