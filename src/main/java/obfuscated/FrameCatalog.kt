/*
 * The frame catalog of the session: the categories last fetched, with the preferences that keep the
 * catalog's address.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.frames.FrameCategoryModel

class FrameCatalog(val prefs: AppContextHolder) {
    var categories: List<FrameCategoryModel> = emptyList()
}
