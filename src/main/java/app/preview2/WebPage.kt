package app.preview2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2

data class WebPage(val previewUrl: String) : r_2() {

    /**
     * h() exposes the page's preview URL, as FilePreview does.
     */
    override fun h(): String = previewUrl
}
