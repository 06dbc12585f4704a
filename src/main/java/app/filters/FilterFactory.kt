package app.filters

import app.model.NamedKey

/** Builds the items of the filters sheet's "filters" argument: a name and its id. */
object FilterFactory {
    @JvmStatic
    fun create(name: String, id: Long): NamedKey = NamedKey(name, id)
}
