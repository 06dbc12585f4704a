/*
 * Parses JSON text with Gson into a list of strings or a list of items; any parse failure,
 * including a null result, gives an empty list.
 */
package app.db.migration

import app.db.converters.ItemListTypeToken
import com.google.gson.Gson

class JsonListParser(variant: Int) {
    // Both variants build the same Gson instance.
    @JvmField
    val gson: Gson = when (variant) {
        1 -> Gson()
        else -> Gson()
    }

    fun parseStringList(jsonString: String): List<String> {
        return try {
            val type = StringListTypeToken().type
            gson.fromJson<List<String>>(jsonString, type)!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun parseItemList(jsonString: String?): List<*> {
        return try {
            val type = ItemListTypeToken().type
            // Gson returns null for null input, so the !! throws here and the catch turns that
            // case into an empty list.
            gson.fromJson<List<*>>(jsonString, type)!!
        } catch (e: Exception) {
            emptyList<Any>()
        }
    }
}
