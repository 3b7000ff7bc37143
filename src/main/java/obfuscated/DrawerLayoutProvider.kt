/*
 * Implemented by the activity that holds the navigation drawer.
 */
package obfuscated

import androidx.drawerlayout.widget.DrawerLayout

interface DrawerLayoutProvider {
    fun provideDrawerLayout(): DrawerLayout
}
