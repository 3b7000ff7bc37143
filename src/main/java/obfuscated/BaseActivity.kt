/*
 * Base of the app's activities.
 */
package obfuscated

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
