/*
 * Wraps a privately held KeyValueDataSource and exposes no members of its own.
 */
package keyvalue

import datasource.KeyValueDataSource

class KeyValueRepository(
    private val keyValueDataSource: KeyValueDataSource
)
