/*
 * Maps the school content of the content API (binding id 45).
 */
package contentmapping

class ContentMapper
