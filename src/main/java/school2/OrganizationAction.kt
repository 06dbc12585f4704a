/*
 * Marker for the actions of the organization switcher: change the current organization, replace
 * the organization list, select an organization.
 */
package school2

interface OrganizationAction
