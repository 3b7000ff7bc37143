/*
 * Base of the app's view models.
 */
package obfuscated

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
