/*
 * The local source of the notification groups, over the groups DAO.
 */
package local

import groupsdao.GroupsDao

class GroupsLocalSource(
    @JvmField val dao: GroupsDao,
)
