package app.repository

import app.chat4.SyncRepository
import app.util4.TaggedHolder

/**
 * Pairs a remote and a local source; callers reach the remote one as dataSource.
 */
class DualSourceRepository(
    private val remoteDataSource: TaggedHolder,
    private val localDataSource: SyncRepository
) {
    /** The remote chat source (TaggedHolder kind 27: classes, contacts, channel creation). */
    val dataSource: TaggedHolder
        get() = remoteDataSource
}
