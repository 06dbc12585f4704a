/*
 * Supplies two composable bodies, chosen by kind, that read the same OverviewState. Kind 0 emits a
 * column holding a title and a subtitle. Any other kind emits a ContentCard whose content is a new
 * kind-0 instance built on the same state. The second call argument is an integer of change flags,
 * and each branch tests its low two bits before it does any work.
 */
package overview

import G.A_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import U.H2_2
import U.I2_2
import U.J2_2
import androidx.compose.runtime.Composer
import composables.CardComposables
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import e0.o_2
import e0.w_2
import e0.*
import outlines.ComposeOutlines
import androidx.compose.ui.Modifier
import resources.ResourceHelpers

internal class ContentLambda(
    private val state: OverviewState,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // composer.T() is called in place of emitting only when the low two bits equal 2
                // and composer.A() returns true. For example, a flag value of 6 passes the bit
                // test because 6 and 3 is 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Both text ids switch on showOnlyThisClass, so the title and subtitle always
                    // change as a pair.
                    val title = ResourceHelpers.stringResource(
                        composer,
                        if (state.showOnlyThisClass) 2132017292 else 2132017552,
                    )
                    val subtitle = ResourceHelpers.stringResource(
                        composer,
                        if (state.showOnlyThisClass) 2132017294 else 2132017553,
                    )
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 16f),
                        1.0f,
                    )
                    val alignment: Alignment.Horizontal = r0.d_2.O
                    val measurePolicy: MeasurePolicy = A_2.a(G.m_2.g(12f), alignment, composer, 54)

                    // Column layout node, emitted inline
                    val composerImpl = composer
                    // The key hash is captured before the node starts so that the later check can
                    // compare it against composerImpl.L().
                    val compositeKeyHash = composerImpl.P
                    val localMap: CompositionLocalMap = composerImpl.l()
                    val materializedModifier: Modifier = r0.a_2.d(composer, modifier)
                    val constructor: P0.j_2 = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    w_2.B(P0.k_2.f, composer, measurePolicy)
                    w_2.B(P0.k_2.e, composer, localMap)
                    val setCompositeKeyHash: P0.i_2 = P0.k_2.g
                    // The key hash is written when composerImpl.O is set or when composerImpl.L()
                    // no longer matches the hash captured earlier.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    w_2.B(P0.k_2.d, composer, materializedModifier)

                    // Both lines take their style from the same typography composition local, the
                    // title using its field d and the subtitle its field i.
                    val typography: ProvidableCompositionLocal<*> = J2_2.b
                    H2_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(typography) as I2_2).d, composer, 0, 0, 65534,
                    )
                    H2_2.b(
                        subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(typography) as I2_2).i, composer, 0, 0, 65534,
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Each pass through this branch wraps a fresh kind-0 ContentLambda over the
                    // same state, so the card's inner column always reflects the current
                    // showOnlyThisClass.
                    CardComposables.ContentCard(
                        null,
                        0f,
                        m0.c_2.d(-1827536273, ContentLambda(state, 0), composer),
                        composer,
                        1572864,
                        63,
                    )
                }
            }
        }
    }
}
