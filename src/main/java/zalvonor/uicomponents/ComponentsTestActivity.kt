/*
 * A test screen that runs the base onCreate, turns off decor fitting for system windows and then
 * sets ComponentsContent.content as its content.
 */
package zalvonor.uicomponents

import android.os.Bundle
import obfuscated.BaseActivity
import obfuscated.ComponentsContent
import obfuscated.ContentSetter
import androidx.core.view.WindowCompat

class ComponentsTestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ContentSetter.setContent(this, ComponentsContent.content)
    }
}
