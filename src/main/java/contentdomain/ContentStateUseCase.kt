/*
 * The state of the school content; [kind] picks the content.
 */
package contentdomain

import app.misc.AppHelper
import contentdata.ContentRepository

class ContentStateUseCase(
    @JvmField val repository: ContentRepository,
    @JvmField val dispatchers: AppHelper,
    @JvmField val kind: Int,
)
