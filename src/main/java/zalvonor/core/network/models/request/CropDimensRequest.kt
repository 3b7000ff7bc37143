/*
 * Crop rectangle; note that the constructor order is x, width, y, height, not x, y first.
 */
package zalvonor.core.network.models.request

import java.io.Serializable

data class CropDimensRequest(
    val x: Int,
    val width: Int,
    val y: Int,
    val height: Int
) : Serializable
