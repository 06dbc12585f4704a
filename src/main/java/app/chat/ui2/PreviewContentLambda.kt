/*
 * Renders one of two composable bodies depending on kind, with p1 as the composer and p2 as an int
 * flag word. Kind 0 treats target as the gallery activity. It runs F, finishes the activity when
 * qp.a_2.c accepts I().g(), and otherwise provides a value and composes the gallery body built
 * from index and two composition-local reads. Any other kind passes index and target, cast to
 * r0.s_2, to app.util2.V.c.
 */
package app.chat.ui2

import Dp.o_2
import Dp.s_2
import e0.h1_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

class PreviewContentLambda(
    val index: Int,
    val kind: Int,
    val target: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as e0.k_2
        if (kind == 0) {
            // Only T() runs when p2 & 3 equals 2 and A() is true. For example, p2 of 6 gives 2 and
            // may skip, while p2 of 7 gives 3 and always composes.
            if ((p2 as Number).toInt() and 3 == 2 && (composer as e0.o_2).A()) {
                (composer as e0.o_2).T()
            } else {
                val activity = target as MediaGalleryPreviewActivity
                activity.F(composer, 0)
                if (qp.a_2.c(activity.I().g())) {
                    activity.finish()
                } else {
                    val pair = kt.h_2.i(composer)
                    val first = pair.B as Mi.b_2
                    val second = pair.C as e0.c0_2
                    val composerImpl = composer as e0.o_2
                    val firstLocalValue = composerImpl.j(eq.h_2.x) as Er.f_2
                    val secondLocalValue = composerImpl.j(eq.h_2.y) as o_2

                    var providedValue: X4.n_2? = wi.d0_2.a
                    // Z and p(false) bracket the fallback lookup and run whether or not wi.d0_2.a
                    // was null.
                    composerImpl.Z(-1248812723)
                    if (providedValue == null) {
                        providedValue = app.chat.organization.D_2.s(kq.n_2.a, composerImpl)
                    }
                    composerImpl.p(false)

                    val local: h1_2 = kq.n_2.a
                    e0.w_2.a(
                        local.a(providedValue),
                        m0.c_2.d(
                            -1956357752,
                            s_2(activity, index, first, second, firstLocalValue, secondLocalValue),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    )
                }
            }
        } else {
            if ((p2 as Number).toInt() and 3 == 2 && (composer as e0.o_2).A()) {
                (composer as e0.o_2).T()
            } else {
                // target must be an r0.s_2 here, unlike the kind 0 branch, or the cast throws.
                app.util2.V.c(index, 0, composer, target as r0.s_2)
            }
        }
    }
}
