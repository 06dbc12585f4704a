/*
 * A query of the notification groups of the client; [kind] picks the query (0, 1 or 2).
 */
package groupsusecase

import groupsdata.GroupsRepository

class GroupsQueryUseCase(
    @JvmField val clientId: Int,
    @JvmField val repository: GroupsRepository,
    @JvmField val kind: Int,
)
