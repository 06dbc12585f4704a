/*
 * The notification groups' DAO (binding id 87), read by the groups' local source.
 */
package groupsdao

interface GroupsDao
