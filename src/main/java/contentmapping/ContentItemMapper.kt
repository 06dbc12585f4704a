/*
 * Maps one item of the school content (binding id 43).
 */
package contentmapping

class ContentItemMapper
