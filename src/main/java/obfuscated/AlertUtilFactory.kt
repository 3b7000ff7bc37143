/*
 * Builds the alert helper over the holder of the activity alerts are shown over.
 */
package obfuscated

import javax.inject.Provider

class AlertUtilFactory(val kind: Int, val activityHolder: Provider<*>) : Provider<AlertUtil> {
    override fun get(): AlertUtil = AlertUtil().apply { activityHolder = this@AlertUtilFactory.activityHolder.get() as AlertActivityHolder }
}
