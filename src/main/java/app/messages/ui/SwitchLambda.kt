/*
 * Maps an index to one of many small transforms. Some compute a value from the argument, several
 * only check the argument's type and return Unit, and kind 12 builds a configured WebView from a
 * Context. Every branch casts the argument first, so a mismatched type throws ClassCastException.
 */
package app.messages.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import app.web.ContentWebViewClient
import coil3.compose.AsyncImagePainter
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.google.android.gms.internal.measurement.w1_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.result.Error

/** Several single-argument lambdas merged into one class; [kind] selects which one runs. */
class SwitchLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Integer division truncates toward zero, so 5 gives -2 and -4 gives 2.
            0 -> -(it as Int) / 2
            1 -> {
                it as String
                unit
            }
            2 -> {
                it as a1.d_2
                unit
            }
            3 -> qu.r_2.r0(1, it as String).uppercase()
            4 -> {
                it as a1.d_2
                unit
            }
            5 -> it as Int
            6 -> (it as Message).poll
            7 -> w1_2.q(it as Eo.m_2)
            8 -> it as String
            9 -> {
                // The argument is ignored apart from the cast, which accepts null. The packed
                // value is 1 or (1 shl 32) = 4294967297 on every call.
                it as s1.l_2?
                val one = 1L
                // Packs the same value into the high and low 32 bits
                s1.l_2(one and 0xffffffffL or (one shl 32))
            }
            10 -> {
                it as List<*>
                unit
            }
            11 -> (it as Eo.m_2).g()
            12 -> {
                val context = it as Context
                // Each call creates a new WebView with JavaScript, zoom support and DOM storage
                // switched on. It uses ContentWebViewClient as its client and MATCH_PARENT (-1)
                // for both dimensions.
                val view = WebView(context)
                view.settings.javaScriptEnabled = true
                view.settings.setSupportZoom(true)
                view.settings.domStorageEnabled = true
                view.webViewClient = ContentWebViewClient()
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view
            }
            13 -> {
                it as J.z_2
                J.d_2(Id.Y1_2.g(it.maxLineSpan))
            }
            14 -> {
                // Kind 14 repeats kind 13 exactly.
                it as J.z_2
                J.d_2(Id.Y1_2.g(it.maxLineSpan))
            }
            15 -> {
                it as DocumentOptions
                unit
            }
            16 -> {
                it as Any
                unit
            }
            17 -> {
                it as Error
                unit
            }
            18 -> it as AsyncImagePainter.State?
            19 -> {
                it as Boolean
                unit
            }
            20 -> {
                it as Int
                unit
            }
            21 -> (it as EditText).text.toString()
            // Same as kind 21: returns the EditText's current text as a String.
            22 -> (it as EditText).text.toString()
            23 -> {
                it as Message
                unit
            }
            24 -> {
                it as GiphyAction
                unit
            }
            25 -> {
                it as User
                unit
            }
            26 -> {
                it as MediaGalleryPreviewResult?
                unit
            }
            27 -> {
                it as Message
                unit
            }
            28 -> {
                it as Boolean
                unit
            }
            else -> {
                // Any kind above 28 or below 0 lands here and only checks that the argument is a
                // Message.
                it as Message
                unit
            }
        }
    }
}
