package network

import data.LocalDataSource
import functions.IndexedFunction

/**
 * The live feed's remote side: the platform at [baseUrl], with the local side it fills and the
 * mapper of its replies. No member of it is read yet.
 */
class RemoteDataSource(
    @JvmField val baseUrl: String,
    @JvmField val local: LocalDataSource,
    @JvmField val mapper: IndexedFunction,
)
