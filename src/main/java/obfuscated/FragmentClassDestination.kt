/*
 * A navigation destination that reads a class name from its inflation attributes and includes it in its
 * string, equality and hash results.
 */
package obfuscated

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * Destination that also reads a class name from its inflation attributes.
 */
public class FragmentClassDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {

    public var className: String? = null

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val array = context.resources.obtainAttributes(
            attrs,
            androidx.navigation.fragment.R.styleable.FragmentNavigator
        )
        // If the attribute is missing, any earlier className stays in place and is not cleared.
        array.getString(0)?.let { className = it }
        // The array is recycled after the single read and must not be used past this point.
        array.recycle()
    }

    override fun toString(): String = buildString {
        append(super.toString())
        append(" class=")
        className?.let {
            append(it)
        } ?: append("null")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FragmentClassDestination && super.equals(other) &&
            className == other.className
    }

    /**
     * A null className hashes as 0, which matches equals, because equals treats two null names as
     * equal.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + (
        className?.hashCode() ?: 0
        )
}
