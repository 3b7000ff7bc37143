// Stands in for Jetpack Compose (renderer): TextStyle, the class the code knows as ml0.
package androidx.compose.ui.text

typealias TextStyle = obfuscated.ml0
