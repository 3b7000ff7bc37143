// Stands in for Jetpack Compose foundation (renderer): the lazy layout's item list, as an
// items-changed callback is given it.
package androidx.compose.foundation.lazy.layout

class LazyLayoutItemList
