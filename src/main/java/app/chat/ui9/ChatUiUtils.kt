/*
 * Helpers of the account screens under the name their callers import (LoadItemsLambda).
 */
package app.chat.ui9

object ChatUiUtils {
    /** The time-zone picker's rows: the loaded zones as they came, in the list its event carries. */
    @JvmStatic
    fun toUiModels(timeZones: List<String>): ArrayList<String> = ArrayList(timeZones)
}
