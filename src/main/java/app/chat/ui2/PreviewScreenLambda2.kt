/*
 * Composes the gallery screen for activity. It reads the launch config from the intent, using a
 * fresh l_2 when the extra is absent. It then wraps a PreviewContentLambda as content and passes
 * the config, content, enabled, callbacks and the activity's two static values to eq.h_2.a.
 */
package app.chat.ui2

import android.os.Build
import android.os.Parcelable
import Dp.l_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

class PreviewScreenLambda2(
    val activity: MediaGalleryPreviewActivity,
    val enabled: Boolean,
    val callbacks: Ir.a_2,
    val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as e0.k_2
        if ((p2 as Number).toInt() and 3 == 2 && (composer as e0.o_2).A()) {
            (composer as e0.o_2).T()
        } else {
            val firstValue = MediaGalleryPreviewActivity.f0
            val secondValue = MediaGalleryPreviewActivity.g0
            val intent = activity.intent
            // API 33 and above reads the config through Cg.b_2.z; older versions use the untyped
            // getParcelableExtra with key config.
            val config = (if (Build.VERSION.SDK_INT >= 33) {
                Cg.b_2.z(intent)
            } else {
                intent.getParcelableExtra<Parcelable>("config")
            }) as l_2?
            val resolvedConfig = config ?: l_2()

            // mode becomes PreviewContentLambda's index, and kind 0 selects its activity branch.
            val content = m0.c_2.d(2033767624, PreviewContentLambda(mode, 0, activity), composer)

            eq.h_2.a(
                false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, firstValue, secondValue, null, null, null,
                null, null, null, enabled, callbacks, false, null, null, null, null, null, null, null, null, null, null,
                resolvedConfig, content, composer, 0, 0,
                1342177279, 262047
            )
        }
    }
}
