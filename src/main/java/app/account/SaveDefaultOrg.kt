/*
 * Connection event that carries a list of default organizations.
 */
package app.account

data class SaveDefaultOrg(val defaultOrg: List<Organization>) : ConnectionEvent
