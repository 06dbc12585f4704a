/*
 * Reads the school content from its remote source; [kind] picks the content.
 */
package contentdomain

import contentdata.ContentRemoteSource

class ContentSourceUseCase(
    @JvmField val remote: ContentRemoteSource,
    @JvmField val kind: Int,
)
