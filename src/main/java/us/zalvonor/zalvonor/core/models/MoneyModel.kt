/*
 * Pairs a currency symbol with an amount and renders them as display text.
 */
package us.zalvonor.zalvonor.core.models

import java.io.Serializable

data class MoneyModel(
    val symbol: String,
    val amount: Float
) : Serializable {
    /**
     * A negative amount puts the minus before the symbol: "$" with -3.5 gives "-$3.50";
     * String.format rounds to two decimals in the default locale.
     */
    fun format(): String{
        return if (this.amount < 0){
            "-${this.symbol}${ String.format("%.2f", this.amount * -1)}"
        }else{
            "${this.symbol}${String.format("%.2f", this.amount)}"
        }
    }
}
