/*
 * State that can be saved into a Bundle and read back from one.
 */
package obfuscated

import android.os.Bundle

interface BundleRestorable {
    fun restoreState(bundle: Bundle)

    fun toBundle(): Bundle
}
