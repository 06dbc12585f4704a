/*
 * Routes a composition call, made with a scope or padding value, a Composer and an int of change
 * flags, to one UI body picked by caseId, drawing for the value held in target. Cases 0 to 20 are
 * written inline in invoke and cases 21 to 27 go to private helpers. Any other caseId builds and
 * returns a Modifier instead of Unit. Most bodies first test the change flags and may call
 * skipToGroupEnd to keep the previous output. They then either emit a layout node by hand or
 * remember callbacks in replace groups and hand them to another composable. Remembered values sit
 * in the Composer's slot table, so a body must read and write its slots in the same order on every
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.classroom.info

import C.j2_2
import G.A_2
import G.E0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.MeasurePolicy as G0_2
import androidx.compose.foundation.layout.RowScope as H0_2
import androidx.compose.foundation.layout.PaddingValues as x0_2
import androidx.compose.foundation.layout.BoxScope as x_2
import androidx.compose.ui.layout.MeasurePolicy as L_2
import androidx.compose.ui.layout.ContentScale as U_2
import U.H2_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2
import U.j1_2
import V9.C_2
import W9.p0_2
import Y9.p2_2
import Y9.r2_2
import Y9.s2_2
import app.account.AccountSettingsState
import app.chat.navigation.V3_2
import app.chat.navigation.u1_2
import androidx.compose.ui.text.TextStyle as Y_2
import a.a_2 as SharedComposables
import android.content.Context
import android.content.res.Resources
import app.dispatch.SwitchLambda
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived.HiddenAndArchivedThreadFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.oblevel.ObleVelFragment
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.branelor.media.events.ui.EventsFragment
import com.google.android.gms.internal.measurement.D1_2
import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.models.Channel
import app.chat.ui7.P_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import app.chat.organization.D_2
import app.chat.organization.y_2
import school2.J_2
import app.chat.events.UserMetadataActions
import app.chat.events.UserMetadataItemActions
import app.htmltext.V
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer

/**
 * Composable content lambdas selected by [caseId]; [target] holds the captured value
 * each of them works on.
 */
