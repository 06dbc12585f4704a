/*
 * The notification groups' Retrofit API, created from the API retrofit (binding id 52). Its calls
 * are declared here as the group settings come to use them.
 */
package groupsapi

interface GroupsApi
