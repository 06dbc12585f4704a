/*
 * The repository of the school content (binding id 37).
 */
package contentdata

class ContentRepository