class ScreenContentLambda(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs for caseId 21. It reads the current content colour and the f0_2 value consumed through
     * h0_2.a, and from them chooses an alpha for ko.j_2.n. It then passes one of two string
     * resources, chosen by the g flag of target (which must be a J_2), to H2_2.b with the d style
     * read from J2_2.b.
     */
    private fun renderButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as H0_2
        val composer = p2 as androidx.compose.runtime.Composer
        // changed and 0x11 keeps bit 0 and bit 4, and 16 means bit 4 is set while bit 0 is clear.
        // For example 16 and 48 both give 16 and may skip when the composer allows it, while 17
        // gives 17 and always runs the body.
        val changed = (p3 as Number).toInt()
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = androidx.compose.ui.Modifier
            val colorLocal = LocalContentColor
            val composerImpl = composer
            val contentColor = composerImpl.consume(colorLocal).a
            // The second argument is 1.0f or 0.87f. When the consumed f0_2 reports k() true, 1.0f
            // needs y0.m_2.y(contentColor) above 0.5; when k() is false it needs the value below
            // 0.5. So k() true with 0.7 gives 1.0f, with 0.3 gives 0.87f, and exactly 0.5 gives
            // 0.87f in both cases.
            val modifier = ko.j_2.n(
                modifierRoot,
                if (if ((composerImpl.consume(h0_2.a) as f0_2).k()) y0.m_2.y(contentColor) > 0.5 else y0.m_2.y(contentColor) < 0.5) 1.0f else 0.87f
            )
            // The style is reread through the composition local on every pass, so a change to the
            // provided I2_2 shows up on the next recomposition.
            val textStyle: Y_2 = (composerImpl.consume(J2_2.b) as I2_2).d
            // No remember wraps the resource choice, so flipping g on the J_2 held in target
            // changes the text on the next pass without any cached state to reset.
            H2_2.b(androidx.compose.ui.res.stringResource(if ((target as J_2).g) 2132018178 else 2132018177, composer, 0), modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 0, 0, 65532)
        }
        return Unit
    }

    /**
     * Runs for caseId 22. target must be an rf.e_2. When i2.b_2.D(item.t) is true, the text comes
     * from Kg.e_2.k, which is given a group key and one resource id. Otherwise the text is
     * formatted from a second resource, with the size of item.t as its only argument. Either way
     * it is shown through H2_2.b with the j style read from J2_2.b.
     */
    private fun renderTextButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as H0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = target as rf.e_2
            val text: String
            if (i2.b_2.D(item.t)) {
                val composerImpl = composer
                text = Kg.e_2.k(composerImpl, -90632328, 2132017397, composerImpl, false)
            } else {
                val composerImpl = composer
                // Each branch keeps a group key of its own, so a switch between the two branches
                // across passes replaces the group instead of reading slots that belong to the
                // other branch.
                composerImpl.startReplaceGroup(-90510343)
                // For example, a t holding 3 entries formats the resource with the single argument
                // 3, and an empty t that reaches this branch formats it with 0.
                text = androidx.compose.ui.res.stringResource(2132017398, arrayOf<Any?>(item.t.size), composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            val typographyLocal = J2_2.b
            // Unlike renderButton, no modifier is passed here. The style argument is the j field
            // rather than d.
            H2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((composer as androidx.compose.runtime.Composer).consume(typographyLocal) as I2_2).j, composer, 0, 0,
                65534)
        }
        return Unit
    }

    /**
     * Runs for caseId 23. target must be a ObleVelFragment, and the padding from p1 is
     * applied to the root modifier.
     */
    private fun renderSettingsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as x0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Bits 1 and 2 (mask 6) are filled only when the caller left them zero: 4 if innerPadding
        // differs from the last pass, 2 if it matches. The result masked with 0x13 must then equal
        // 18 for a skip. For example, changed 16 with equal padding becomes 18 and may skip. With
        // new padding it becomes 20, and 20 and 0x13 is 16, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // The padding handed in by the caller is the only modifier, so the content is inset by
            // exactly those values.
            val modifier = androidx.compose.ui.Modifier.padding(innerPadding)
            val composerImpl = composer
            composerImpl.startReplaceGroup(1120863465)
            val fragment = target as ObleVelFragment
            // changedInstance compares by identity with the instance recorded on the previous
            // pass, so a new fragment object counts as changed even if it would compare equal.
            val fragmentChanged = composerImpl.changedInstance(fragment)
            var cached = composerImpl.rememberedValue()
            // The action is rebuilt only when h(fragment) is true or the sentinel Composer.Empty is read
            // back. Otherwise the instance read back is reused as is, so only a changed fragment
            // yields a new n5.a_2 with tag 17.
            if (fragmentChanged || cached === androidx.compose.runtime.Composer.Empty) {
                cached = n5.a_2(fragment, 17)
                composerImpl.updateRememberedValue(cached)
            }
            val action = cached as Function0<Unit>
            composerImpl.endReplaceGroup()
            // The cached Function0 and the padded modifier are all that lq.a_2.f receives from
            // this scope. The trailing 0 and 4 are forwarded flag ints.
            lq.a_2.f(action, modifier, null, composerImpl, 0, 4)
        }
        return Unit
    }

    /**
     * Runs for caseId 24. target must be a SharedRoomsFragment. A Function0 from n5.a_2 and a
     * Function2 from Bp.b_2, both with tag 25, are each remembered in their own replace group and
     * rebuilt only when the fragment instance changes. Both then go to kq.o_2.c with the padded
     * modifier.
     */
    private fun renderSharedRoomsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as x0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.padding(innerPadding)
            val composerImpl = composer
            composerImpl.startReplaceGroup(1515195680)
            val fragment = target as SharedRoomsFragment
            val fragmentChanged = composerImpl.changedInstance(fragment)
            var cached = composerImpl.rememberedValue()
            // empty is read once and used for both sentinel checks below. On first composition
            // each slot holds Composer.Empty, which forces both callbacks to be built.
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (fragmentChanged || cached === empty) {
                cached = n5.a_2(fragment, 25)
                composerImpl.updateRememberedValue(cached)
            }
            val action = cached as Function0<Unit>
            composerImpl.endReplaceGroup()
            // The second slot sits in its own keyed group after the first. The slots are read in a
            // fixed order, so swapping the two blocks would hand each cast the other block's
            // cached object and fail.
            composerImpl.startReplaceGroup(1515199926)
            val fragmentChangedAgain = composerImpl.changedInstance(fragment)
            var cachedPair = composerImpl.rememberedValue()
            if (fragmentChangedAgain || cachedPair === empty) {
                cachedPair = Bp.b_2(fragment, 25)
                composerImpl.updateRememberedValue(cachedPair)
            }
            val pairAction = cachedPair as Function2<Any?, Any?, Unit>
            composerImpl.endReplaceGroup()
            kq.o_2.c(action, pairAction, modifier, null, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Runs for caseId 25. target must be a UserMetadataFragment. Nine callbacks are remembered,
     * each in a replace group with a distinct key. They are then passed in a fixed order to D_2.k,
     * together with the padded modifier.
     */
    private fun renderUserMetadataContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as x0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.padding(innerPadding)
            val composerImpl = composer
            composerImpl.startReplaceGroup(1202589705)
            val fragment = target as UserMetadataFragment
            // These slots are keyed with changed, which compares by equals. This differs from the
            // identity check in the two methods above: a different but equal fragment keeps every
            // cached callback.
            val changed1 = composerImpl.changed(fragment)
            var cached1 = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (changed1 || cached1 === empty) {
                // Tags stay distinct per factory: UserMetadataActions uses 0 and 1, UserMetadataItemActions
                // uses 0 to 5, and Bp.b_2 uses 26. Two slots sharing a factory and tag would produce the same behaviour.
                cached1 = UserMetadataActions(fragment, 0)
                composerImpl.updateRememberedValue(cached1)
            }
            val action = cached1 as Function0<Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202593695)
            val changed2 = composerImpl.changed(fragment)
            var cached2 = composerImpl.rememberedValue()
            if (changed2 || cached2 === empty) {
                // UserMetadataItemActions with tags 0 to 5 fill the six Function1 arguments in
                // ascending order, directly after the first Function0.
                cached2 = UserMetadataItemActions(fragment, 0)
                composerImpl.updateRememberedValue(cached2)
            }
            val itemAction = cached2 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202606524)
            val changed3 = composerImpl.changed(fragment)
            var cached3 = composerImpl.rememberedValue()
            if (changed3 || cached3 === empty) {
                cached3 = UserMetadataItemActions(fragment, 1)
                composerImpl.updateRememberedValue(cached3)
            }
            val secondItemAction = cached3 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202619448)
            val changed4 = composerImpl.changed(fragment)
            var cached4 = composerImpl.rememberedValue()
            if (changed4 || cached4 === empty) {
                cached4 = UserMetadataItemActions(fragment, 2)
                composerImpl.updateRememberedValue(cached4)
            }
            val thirdItemAction = cached4 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202632651)
            val changed5 = composerImpl.changed(fragment)
            var cached5 = composerImpl.rememberedValue()
            if (changed5 || cached5 === empty) {
                cached5 = UserMetadataItemActions(fragment, 3)
                composerImpl.updateRememberedValue(cached5)
            }
            val fourthItemAction = cached5 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202647157)
            val changed6 = composerImpl.changed(fragment)
            var cached6 = composerImpl.rememberedValue()
            if (changed6 || cached6 === empty) {
                cached6 = UserMetadataItemActions(fragment, 4)
                composerImpl.updateRememberedValue(cached6)
            }
            val fifthItemAction = cached6 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202665790)
            val changed7 = composerImpl.changed(fragment)
            var cached7 = composerImpl.rememberedValue()
            if (changed7 || cached7 === empty) {
                cached7 = UserMetadataItemActions(fragment, 5)
                composerImpl.updateRememberedValue(cached7)
            }
            val sixthItemAction = cached7 as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202678670)
            val changed8 = composerImpl.changed(fragment)
            var cached8 = composerImpl.rememberedValue()
            if (changed8 || cached8 === empty) {
                // The second UserMetadataActions, tag 1, is built after all six item actions and
                // becomes the eighth argument of D_2.k.
                cached8 = UserMetadataActions(fragment, 1)
                composerImpl.updateRememberedValue(cached8)
            }
            val secondAction = cached8 as Function0<Unit>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1202690015)
            val changed9 = composerImpl.changed(fragment)
            var cached9 = composerImpl.rememberedValue()
            if (changed9 || cached9 === empty) {
                cached9 = Bp.b_2(fragment, 26)
                composerImpl.updateRememberedValue(cached9)
            }
            val pairAction = cached9 as Function2<Any?, Any?, Unit>
            composerImpl.endReplaceGroup()
            // The argument order must match D_2.k: action, the six item actions, secondAction,
            // pairAction, then modifier. Swapping two Function1 values would still compile, but
            // would wire each one to the other's position.
            D_2.k(action, itemAction, secondItemAction, thirdItemAction, fourthItemAction, fifthItemAction, sixthItemAction,
                secondAction, pairAction, modifier, null, composerImpl, 0)
        }
        return Unit
    }

    /**
     * Runs for caseId 26. It emits one layout node whose measure policy comes from E0_2.a with
     * G.m_2.a and vertical centring, using a bare Modifier. It then calls target, which must be a
     * Function2 taking the Composer and a flag int, so that whatever target emits becomes the
     * node's children.
     */
    private fun renderFilterChip(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as H0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val modifierRoot = androidx.compose.ui.Modifier
            val rowPolicy: G0_2 = E0_2.a(G.m_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer
            // The compound key hash and the current local map are read before the node starts, so
            // both describe this call site. Both are written into the node below.
            val compositeKey = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier = composer.materialize(modifierRoot)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // emit the layout node, then set its policy, locals, key and modifier
            composerImpl.startReusableNode()
            // inserting is true when this position is composed for the first time, so a new node
            // is built from nodeFactory. On later passes the node already in the tree is reused in
            // place.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The Updater calls must come after the node exists. They apply the measure policy,
            // then the resolved locals, then the key, and finally the materialized modifier.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key is written only for a new node or when the slot holds a different hash. An
            // unchanged node at the same position therefore skips this write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            (target as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            // endNode closes the node opened by startReusableNode. Everything target emitted
            // between the two calls ends up as its children.
            composerImpl.endNode()
        }
        return Unit
    }

    /**
     * Runs for caseId 27. target must be a Painter. It is drawn centred, scaled by scale on both
     * axes and translated by offset, with transformState driving the gesture modifier.
     */
    private fun renderBoxWithConstraints(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Same flag rule as the padding cases, with scope as the compared value. A scope equal to
        // the last pass's one sets bit 1 and allows a skip.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // scale is remembered with no key. It starts at 1.0f on first composition and keeps
            // its value across later passes, including size changes.
            composerImpl.startReplaceGroup(-1033450998)
            var cachedScale = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (cachedScale === empty) {
                cachedScale = androidx.compose.runtime.mutableFloatStateOf(1.0f)
                composerImpl.updateRememberedValue(cachedScale)
            }
            val scale = cachedScale as MutableFloatState
            // This slot is read through q7.s_2.i with the key -1033449106 and compared against
            // Composer.Empty like a rememberedValue read. On first use it is filled with
            // Offset(0L), which unpacks to x 0f and y 0f.
            var cachedOffset = q7.s_2.i(-1033449106, composerImpl, false)
            if (cachedOffset === empty) {
                cachedOffset = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(0L))
                composerImpl.updateRememberedValue(cachedOffset)
            }
            val offset = cachedOffset as MutableState<*>
            composerImpl.endReplaceGroup()
            // width and height come from s1.a_2.i and s1.a_2.h applied to scope.b. They are the
            // keys for the V built below.
            val width = s1.a_2.i(scope.b)
            val height = s1.a_2.h(scope.b)
            composerImpl.startReplaceGroup(-1033442528)
            // Either dimension changing rebuilds V with the new size. The same scale and offset
            // state objects are reused, so the values they hold survive a resize.
            val sizeChanged = composerImpl.changed(width) or composerImpl.changed(height)
            var cachedTransform = composerImpl.rememberedValue()
            if (sizeChanged || cachedTransform === empty) {
                cachedTransform = V(width, height, scale, offset)
                composerImpl.updateRememberedValue(cachedTransform)
            }
            val onTransform = cachedTransform as Function3<Any?, Any?, Any?, Unit>
            composerImpl.endReplaceGroup()
            // rememberUpdatedState returns a State whose value is replaced with the latest
            // onTransform on every pass, while the State object itself stays the same.
            val currentTransform = androidx.compose.runtime.rememberUpdatedState(onTransform, composerImpl,0)
            var cachedState = composerImpl.rememberedValue()
            // cachedState has no key and is built once. It is handed currentTransform rather than
            // onTransform, so a V rebuilt after a resize is visible to it only through that State.
            if (cachedState === empty) {
                val transformHandler = j2_2(currentTransform, 0)
                cachedState = C.z_2(transformHandler)
                composerImpl.updateRememberedValue(cachedState)
            }
            val transformState = cachedState as C.z_2
            val modifierRoot = androidx.compose.ui.Modifier
            // scale.floatValue is passed for both axes, so the horizontal and vertical scale
            // always match. transformState is applied last, wrapping the whole chain.
            val center = androidx.compose.ui.Alignment.Center
            // offset is stored packed: x in the high 32 bits, y in the low 32 bits
            val modifier = androidx.compose.foundation.gestures.b_2.d(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.a.a(modifierRoot,
                center), scale.floatValue, scale.floatValue, 0.0f, java.lang.Float.intBitsToFloat(((offset.value as androidx.compose.ui.geometry.Offset).a shr 32).toInt()),
                java.lang.Float.intBitsToFloat(((offset.value as androidx.compose.ui.geometry.Offset).a and 0xffffffffL).toInt()), 0.0f, 0.0f, null, false,
                131044), transformState)
            val contentScale: U_2 = N0.j_2.b
            // The painter is drawn with the contentScale from N0.j_2.b and a null second argument.
            // The modifier built above carries alignment, scale, translation and gestures.
            H0.c_2.g(target as androidx.compose.ui.graphics.painter.Painter, null, modifier, null, contentScale, 0.0f, null, composerImpl, 48, 104)
        }
        return Unit
    }

    /**
     * Dispatches on caseId. Cases 0 to 20 return Unit from inline bodies and 21 to 27 return the
     * helper's Unit. Any other value, negative ones included, reaches the else branch and returns
     * a Modifier. Each body casts p1, p2 and p3 to the types it expects, so a caller passing other
     * types gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty and base are read once per call and shared by the inline cases. Every slot check
        // compares against the same sentinel.
        val empty: Any = androidx.compose.runtime.Composer.Empty
        val base = androidx.compose.ui.Modifier
        when (caseId) {
            // caseId 0 expects a ClassInfoPageState in target. It passes the chosen text with 16dp
            // top padding to l0.c_2.b, using flag 48 and mask 60.
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The skip test is split in two here: skipping is queried only when bit 4 is set
                // and bit 0 is clear. So changed 16 checks skipping, while changed 17 never does.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifierRoot = androidx.compose.ui.Modifier
                val spacing = 16f
                val modifier = modifierRoot.padding(top = spacing.dp)
                val content = target as ClassInfoPageState
                // isTranslatedByGoogle false shows content, and true shows translatedContent. The 16f
                // spacer after it uses the same spacing value.
                l0.c_2.b(if (!content.isTranslatedByGoogle) content.content else content.translatedContent, modifier, null, 0, 0, 0L, composer, 48, 60)
                G.d_2.b(composer, modifierRoot.height(spacing.dp))
                return Unit
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target must be a State whose value is a Boolean. Reading value during
                // composition makes this scope recompose when it changes. False emits nothing;
                // true emits the node below.
                if ((target as State<*>).value as Boolean) {
                    // The node gets 16dp padding on all sides and then fills the remaining space.
                    // A_2.a builds its policy from G.m_2.e and horizontal centring.
                    val modifier = base.padding(16.0f.dp).fillMaxSize(1.0f)
                    val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnPolicy = A_2.a(G.m_2.e, horizontalAlignment, composer, 54)
                    val composerImpl = composer
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The only child is j1_2.a sized to 24dp, placed inside the node opened just
                    // above and closed by endNode.
                    j1_2.a(base.size(24.0f.dp), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    composerImpl.endNode()
                }
                return Unit
            }
            2 -> {
                val paddingValues = p1 as x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Case 2 uses the same flag rule as renderSettingsContent. The EventsFragment
                // content is keyed through h and built by SwitchLambda with tag 4.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // fillMaxSize comes before padding, so the padding insets the content inside the
                // full area instead of adding to it.
                val modifier = base.fillMaxSize(1.0f).padding(paddingValues)
                val composerImpl = composer
                composerImpl.startReplaceGroup(-173108405)
                val fragment = target as EventsFragment
                // An identity check here as well: a new EventsFragment object rebuilds the
                // SwitchLambda even if it equals the old one.
                val fragmentChanged = composerImpl.changedInstance(fragment)
                var cached = composerImpl.rememberedValue()
                if (fragmentChanged || cached === empty) {
                    cached = SwitchLambda(fragment, 4)
                    composerImpl.updateRememberedValue(cached)
                }
                val content = cached as Function3<Any?, Any?, Any?, Unit>
                composerImpl.endReplaceGroup()
                // The remembered lambda is the factory passed to AndroidViewBinding with the
                // full-size padded modifier. No update lambda is given.
                androidx.compose.ui.viewinterop.AndroidViewBinding(content, modifier, null, composerImpl, 0, 4)
                return Unit
            }
            3 -> {
                val paddingValues = p1 as x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // caseId 3 expects an AccountSettingsState in target and lays out one scrolling
                // node of sections.
                val modifierRoot = androidx.compose.ui.Modifier
                val modifier = modifierRoot.fillMaxSize(1.0f).padding(paddingValues)
                val spacing = 16f
                // The chain fills the size and applies the caller's padding, then 16dp horizontal
                // padding, then a_2.b with y0.q_2.e and y0.m_2.a. verticalScroll comes last, with
                // a scroll state remembered at this position, so scroll position survives
                // recomposition.
                val columnModifier = (androidx.compose.foundation.a_2.b(modifier.padding(horizontal = spacing.dp), y0.q_2.e, y0.m_2.a)).verticalScroll(androidx.compose.foundation.rememberScrollState(0, composer, 0, 1))
                val columnPolicy = A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Children are emitted in order: a 16dp spacer, the contact and student sections,
                // a 1dp-high element, and the footer. All of them go into the node opened above,
                // before endNode.
                G.d_2.b(composer, modifierRoot.height(spacing.dp))
                val sections = target as AccountSettingsState
                // Sections a, b and c of the state feed the three section calls. The 2 passed last
                // tells each call that its modifier argument was omitted.
                AccountSettingsScreenKt.ContactSection(sections.a, null, composer, 0, 2)
                AccountSettingsScreenKt.StudentSection(sections.b, null, composer, 0, 2)
                // The 1dp-high element gets 16dp of space above it and 24dp below, which separates
                // the student section from the footer.
                x6.l_2.a.b(modifierRoot.padding(top = spacing.dp, bottom = 24.0f.dp).height(1.0f.dp), 0.0f, 0L, composer, 6, 6)
                AccountSettingsScreenKt.FooterSection(sections.c, null, composer, 0, 2)
                composerImpl.endNode()
                return Unit
            }
            4 -> {
                val scope = p1 as x_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // changed and 0xe keeps bits 1 to 3, the comparison result for scope, and forwards
                // it to i2.b_2.e. For example, changed 18 forwards 2 and changed 20 forwards 4.
                val scopeFlags = changed and 0xe
                i2.b_2.e(scope, target as up.b_2, composer, scopeFlags)
                return Unit
            }
            5 -> {
                p1 as H0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // caseId 5 expects an AttachmentUI in target and emits one full-width node. Its
                // policy comes from E0_2.a with G.m_2.a and vertical centring.
                val modifier = base.fillMaxWidth(1.0f)
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy: G0_2 = E0_2.a(G.m_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val iconModifier = base.size(24.0f.dp)
                val attachment = target as AttachmentUI
                // The attachment is shown by two calls in sequence. The first gets a 24dp-sized
                // modifier; the second is followed by an 8dp spacer, and another 8dp spacer sits
                // between the two.
                com.bumptech.glide.d_2.a(attachment, iconModifier, composer, 48)
                val gap = 8f
                G.d_2.b(composer, base.width(gap.dp))
                com.bumptech.glide.d_2.d(attachment, null, composer, 0)
                G.d_2.b(composer, base.width(gap.dp))
                composerImpl.endNode()
                return Unit
            }
            6 -> {
                p1 as H0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target must be a kotlin.collections.AbstractCollection. Its c() and the string
                // "+" go to ig.d_2.l, and the result is shown with the B6.h_2.c style and no
                // modifier.
                H2_2.b(ig.d_2.l((target as kotlin.collections.AbstractCollection<*>).c(), "+"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, B6.h_2.c, composer, 0, 0, 65534)
                return Unit
            }
            7 -> {
                val paddingValues = p1 as x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val detail = target as DocumentDetail
                // caseId 7 expects a DocumentDetail. Content appears only when j5.g_2.D(detail.id)
                // is true; otherwise the padding is received and nothing is emitted.
                if (j5.g_2.D(detail.id)) {
                    SharedComposables.l(detail, base.padding(paddingValues), composer, 0)
                }
                return Unit
            }
            8 -> {
                p1 as H0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val channel = target as Channel
                val frozen = channel.frozen
                val modifierRoot = androidx.compose.ui.Modifier
                // frozen is tested first, so a channel that is both frozen and hidden shows only
                // W.b. Each call receives 8dp end padding and flag 6.
                if (frozen) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(2019694956)
                    app.shared.utils.W.b(modifierRoot.padding(end = 8.0f.dp), composerImpl, 6)
                    composerImpl.endReplaceGroup()
                } else if (G2.c_2.E(channel.hidden)) {
                    // G2.c_2.E receives channel.hidden, which is consulted only for channels that
                    // are not frozen.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(2019819886)
                    app.shared.utils.W.k(modifierRoot.padding(end = 8.0f.dp), composerImpl, 6)
                    composerImpl.endReplaceGroup()
                } else {
                    // The empty group keeps its own key, so moving from a shown state to none
                    // replaces the previous group instead of leaving its slots behind.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(2019904454)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            9 -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // The flag int is unboxed but not examined, so this body has no skip path and runs
                // on every call. A null target emits nothing.
                val banner = target as V9.U_2?
                if (banner != null) {
                    D1_2.S(banner.b, composer, 0)
                }
                return Unit
            }
            10 -> {
                p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val item = target as p0_2
                // Nothing is emitted when item.s is true. Otherwise one full-width node with 16dp
                // horizontal and 12dp vertical padding holds two texts in the oa.f_2.l style.
                if (!item.s) {
                    val modifier = base.fillMaxWidth(1.0f).padding(16.0f.dp, 12.0f.dp)
                    val rowPolicy: G0_2 = E0_2.a(G.m_2.g, androidx.compose.ui.Alignment.Top, composer, 6)
                    val composerImpl = composer
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The first text is a string resource whose id is read from item.u. It uses
                    // C_2.a for the third argument, while the count text uses C_2.g.
                    val title = androidx.compose.ui.res.stringResource(item.u, composer, 0)
                    val textStyle: Y_2 = oa.f_2.l
                    V3_2.b(title, null, C_2.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864,
                        65530)
                    val resources: Resources = (composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context).resources
                    val count = item.o
                    // count picks the plural form and also fills the format argument, following
                    // the locale's plural rules. For example, 1 takes the one form showing 1 and 5
                    // takes the other form showing 5.
                    val quantityString: String = resources.getQuantityString(2131886095, count, count)
                    V3_2.b(quantityString, null, C_2.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384,
                        1572864, 65530)
                    composerImpl.endNode()
                }
                return Unit
            }
            11 -> {
                val padding = p1 as x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = base.padding(padding)
                val columnPolicy = A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // The view factory is remembered with no key, so V9.V(12) is built once for this
                // position. The update callback in the next group is rebuilt whenever the
                // attachment instance changes.
                composerImpl.startReplaceGroup(-709219042)
                var cachedFactory = composerImpl.rememberedValue()
                if (cachedFactory === empty) {
                    cachedFactory = V9.V(12)
                    composerImpl.updateRememberedValue(cachedFactory)
                }
                val viewFactory = cachedFactory as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-709190840)
                val attachment = target as BranelorAttachment
                // changedInstance compares the BranelorAttachment by identity, so replacing it
                // with a new object rebuilds Bp.f_2 with tag 25.
                val attachmentChanged = composerImpl.changedInstance(attachment)
                var cachedUpdate = composerImpl.rememberedValue()
                if (attachmentChanged || cachedUpdate === empty) {
                    cachedUpdate = Bp.f_2(attachment, 25)
                    composerImpl.updateRememberedValue(cachedUpdate)
                }
                val onUpdate = cachedUpdate as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                // The factory and the update callback go to a_2.b with a null modifier argument
                // and flags 6 and 2. The call sits inside the column node opened above.
                androidx.compose.ui.viewinterop.a_2.b(viewFactory, null, onUpdate, composer, 6, 2)
                composerImpl.endNode()
                return Unit
            }
            12 -> {
                // p1 is cast only to check its type. The value shown comes from k on target, which
                // is cast to the same type.
                p1 as Nr.b_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                p2_2.a((target as Nr.b_2).k, composer, 0)
                return Unit
            }
            13 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // changedInstance compares the innerTextField lambda by identity, writing 4
                    // for a new instance and 2 for the same one. The skip test then follows the
                    // padding rule with mask 0x13 and 18.
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val field = target as Yp.n_2
                val error = field.c
                // There are three outcomes: no error shows only the field; an error with a
                // non-blank field.a shows the message above the field in one node; an error with a
                // blank field.a shows nothing.
                if (error == null) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1047078873)
                    // changed and 0xe passes the field's own comparison bits on to it. For
                    // example, changed 18 invokes it with 2.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                    composerImpl.endReplaceGroup()
                } else if (!field.a.isBlank()) {
                    // The group key differs from the one in the branch above, so switching between
                    // error and no error replaces the group.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1046940458)
                    val columnPolicy = A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(base)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val messageModifier = base.fillMaxWidth(1.0f).padding(bottom = 4.0f.dp)
                    // The message uses 12sp text and the errorAccent colour read from
                    // ChatTheme.localColors. The 4dp bottom padding separates it from the field
                    // drawn after it in the same node.
                    V3_2.b(error.message, messageModifier, (composerImpl.consume(ChatTheme.localColors) as StreamColors).errorAccent, 12.sp, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3120, 0, 131056)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                    composerImpl.endNode()
                    // endNode must come before endReplaceGroup, since the node was opened inside
                    // the group and the two must nest.
                    composerImpl.endReplaceGroup()
                } else {
                    // In this branch innerTextField is not invoked, so the field itself is absent
                    // while a non-null error meets a blank field.a.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1046317730)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            14 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same structure as case 13, with a Yp.w_2 in target, the error read from e and
                // its own three group keys.
                val field = target as Yp.w_2
                val error = field.e
                if (error == null) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1354521376)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                    composerImpl.endReplaceGroup()
                } else if (!field.a.isBlank()) {
                    // The message block repeats case 13: errorAccent colour, 12sp size and 4dp
                    // below, with the field after it.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1354373785)
                    val columnPolicy = A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(base)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val messageModifier = base.fillMaxWidth(1.0f).padding(bottom = 4.0f.dp)
                    V3_2.b(error.message, messageModifier, (composerImpl.consume(ChatTheme.localColors) as StreamColors).errorAccent, 12.sp, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3120, 0, 131056)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    // As in case 13, a non-null error with a blank field.a leaves this empty
                    // group, and the field is not drawn.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1353704929)
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            15 -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = base.fillMaxWidth(1.0f)
                val cardStyle = target as hq.d_2
                // The height is cardStyle.e taken as dp, so 56 gives a 56dp box. y_2.g then
                // receives cardStyle.f together with that sized modifier.
                val sizedModifier = y_2.g(modifier.height(cardStyle.e.dp), cardStyle.f)
                // The box policy aligns children to CenterStart. Its false argument is passed
                // unchanged to G.t_2.d.
                val boxPolicy: L_2 = G.t_2.d(androidx.compose.ui.Alignment.CenterStart, false)
                val composerImpl = composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(sizedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // The single child is one string resource drawn with the cardStyle.g style, inside
                // the box node opened above.
                V3_2.b(androidx.compose.ui.res.stringResource(2132018319, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cardStyle.g, composer,
                    0, 0, 65534)
                composerImpl.endNode()
                return Unit
            }
            16 -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val center = androidx.compose.ui.Alignment.Center
                val modifier = base.fillMaxSize(1.0f)
                // caseId 16 emits a full-size box whose policy centres its one child.
                val boxPolicy: L_2 = G.t_2.d(center, false)
                val composerImpl = composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    q7.s_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // config is target's a, and c is read from it twice. image.a and image.c come from
                // the first read; the b passed to u1_2.a comes from the second.
                val config = (target as hq.b_2).a
                val image = config.c
                val imageModifier = y_2.h(base, image.c)
                val imageAgain = config.c
                // u1_2.a gets the image's a, a null second argument, a modifier from y_2.h with
                // image.c, and b, with flags 48 and 0.
                u1_2.a(image.a, null, imageModifier, imageAgain.b, composer, 48, 0)
                composerImpl.endNode()
                return Unit
            }
            17 -> {
                p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target must pass both casts, first to s2_2 and then to r2_2, before
                // SharedComposables.u receives it.
                SharedComposables.u(target as s2_2 as r2_2, composer, 0)
                return Unit
            }
            18 -> {
                val paddingValues = p1 as x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = base.padding(paddingValues)
                val composerImpl = composer
                // caseId 18 expects a HiddenAndArchivedThreadFragment. Three callbacks, from
                // bp.b_2 with tag 19 and from ja.d_2 with tags 0 and 1, are each remembered in a
                // keyed group.
                composerImpl.startReplaceGroup(-1523343460)
                val fragment = target as HiddenAndArchivedThreadFragment
                // These use changed, which compares by equals, so an equal fragment keeps all
                // three cached callbacks.
                val changed1 = composerImpl.changed(fragment)
                var cached1 = composerImpl.rememberedValue()
                if (changed1 || cached1 === empty) {
                    cached1 = bp.b_2(fragment, 19)
                    composerImpl.updateRememberedValue(cached1)
                }
                val action = cached1 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1523373691)
                val changed2 = composerImpl.changed(fragment)
                var cached2 = composerImpl.rememberedValue()
                if (changed2 || cached2 === empty) {
                    cached2 = ja.d_2(fragment, 0)
                    composerImpl.updateRememberedValue(cached2)
                }
                val itemAction = cached2 as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1523356250)
                val changed3 = composerImpl.changed(fragment)
                var cached3 = composerImpl.rememberedValue()
                if (changed3 || cached3 === empty) {
                    cached3 = ja.d_2(fragment, 1)
                    composerImpl.updateRememberedValue(cached3)
                }
                val secondItemAction = cached3 as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                // P_2.a takes the Function0 first, then the two Function1 values in tag order,
                // then the padded modifier.
                P_2.a(action, itemAction, secondItemAction, modifier, null, composerImpl, 0)
                return Unit
            }
            19 -> {
                p1 as H0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // caseId 19 passes target, cast to m9.m_2, straight on with flag 0.
                kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2.d(target as m9.m_2, composer, 0)
                return Unit
            }
            20 -> {
                p1 as H0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Uses the same pair of resource ids as renderButton, chosen here by target's c
                // flag, with no modifier and a null style argument.
                H2_2.b(androidx.compose.ui.res.stringResource(if ((target as qd.f_2).c) 2132018178 else 2132018177, composer, 0), null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return Unit
            }
            // Each helper performs its own casts and skip checks, so these branches only forward
            // the three arguments and return the helper's result.
            21 -> return renderButton(p1, p2, p3)
            22 -> return renderTextButton(p1, p2, p3)
            23 -> return renderSettingsContent(p1, p2, p3)
            24 -> return renderSharedRoomsContent(p1, p2, p3)
            25 -> return renderUserMetadataContent(p1, p2, p3)
            26 -> return renderFilterChip(p1, p2, p3)
            27 -> return renderBoxWithConstraints(p1, p2, p3)
            else -> {
                // p1 must be a Modifier. The flag int is unboxed but unused. This branch returns a
                // value, so it has no skip path and always rebuilds.
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val composerImpl = composer
                // The outer group opened here wraps both animations and the remembered provider.
                // It is closed just before the result is returned.
                composerImpl.startReplaceGroup(2013854554)
                val animation = target as androidx.compose.material3.TabPosition
                val targetSize = animation.b
                val easing = androidx.compose.animation.core.FastOutSlowInEasing
                // target's b is passed to z.i_2.a with a tween of 250 milliseconds, no delay and
                // FastOutSlowInEasing. The next call does the same for target's a, so both run on
                // the same timing.
                val animatedSize = z.i_2.a(targetSize, androidx.compose.animation.core.tween(250, 0, easing), null, composerImpl, 0, 12)
                val offsetSpec = androidx.compose.animation.core.tween<androidx.compose.ui.unit.Dp>(250, 0, easing)
                val animatedOffset = z.i_2.a(animation.a, offsetSpec, null, composerImpl, 0, 12)
                // The caller's modifier is stretched to full width and then passed to c_2.t with
                // BottomStart before the offset and width are applied.
                val alignedModifier = androidx.compose.foundation.layout.c_2.t(modifier.fillMaxWidth(1.0f), androidx.compose.ui.Alignment.BottomStart, 2)
                composerImpl.startReplaceGroup(-408124591)
                // The provider is keyed on animatedOffset, the object returned by z.i_2.a, and is
                // rebuilt only when that object compares unequal to the last one.
                val offsetChanged = composerImpl.changed(animatedOffset)
                var cached = composerImpl.rememberedValue()
                if (offsetChanged || cached === empty) {
                    cached = x6.h_2(animatedOffset, 1)
                    composerImpl.updateRememberedValue(cached)
                }
                val offsetProvider = cached as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                // The result chains alignedModifier, then a_2.i with the provider, then a width
                // equal to the current animatedSize value. For example, an animatedSize at 80dp
                // yields an 80dp-wide modifier.
                val result = androidx.compose.foundation.layout.a_2.i(alignedModifier,
                    offsetProvider).width(animatedSize.value)
                // This closes the group opened with key 2013854554. The inner group was already
                // closed above, so the two nest correctly.
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }
}
