/*
 * The callbacks of the photo preprocessor: what runs when a photo is prepared, and what gets an
 * exception or, for a device-version error, its link.
 */
package obfuscated

typealias ProcessCompleteCallback = () -> Unit

typealias ExceptionCallback = (Exception) -> Unit

typealias ErrorCallback = (Any) -> Unit
