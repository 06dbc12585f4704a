/*
 * An id with its display name, as the filter sheets list them. The class stands in the tree as app.model.NamedKey
 * (the filter callers build NamedKey, filters.FilterItem and FilterFactory items for the same "filters" argument),
 * whose hash is the id.
 */
package com.branelor.core.ui.models

import app.model.NamedKey

typealias IdName = NamedKey

/** The id, which NamedKey keeps as hash. */
val NamedKey.id: Long get() = hash
