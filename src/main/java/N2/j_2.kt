// The platform ContentInfo calls (API 31) that ContentInfoCompat makes.
package N2

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object j_2 {
    @JvmStatic
    fun h(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun r(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun s(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun t(builder: ContentInfo.Builder, bundle: Bundle?) {
        builder.setExtras(bundle)
    }
}
