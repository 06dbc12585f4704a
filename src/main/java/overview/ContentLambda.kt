package overview

import G.A_2
import G.B_2
import U.H2_2
import U.I2_2
import U.J2_2
import androidx.compose.runtime.Composer
import composables.CardComposables
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.updateChangedFlags
import outlines.ComposeOutlines
import androidx.compose.ui.Modifier
import resources.ResourceHelpers
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Kind 0 draws the title and subtitle; any other kind wraps a kind-0 instance for the same state
 * in a ContentCard.
 */
internal class ContentLambda(
    private val state: OverviewState,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Masks the low two bits of p2; only a value of exactly 2 consults the composer's
                // A(), otherwise content is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // showOnlyThisClass picks both title and subtitle resources, so the two always
                    // change together.
                    val title = ResourceHelpers.stringResource(
                        composer,
                        if (state.showOnlyThisClass) 2132017292 else 2132017552,
                    )
                    val subtitle = ResourceHelpers.stringResource(
                        composer,
                        if (state.showOnlyThisClass) 2132017294 else 2132017553,
                    )
                    val modifier: Modifier = androidx.compose.ui.Modifier.padding(16f.dp).fillMaxWidth(1.0f)
                    val alignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
                    val measurePolicy: B_2 = A_2.a(G.m_2.g(12f), alignment, composer, 54)

                    // Column layout node, emitted inline
                    val composerImpl = composer as Composer
                    // Read before d0() runs, so the later comparison with L() uses the value from
                    // before that call.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(modifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

                    val typography: StaticProvidableCompositionLocal = J2_2.b
                    // Title and subtitle calls differ only in their text and the typography field
                    // they use.
                    H2_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typography) as I2_2).d, composer, 0, 0, 65534,
                    )
                    H2_2.b(
                        subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typography) as I2_2).i, composer, 0, 0, 65534,
                    )
                    composerImpl.endNode()
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The card content is a new kind-0 ContentLambda over the same state, so both
                    // kinds render one OverviewState.
                    CardComposables.ContentCard(
                        null,
                        0f,
                        androidx.compose.runtime.internal.composableLambda(composer, -1827536273, true, ContentLambda(state, 0)),
                        composer,
                        1572864,
                        63,
                    )
                }
            }
        }
    }
}
