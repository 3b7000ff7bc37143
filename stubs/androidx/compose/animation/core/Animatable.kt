// Stands in for Jetpack Compose animation (renderer): Animatable, a value that animates
// towards a target; nothing runs here.
package androidx.compose.animation.core

class Animatable
