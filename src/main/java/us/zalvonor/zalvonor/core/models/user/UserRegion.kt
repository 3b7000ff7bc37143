/*
 * Supported countries, each with country and currency codes, a display label and a resource id for
 * its state or province code list; companion helpers map regions to labels, positions and codes.
 */
package us.zalvonor.zalvonor.core.models.user

import java.io.Serializable

import us.zalvonor.zalvonor.R

enum class UserRegion(val countryCode: String, val currencyCode: String, val label: String, val provincesStateList: Int) : Serializable {
    AU("AU", "AUD", "Australia", provincesStateList = R.array.au_state_codes), CA("CA", "CAD", "Canada", provincesStateList = R.array.ca_state_codes), US("US", "USD", "United States", provincesStateList = R.array.usa_state_codes);

    /**
     * Only the country code is printed, so CA prints "CA".
     */
    override fun toString(): String {
        return countryCode
    }

    companion object {
        @JvmStatic
        fun labelList(): Array<CharSequence> {
            return values().map { it.label }.toTypedArray()
        }

        @JvmStatic
        fun indexOfRegion(userRegion: UserRegion): Int {
            // Gives the declaration position, such as AU 0, CA 1, US 2, which matches the order of
            // labelList.
            return values().indexOf(userRegion)
        }

        @JvmStatic
        fun findCountryFromCode(countryCode: String): UserRegion? {
            // The match is exact and case-sensitive, and null comes back when no code matches.
            return values().find { it.countryCode == countryCode }
        }
    }


}
