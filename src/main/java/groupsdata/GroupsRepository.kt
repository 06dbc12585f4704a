/*
 * The notification groups: the local source (the groups DAO) and the remote source (the groups
 * API).
 */
package groupsdata

import groupsremote.GroupsRemoteSource
import local.GroupsLocalSource

class GroupsRepository(
    @JvmField val local: GroupsLocalSource,
    @JvmField val remote: GroupsRemoteSource,
)
