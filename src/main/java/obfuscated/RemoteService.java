/*
 * Extends IInterface without adding any methods of its own.
 */
package obfuscated;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
