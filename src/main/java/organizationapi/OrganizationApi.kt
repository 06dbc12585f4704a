/*
 * The organizations' Retrofit API, created from the organization retrofit (binding id 78). Its
 * calls are declared here as the organizations repository comes to use them.
 */
package organizationapi

interface OrganizationApi
