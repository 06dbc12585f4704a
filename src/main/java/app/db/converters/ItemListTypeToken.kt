package app.db.converters

import com.google.gson.reflect.TypeToken

/**
 * Keeps the list type at runtime for Gson. The elements stay untyped: Gson reads each JSON object
 * as a map.
 */
class ItemListTypeToken : TypeToken<List<Any>>()
