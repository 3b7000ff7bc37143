// Stands in for Jetpack Compose ui (renderer): InspectorValueInfo (FunctionalBase) and the modifier element
// and draw configuration types ParameterizedDrawable is made of.
package obfuscated

open class FunctionalBase(val inspectorInfo: Function1<*, *>)

interface Drawable2

class DrawConfig
