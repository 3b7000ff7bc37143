/*
 * The splash screen's context and root view.
 */
package obfuscated

import android.content.Context
import android.view.ViewGroup

class SplashHelper(val context: Context?, val rootView: ViewGroup?)
