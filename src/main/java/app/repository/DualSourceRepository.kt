package app.repository

import app.chat4.SyncRepository
import app.util4.TaggedHolder

/**
 * Pairs a remote and a local source; declares no members of its own.
 */
class DualSourceRepository(
    private val remoteDataSource: TaggedHolder,
    private val localDataSource: SyncRepository
)
