/*
 * Holds the property reference array for the delegated designInfoProvider property and a semantics
 * value built with the name DesignInfoProvider.
 */
package obfuscated

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

object DesignInfoProperties {
    // Reflection handle of the delegated designInfoProvider property
    @JvmField
    val designInfoPropertyArray: Array<KProperty<*>> = arrayOf(
        MutablePropertyReference1Impl(
            DesignInfoProperties::class.java,
            "designInfoProvider",
            "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;",
            1
        )
    )

    /**
     * Created once when the object initializes and shared by every use.
     */
    @JvmField
    val designInfoKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Any>("DesignInfoProvider")
}
