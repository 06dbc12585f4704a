/*
 * Retrofit service of the platform's paged feed endpoints, built by the view-model component for
 * its combined feed use case; no endpoint is called through this type yet.
 */
package pagination

interface PaginationApi
