/*
 * Captures List<String> as a TypeToken subclass so Gson keeps the element type despite erasure.
 */
package app.db.migration

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
