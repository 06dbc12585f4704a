/*
 * The notification groups of the user: two group queries (variants 1 and 2) over the groups
 * repository, changes one at a time under the groups lock (binding id 88).
 */
package chat

import groupsdata.GroupsRepository
import groupsusecase.GroupsQueryUseCase
import kotlinx.coroutines.sync.Mutex

class GroupsUseCase(
    @JvmField val firstQuery: GroupsQueryUseCase,
    @JvmField val secondQuery: GroupsQueryUseCase,
    @JvmField val repository: GroupsRepository,
    @JvmField val mutex: Mutex,
)
