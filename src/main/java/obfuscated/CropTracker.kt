/*
 * Held by the crop screen. The crop itself is stored by the screen's done button (ViewClickDispatcher
 * kind 5), so this keeps only its kind.
 */
package obfuscated

class CropTracker(val kind: Int)
