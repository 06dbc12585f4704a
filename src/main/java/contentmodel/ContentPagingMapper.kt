/*
 * Maps the pages of the school content; [kind] picks the content.
 */
package contentmodel

class ContentPagingMapper(
    @JvmField val kind: Int,
)
