/*
 * The groups API's remote source.
 */
package groupsremote

import directory.DirectoryMapper
import groupsapi.GroupsApi

class GroupsRemoteSource(
    @JvmField val api: GroupsApi,
    @JvmField val mapper: DirectoryMapper,
)
