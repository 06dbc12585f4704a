/*
 * The paging source of the school content (binding id 38).
 */
package contentapi

class ContentPagingSource
