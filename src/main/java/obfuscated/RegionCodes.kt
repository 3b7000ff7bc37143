/*
 * The codes the server takes for a region: its country code, then its currency code.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.user.UserRegion

fun regionCodes(region: UserRegion): Pair<String, String> = Pair(region.countryCode, region.currencyCode)
