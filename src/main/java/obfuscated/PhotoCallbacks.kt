/*
 * The callbacks of the photo preprocessor: what runs when a photo is prepared, and what gets an
 * exception or, for a device-version error, its link. ImageDimensions is a photo's pixel size.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.crop.BitmapDimensModel

typealias ProcessCompleteCallback = () -> Unit

typealias ExceptionCallback = (Exception) -> Unit

typealias ErrorCallback = (Any) -> Unit

typealias ImageDimensions = BitmapDimensModel
