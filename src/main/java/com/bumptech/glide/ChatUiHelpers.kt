/*
 * Collects static helpers for a chat and document UI in the companion of an abstract class. Plain
 * utilities pick a locale, index bit flags, sample at random, encode strings strictly, apply set
 * rules, find columns by name, create directories, walk node trees, set reaction sync status and
 * turn Gson objects into model types. Beside them, Compose functions drive the Composer by hand in
 * one pattern: open a restart group, fold per-parameter change bits into a dirty mask, and skip to
 * the group end when the tracked bits show nothing changed and the composer allows skipping.
 * Otherwise they resolve defaults, remember click lambdas keyed on the relevant bits, emit
 * children, and register a restart block on the scope returned by endRestartGroup. Layout
 * composables create or reuse a UI node and set its measure policy, locals, key hash and modifier
 * before emitting children, then close it with endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bumptech.glide

import access.RequestAccessRestart
import actionmodel.Action
import app.announcements.AnnouncementsLambdas
import app.theme.BrandColors
import buttoncontent.LabeledButtonRestart
import buttoncontent.TextButtonContent
import buttons.AnimationSpecs
import buttons.ButtonLambdas
import app.messages.ui.DelayedLoadInvoker
import callresult.CallFailure
import callresult.CallResult
import callresult.CallSuccess
import app.ui.support.ChipRowComposables
import chattheme.ChatColors
import chattheme.ChatTheme
import chattheme.ChatTypography
import checks.Preconditions
import clicks.ClickLambda
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.google.android.gms.internal.measurement.D1_2
import com.google.crypto.tink.shaded.protobuf.n0_2
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import common.LayoutInfoLambda
import composablelambdas.ComposableLambdas
import composeui.ComposeUiNodeProperties
import core.CoreUtils
import dateparsing.DateFields
import decay.DecayAnimations
import app.chat.conscrypt.ChatComposeUtils
import documentlambdas.DocumentActionLambda
import documentlambdas.DocumentDetailsRestart
import documentlambdas.DocumentSheetContent
import documentlambdas.DocumentSheetRestart
import documentlambdas.OptionRowContent
import forms.list.AnnouncementComposablesKt
import filters.SetFilter
import io.getstream.chat.android.ui.common.helper.DateFormatter
import app.gesture.Orientation
import hashing.KeyHashUpdater
import iconbuttons.ActionIconButtonRestart
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.io.File
import java.io.IOException
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import app.actions.ComposeLambda
import lambdas.OptionActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimationSpec
import animation.SpringSpecs
import animation.VisibilityThresholds
import layout.Arrangements
import layout.ColumnMeasure
import layout.RowMeasure
import layout.Spacers
import lists.ListLayoutInfo
import lists.ListState
import lists.SnapPosition
import m3.Buttons
import m3.ButtonDefaults
import m3.ColorScheme
import m3.ColorSchemeLocals
import m3.FloatingButtons
import m3.Icons
import m3.SheetState
import m3.Texts
import material.ColorLocals
import material.Colors
import material.MaterialText
import material.Ripples
import material.Typography
import material.TypographyLocals
import messages.MessageEditedRestart
import misc.ChatUtils
import androidx.compose.ui.modifier.ModifierLocal
import nodes.Node
import palette.Palette
import platform.UriHandler
import requestaccess.RequestAccessLambdas
import res.StringResources
import rummodel.Account
import rummodel.Display
import rummodel.FlutterBuildTime
import rummodel.Frustration
import rummodel.FrustrationType
import runtime.Composer
import runtime.MutableState
import runtime.RuntimeUtils
import shapes.RoundedCorners
import app.notes.NotesComposables
import snapping.SnapDefaults
import snapping.SnapFlingBehavior
import snapping.SnapLayoutInfoProvider
import androidx.sqlite.SQLiteStatement
import textbuttons.ActionTextContent
import textstyle.TextAlignValue
import app.timestamp.TimestampFormat
import app.settings.ToggleAction
import ui.Alignments
import ui.Modifier2
import ui.ModifierCompanion
import ui.ModifierMaterializer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import visitors.NodeVisitor
import visitors.tail
import runtime.updateChangedFlags
import nodes.nextSibling
import messaging.support.updateBlock
import ui.instance
import material.titleStyle
import material.captionStyle
import material.background
import material.onBackground
import chattheme.title
import chattheme.textPrimary
import chattheme.textSecondary
import chattheme.accent
import callresult.error
import app.notes.bottomSheet
import com.google.android.gms.internal.measurement.k0
import nodes.parentNode
import nodes.siblingIndex
import org.jsoup.helper.Validate
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalInspectionMode

abstract class ChatUiHelpers {

    companion object {
        const val UNUSED_INT_A: Int = 0

        const val UNUSED_INT_B: Int = 0

        const val UNUSED_INT_C: Int = 0

        const val UNUSED_INT_D: Int = 0

        const val UNUSED_INT_E: Int = 0

        @JvmStatic
        fun userLocale(user: User?): Locale {
            // Turns the user's language tag into a Locale, for example "de-CH" gives German for
            // Switzerland; a null user or a null language falls back to the JVM default locale.
            return user?.language?.let(Locale::forLanguageTag)
                ?: Locale.getDefault()
        }

        // Maps a single type bit flag to its index.
        @JvmStatic
        fun indexOfType(type: Int): Int {
            // Only exact powers of two from 1 to 512 are accepted, and each maps to its exponent,
            // so 64 gives 6 and 512 gives 9. A combined value such as 3, zero, or anything above
            // 512 reaches the else branch and throws.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /**
         * Returns a ListLayoutInfo kept in the composer's slot table, so the same instance
         * survives recompositions until the state argument is seen as changed.
         */
        @JvmStatic
        fun rememberListLayoutInfo(
            state: ListState,
            orientation: Orientation,
            composer: Composer,
            changed: Int
        ): ListLayoutInfo {
            // Reads the state slot of changed as ((changed and 0xe) xor 6). For changed 0 this
            // gives 6, which is above 4, so the composer is asked whether state differs. For
            // changed 4 the caller already reports a change and invalid is true. For changed 2 the
            // result is 4, no comparison runs and the cached value is kept. Orientation takes no
            // part in this test; it is only read when a new instance is built.
            val invalid = ((changed and 0xe xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been filled, which happens on the first
            // composition, so a new value is also built then.
            if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ListLayoutInfo(state, orientation)
                composer.updateRememberedValue(remembered)
            }
            return remembered as ListLayoutInfo
        }

        @JvmStatic
        fun throwExpectedCharacter(
            text: String,
            index: Int,
            vararg expected: Char
        ) {
            // Always throws. The message gives a 1-based position, so index 4 reads "position 5",
            // while the exception carries the 0-based index. text[index] must be inside the
            // string, or an index exception is thrown before this one.
            throw DateTimeParseException(
                "Expected character ${expected.contentToString()} at position ${index + 1}, " +
                        "found ${text[index]}: $text",
                text,
                index
            )
        }

        /**
         * Decides membership from two optional collections, tree and element. When both are null
         * the answer is false. With only tree, the value must be in tree. With only element, the
         * value must be absent from element. With both, a value listed in element passes only if
         * tree also lists it; for example "a" with tree {"a"} and element {"a"} gives true.
         */
        @JvmStatic
        fun isAllowed(
            value: Any?,
            tree: Collection<Any?>?,
            element: Collection<Any?>?
        ): Boolean {
            if (tree == null && element == null) {
                return false
            }

            if (element == null) {
                // tree cannot be null here, because the case where both collections are null
                // returned above.
                return tree!!.contains(value)
            }
            if (tree == null) {
                return !element.contains(value)
            }

            // Values missing from element pass at once; values found in element are let through
            // only when tree contains them too.
            return !element.contains(value) || tree.contains(value)
        }

        @JvmStatic
        fun oneInN(n: Long): Boolean {
            // Returns true with a chance of 1 in n. With n 1 it is always true and with n 0 always
            // false. With n 10, nextLong draws from 0 to 9, so about one call in ten is true. A
            // negative n makes ThreadLocalRandom.nextLong throw IllegalArgumentException.
            return when (n) {
                1L -> true
                0L -> false
                else -> ThreadLocalRandom.current().nextLong(n) == 0L
            }
        }

        // Encodes strictly for UTF-8 (malformed or unmappable input throws).
        @JvmStatic
        fun encodeString(
            source: String,
            charset: Charset
        ): ByteArray {
            val utf8 = Charsets.UTF_8
            // Only the UTF-8 charset takes the strict path below; every other charset is handed to
            // CoreUtils.encode.
            if (charset == utf8) {
                val length = source.length
                n0_2.k(0, length, source.length)
                val encoder = utf8.newEncoder()
                val action = CodingErrorAction.REPORT
                val buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .encode(CharBuffer.wrap(source, 0, length))
                // The encoder's buffer can have a larger backing array than the bytes it holds.
                // Its array is returned directly only when it starts at offset 0 and holds exactly
                // the encoded bytes, which saves a copy.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    val remaining = buffer.remaining()
                    val array = buffer.array()
                    if (remaining == array.size) {
                        return buffer.array()
                    }
                }
                // In every other case the remaining bytes are copied into an array of exactly the
                // encoded length, so callers never see trailing unused bytes.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                return bytes
            }
            return CoreUtils.encode(charset.newEncoder(), source, 0, source.length)
        }

        // Depth-first walk calling head on entry and tail on exit; copes with nodes removed during head.
        @JvmStatic
        fun traverse(
            visitor: NodeVisitor,
            root: Node
        ) {
            Validate.notNull(root)
            var currentTree: Node? = root
            var currentDepth = 0

            while (currentTree != null) {
                // Parent, child count and next sibling are captured before head runs, so the walk
                // can still tell what happened if head removes or replaces the current node.
                val parent = currentTree.parentNode
                val currentNodesSize = if (parent != null) parent.childNodeSize() else 0
                val currentNextTree = currentTree.nextSibling()

                visitor.head(currentTree, currentDepth)

                // The node was detached by head. If the parent's child count changed, the node was
                // removed, so the walk jumps to the saved next sibling, or climbs to the parent
                // one level up; its children and its tail are not visited.
                if (parent != null && currentTree.parentNode == null) {
                    if (currentNodesSize != parent.childNodeSize()) {
                        if (currentNextTree == null) {
                            currentDepth--
                            currentTree = parent
                        } else {
                            currentTree = currentNextTree
                        }
                        continue
                    }

                    // The count is unchanged, so the node was replaced; the walk continues with
                    // the node that now sits at the detached node's sibling index.
                    currentTree = parent.childNode(currentTree.siblingIndex)
                }

                // A node with children is entered at its first child before any tail call, which
                // gives the depth-first order.
                if (currentTree.childNodeSize() > 0) {
                    currentTree = currentTree.childNode(0)
                    currentDepth++
                } else {
                    // A leaf with no next sibling closes itself and each ancestor in turn with
                    // tail, stopping at the first ancestor that has a next sibling or at depth 0.
                    while (currentTree.nextSibling() == null && currentDepth > 0) {
                        visitor.tail(currentTree, currentDepth)
                        currentTree = currentTree.parentNode
                        currentDepth--
                    }
                    visitor.tail(currentTree, currentDepth)

                    // Finishing the root ends the walk, so siblings of the root are never visited
                    // even when the root is not the top of its tree.
                    if (currentTree === root) {
                        break
                    }

                    currentTree = currentTree.nextSibling()
                }
            }
        }

        @JvmStatic
        fun request(
            reaction: Reaction,
            result: CallResult
        ): Reaction {
            // Builds the reaction's sync status from a call result by returning a copy with only
            // syncStatus changed. Success gives COMPLETED. A failure that CoreUtils.isPermanent
            // flags gives FAILED_PERMANENTLY; any other failure gives SYNC_NEEDED.
            return when (result) {
                is CallSuccess -> reaction.copy(
                    syncStatus = SyncStatus.COMPLETED
                )

                is CallFailure -> {
                    val status = if (CoreUtils.isPermanent(result.error)) {
                        SyncStatus.FAILED_PERMANENTLY
                    } else {
                        SyncStatus.SYNC_NEEDED
                    }
                    reaction.copy(syncStatus = status)
                }

                else -> {
                    // Any CallResult that is neither CallSuccess nor CallFailure ends here and
                    // throws NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Draws a floating action button with a 12-corner rounded shape that calls onClick. Only
         * onClick's identity is compared for the skip test; the other parameter slots are ORed in
         * as fixed bits.
         */
        @JvmStatic
        fun ClickableAction(
            onClick: () -> Unit,
            modifier: ModifierCompanion?,
            textColor: Long,
            backgroundColor: Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2051235655)
            var containerColor = textColor
            var contentColor = backgroundColor
            // onClick adds 4 when its instance changed and 2 when not. With onClick unchanged and
            // no extra bits from changed, dirty and 0x493 equals 0x490 or 2, which is 1170 and
            // allows the skip below; a changed onClick adds 4 instead, the low bits no longer
            // match, and the body runs.
            val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or 0xcb0
            val resolvedModifier: ModifierCompanion?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                val dirtyAfterDefaults: Int
                // Bit 0 of changed together with valid defaults means the caller's modifier is
                // kept. Otherwise the companion modifier, the theme's primary color for
                // containerColor and AnimationSpecs.contentColor for contentColor replace the
                // passed values, so textColor and backgroundColor only take effect on the first
                // path.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyAfterDefaults = dirty and 0x380.inv()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = ModifierCompanion.instance
                    containerColor = (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).primary.value.toLong()
                    dirtyAfterDefaults = dirty and 0x380.inv()
                    contentColor = AnimationSpecs.contentColor
                }
                composer.endDefaults()
                val shape = RoundedCorners.shape(12f)
                composer.startReplaceGroup(907140690)
                // The click wrapper is rebuilt only when onClick's slot reads 4 (changed) or the
                // slot is empty; otherwise the remembered wrapper is reused across recompositions.
                val invalid = (dirtyAfterDefaults and 0xe) == 4
                var remembered = composer.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = ClickLambda(6, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val memoizedOnClick = remembered as () -> Unit
                composer.endReplaceGroup()
                val unusedContent = ButtonLambdas.content
                FloatingButtons.floatingActionButton(
                    memoizedOnClick, resolvedModifier, shape, containerColor, contentColor, null, composer,
                    12607536
                )
            }
            // endRestartGroup returns a scope only when this group can be recomposed on its own;
            // the update block stored there reruns the button with the resolved modifier and
            // colors.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DelayedLoadInvoker(onClick, resolvedModifier, containerColor, contentColor, changed)
            }
        }

        @JvmStatic
        fun AnnouncementItem(
            announcement: AnnouncementUI,
            onClick: () -> Unit,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            // Shows one announcement in a chip-row container whose click runs onClick and also
            // involves a seen flag kept in local state.
            composer.startRestartGroup(-228545501)
            val dirtyBase = (if (composer.changedInstance(announcement)) 4 else 2) or changed
            // onClick is compared only when the caller left its slot (0x30) empty; otherwise the
            // caller's bits for it are used as they are.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyBase or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                dirtyBase
            }) or 0x180
            val resolvedModifier: ModifierCompanion?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = ModifierCompanion.instance
                composer.startReplaceGroup(-100806327)
                var rememberedState = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The seen flag is created from announcement.seen only when the slot is empty. The
                // group has no key check, so a later announcement with a different seen value
                // keeps the state built on the first composition.
                if (rememberedState === empty) {
                    rememberedState = RuntimeUtils.mutableStateOf(announcement.seen)
                    composer.updateRememberedValue(rememberedState)
                }
                val seenState = rememberedState as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-100803011)
                // The click wrapper that holds onClick and seenState is rebuilt only when
                // onClick's slot reads 32 (changed) or the slot is empty.
                val invalid = (dirty and 0x70) == 32
                var rememberedClick = composer.rememberedValue()
                if (invalid || rememberedClick === empty) {
                    rememberedClick = ToggleAction(onClick, seenState, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                val memoizedOnClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                ChipRowComposables.container(
                    androidx.compose.foundation.d_2.c(7, memoizedOnClick, null, resolvedModifier, false),
                    0.0f,
                    ComposableLambdas.rememberLambda(-715568798, ComposeLambda(14, announcement, seenState), composer),
                    composer,
                    1572864,
                    62
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block ORs 1 into changed, so the defaults step is treated as already
                // done when this item recomposes by itself.
                scope.updateBlock = { c: Composer, _: Int -> AnnouncementItem(announcement, onClick, resolvedModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun PlaceholderContent(
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1572547630)
            var resolvedModifier = modifier
            // ORing 6 fills bits 1 and 2, so the test equals 2 exactly when bit 0 of changed is
            // clear and the composer is skipping.
            if (((changed or 6) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                resolvedModifier = ModifierCompanion.instance
                // Emits the chip-row container with placeholder content from AnnouncementsLambdas
                // and the companion modifier.
                ChipRowComposables.container(
                    resolvedModifier, 0.0f, AnnouncementsLambdas.placeholder, composer, 1572870, 62
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = { c: Composer, _: Int -> PlaceholderContent(resolvedModifier, c, updateChangedFlags(1)) }
            }
        }

        @JvmStatic
        fun ActionIconButton(
            icon: Int,
            contentDescription: Int,
            onClick: () -> Unit,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(280485310)
            // Each tracked parameter sits in its own 3-bit slot: icon adds 4 or 2,
            // contentDescription 32 or 16, onClick 256 or 128. With all three unchanged, 2, 16 and
            // 128 give 146; together with the 0x2400 part of the fixed 0x6c00 bits this makes
            // 9362, the value the skip test looks for.
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or
                    (if (composer.changed(contentDescription)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128) or 0x6c00
            val resolvedModifier: ModifierCompanion?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = ModifierCompanion.instance
                // Emits an option row at full width with a ripple indication whose content is
                // built from the icon and description resource ids.
                ChatUtils.optionRow(
                    onClick,
                    androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0f),
                    Ripples.ripple(0L, composer, 7),
                    ComposableLambdas.rememberLambda(-1000900997, OptionRowContent(icon, contentDescription), composer),
                    composer,
                    (dirty shr 6) and 0xe or 0x30006000,
                    364
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionIconButtonRestart(icon, contentDescription, onClick, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun DocumentOptionsSheet(
            documentOptions: DocumentOptions,
            isPreviewer: Boolean,
            onDownloadDocument: (DocumentOptions) -> Unit,
            onViewDetails: (DocumentOptions) -> Unit,
            onShareText: (String, String) -> Unit,
            onOpenLink: (DocumentOptions) -> Unit,
            onClose: () -> Unit,
            modifier: ModifierCompanion?,
            isStaffOrAdmin: SheetState?,
            isEmpty: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // Shows the document options in a bottom sheet on the theme background. The argument
            // named isStaffOrAdmin is passed as the sheet state, and isPreviewer is only captured
            // by the sheet content.
            composer.startRestartGroup(-813769072)
            val dirtyBase = changed or (if (composer.changed(documentOptions)) 4 else 2) or
                    (if (composer.changedInstance(onDownloadDocument)) 256 else 128) or
                    (if (composer.changedInstance(onViewDetails)) 2048 else 1024) or
                    (if (composer.changedInstance(onShareText)) 16384 else 8192)
            // onOpenLink is compared only when the caller left its slot (0x30000) empty; the other
            // parameters are always compared.
            val dirty = (if ((changed and 0x30000) == 0) {
                dirtyBase or (if (composer.changedInstance(onOpenLink)) 131072 else 65536)
            } else {
                dirtyBase
            }) or (if (composer.changedInstance(onClose)) 1048576 else 524288) or 0xc00000 or
                    (if (composer.changed(isStaffOrAdmin)) 67108864 else 33554432) or
                    (if (composer.changed(isEmpty)) 536870912 else 268435456)
            val resolvedModifier: ModifierCompanion?
            if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                // On a restart with bit 0 of changed set and valid defaults, the caller's modifier
                // is kept; on every other pass the companion modifier is used.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = ModifierCompanion.instance
                }
                composer.endDefaults()
                NotesComposables.bottomSheet(
                    onClose, null, isStaffOrAdmin, 0.0f, null,
                    (composer.consume(ColorLocals.localColors) as Colors).background(),
                    0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(
                        270819337,
                        DocumentSheetContent(
                            documentOptions, isPreviewer, isEmpty, onShareText, onDownloadDocument,
                            onViewDetails, onOpenLink, onClose, resolvedModifier
                        ),
                        composer
                    ),
                    composer,
                    (dirty shr 18) and 0x38e,
                    4058
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DocumentSheetRestart(
                    documentOptions, isPreviewer, onDownloadDocument, onViewDetails, onShareText, onOpenLink,
                    onClose, resolvedModifier, isStaffOrAdmin, isEmpty, changed
                )
            }
        }

        @JvmStatic
        fun DocumentDetails(
            documentOptions: DocumentOptions,
            isEmpty: Boolean,
            shouldDisableDownload: Boolean,
            onShareText: (String, String) -> Unit,
            onDownloadDocument: (DocumentOptions) -> Unit,
            onViewDetails: (DocumentOptions) -> Unit,
            onOpenLink: (DocumentOptions) -> Unit,
            onClose: () -> Unit,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            // Lays out a column holding a header row (file-type icon, name, size) and a divider,
            // followed by action buttons chosen from the document's flags. For a link with
            // downloads allowed and isEmpty false, share, open link and the uri-handler button are
            // shown, while download and view details are hidden.
            composer.startRestartGroup(-1608894733)
            val dirty = changed or (if (composer.changed(documentOptions)) 4 else 2) or
                    (if (composer.changed(isEmpty)) 32 else 16) or
                    (if (composer.changed(shouldDisableDownload)) 256 else 128) or
                    (if (composer.changedInstance(onShareText)) 2048 else 1024) or
                    (if (composer.changedInstance(onDownloadDocument)) 16384 else 8192) or
                    (if (composer.changedInstance(onViewDetails)) 131072 else 65536) or
                    (if (composer.changedInstance(onOpenLink)) 1048576 else 524288) or
                    (if (composer.changedInstance(onClose)) 8388608 else 4194304) or
                    (if (composer.changed(modifier)) 67108864 else 33554432)
            // Skips only when all nine tracked slots report unchanged, which under the 0x2492493
            // mask sums to 38347922.
            if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The UriHandler is read from the composition so the last link button can open
                // links; its identity also feeds that button's remember check.
                val uriHandler = composer.consume(LocalUriHandler) as UriHandler
                val centerHorizontally = Alignments.centerHorizontally
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val padding = 24f
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, padding, 0.0f, 2)
                val columnPolicy = ColumnMeasure.policy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val constructor = ComposeUiNodeProperties.constructor
                // A new node is created on the first composition and the existing one is reused
                // afterwards. Measure policy, composition locals and modifier are written to it on
                // every pass; the key hash is written only when inserting or when the stored hash
                // differs.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeProperties.setMeasurePolicy
                RuntimeUtils.set(setMeasurePolicy, composer, columnPolicy)
                val setCompositionLocals = ComposeUiNodeProperties.setCompositionLocals
                RuntimeUtils.set(setCompositionLocals, composer, columnLocals)
                val setCompositeKeyHash = ComposeUiNodeProperties.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNodeProperties.setModifier
                RuntimeUtils.set(setModifier, composer, columnModifier)
                val companion = ModifierCompanion.instance
                val rowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.p(companion, 0.0f, padding, 0.0f, 0.0f, 13),
                    1.0f
                )
                val rowPolicy = RowMeasure.policy(
                    Arrangements.spacedBy(8f, centerHorizontally), Alignments.centerVertically, composer, 54
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                // The header row opens a nested node inside the column; it is closed by the first
                // endNode below, and the column by the last.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(setMeasurePolicy, composer, rowPolicy)
                RuntimeUtils.set(setCompositionLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                RuntimeUtils.set(setModifier, composer, rowMaterialized)
                val fileType = documentOptions.fileType
                val iconModifier = androidx.compose.foundation.layout.c_2.m(companion, 28f)
                val smallPadding = 4f
                AnnouncementComposablesKt.fileTypeIcon(
                    fileType, androidx.compose.foundation.layout.a_2.l(iconModifier, smallPadding), composer, 48
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The name gets a weight with fill enabled, so it takes the row width left after
                // the icon and the size text.
                val weightElement = LayoutWeightElement(D1_2.k0(1.0f, Float.MAX_VALUE), true)
                val fileName = documentOptions.name
                val typographyLocal = TypographyLocals.localTypography
                val nameStyle = (composer.consume(typographyLocal) as Typography).titleStyle
                MaterialText.text(
                    fileName, weightElement, (composer.consume(ColorLocals.localColors) as Colors).onBackground(),
                    0L, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288
                )
                // Wrapping each conditional in its own replace group keeps the slot table aligned
                // when a condition flips between compositions.
                composer.startReplaceGroup(-1564880345)
                // Folders show no size text; every other item shows documentOptions.size in the
                // caption style and gray.
                if (!documentOptions.isFolder) {
                    val size = documentOptions.size
                    val sizeStyle = (composer.consume(typographyLocal) as Typography).captionStyle
                    MaterialText.text(
                        size, null, Palette.gray, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sizeStyle, composer,
                        0, 0, 65530
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                ChatComposeUtils.divider(
                    androidx.compose.foundation.layout.a_2.l(companion, smallPadding), 0L, 0.0f, 0.0f, composer, 6, 14
                )
                composer.startReplaceGroup(-788207198)
                val empty = androidx.compose.runtime.Composer.Empty
                // The share button appears only when downloads are allowed and the item is not a
                // folder.
                if (!shouldDisableDownload && !documentOptions.isFolder) {
                    composer.startReplaceGroup(-788200278)
                    // The share wrapper is rebuilt when onShareText's slot reads 2048,
                    // documentOptions' slot reads 4, or onClose's slot reads 8388608, each being
                    // that parameter's "changed" value.
                    val invalid = (dirty and 0x1c00) == 2048 || (dirty and 0xe) == 4 ||
                            (dirty and 0x1c00000) == 8388608
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = OptionActionLambda(onShareText, documentOptions, onClose, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val memoizedOnShareText = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionIconButton(2131231276, 2132018213, memoizedOnShareText, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-788192544)
                // Download shows only when downloads are allowed and the item is neither a folder
                // nor a link.
                if (!shouldDisableDownload && !documentOptions.isFolder && !documentOptions.isLink) {
                    composer.startReplaceGroup(-788184663)
                    // The download wrapper is rebuilt when onDownloadDocument (16384),
                    // documentOptions (4) or onClose (8388608) reports a change.
                    val invalid = (dirty and 0xe000) == 16384 || (dirty and 0xe) == 4 ||
                            (dirty and 0x1c00000) == 8388608
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = DocumentActionLambda(onDownloadDocument, documentOptions, onClose)
                        composer.updateRememberedValue(remembered)
                    }
                    val memoizedOnDownloadDocument = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionIconButton(2131231169, 2132017400, memoizedOnDownloadDocument, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-788179987)
                // The open-link button needs both a link and isEmpty false; its wrapper depends on
                // onClose, onOpenLink (1048576) and documentOptions.
                if (documentOptions.isLink && !isEmpty) {
                    composer.startReplaceGroup(-788173439)
                    val invalid = (dirty and 0x1c00000) == 8388608 || (dirty and 0x380000) == 1048576 ||
                            (dirty and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = DocumentActionLambda(onClose, onOpenLink, documentOptions, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val memoizedOnOpenLink = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionIconButton(2131231243, 2132018074, memoizedOnOpenLink, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-788168967)
                if (documentOptions.isLink) {
                    composer.startReplaceGroup(-788162388)
                    // The plain or does not short-circuit, so changedInstance(uriHandler) runs on
                    // every pass whatever the other terms are, and the composer's comparison calls
                    // stay in the same order from one composition to the next.
                    val invalid = composer.changedInstance(uriHandler) or ((dirty and 0xe) == 4) or
                            ((dirty and 0x1c00000) == 8388608)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = OptionActionLambda(uriHandler, documentOptions, onClose, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val memoizedOnClose = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionIconButton(2131231304, 2132017350, memoizedOnClose, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-788156630)
                // The view-details button shows only when downloads are disabled, so for a
                // non-link item view details stands in for share and download.
                if (shouldDisableDownload) {
                    composer.startReplaceGroup(-788150702)
                    // That wrapper is rebuilt when documentOptions (4), onClose (8388608) or
                    // onViewDetails (131072) reports a change.
                    val invalid = (dirty and 0xe) == 4 || (dirty and 0x1c00000) == 8388608 ||
                            (dirty and 0x70000) == 131072
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = DocumentActionLambda(onClose, onViewDetails, documentOptions, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val memoizedOnViewDetails = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionIconButton(2131231297, 2132018572, memoizedOnViewDetails, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block passes the modifier as received, since this function has no
                // default step that would replace it.
                scope.updateBlock = DocumentDetailsRestart(
                    documentOptions, isEmpty, shouldDisableDownload, onShareText, onDownloadDocument,
                    onViewDetails, onOpenLink, onClose, modifier, changed
                )
            }
        }

        @JvmStatic
        fun RequestAccessSection(
            icon: Int,
            onRequestAccessClick: () -> Unit,
            composer: Composer,
            modifier: Modifier2?
        ) {
            // The Int named icon is used as this function's change flags: dirtyBase ORs 6 into it,
            // and onRequestAccessClick is compared only when the 0x30 bits of icon are clear.
            composer.startRestartGroup(1739193388)
            val dirtyBase = icon or 6
            val dirty = if ((icon and 0x30) == 0) {
                dirtyBase or (if (composer.changedInstance(onRequestAccessClick)) 32 else 16)
            } else {
                dirtyBase
            }
            val resolvedModifier: Modifier2?
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val companion = ModifierCompanion.instance
                // Builds a column containing a title, a spacer, a centered body text, a second
                // spacer and a text button drawn in the theme's accent color.
                val columnPolicy = ColumnMeasure.policy(
                    Arrangements.top, Alignments.centerHorizontally, composer, 48
                )
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, companion)
                val constructor = ComposeUiNodeProperties.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(ComposeUiNodeProperties.setMeasurePolicy, composer, columnPolicy)
                RuntimeUtils.set(ComposeUiNodeProperties.setCompositionLocals, composer, columnLocals)
                val setCompositeKeyHash = ComposeUiNodeProperties.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                RuntimeUtils.set(ComposeUiNodeProperties.setModifier, composer, columnModifier)
                val spacing = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.l(companion, spacing)
                val typographyLocal = ChatTheme.localTypography
                val titleStyle = (composer.consume(typographyLocal) as ChatTypography).title
                val title = StringResources.string(composer, 2132018447)
                val colorsLocal = ChatTheme.localColors
                Texts.text(
                    title, titleModifier, (composer.consume(colorsLocal) as ChatColors).textPrimary, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, spacing))
                val bodyModifier = androidx.compose.foundation.layout.a_2.n(companion, spacing, 0.0f, 2)
                val bodyStyle = (composer.consume(typographyLocal) as ChatTypography).body
                Texts.text(
                    StringResources.string(composer, 2132018446), bodyModifier,
                    (composer.consume(colorsLocal) as ChatColors).textSecondary, 0L, null, 0L, TextAlignValue(3), 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, spacing))
                val unusedPadding = ButtonDefaults.contentPadding
                val accent = (composer.consume(colorsLocal) as ChatColors).accent
                resolvedModifier = companion
                Buttons.button(
                    onRequestAccessClick, null, false, null,
                    ButtonDefaults.textButtonColors(0L, accent, 0L, composer, 13), null,
                    RequestAccessLambdas.buttonLabel, composer, (dirty shr 3) and 0xe or 0x30000000, 494
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives icon unchanged, so the same flags feed the next
                // recomposition of this section.
                scope.updateBlock = RequestAccessRestart(resolvedModifier, onRequestAccessClick, icon, 1)
            }
        }

        @JvmStatic
        fun MessageEditedInfo(message: Message, modifier: Modifier2?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1390050911)
            // The message is compared only when the caller left its slot (6) empty; otherwise
            // changed is used as it is.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            val resolvedModifier: Modifier2?
            if (((dirty or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val companion = ModifierCompanion.instance
                // Builds a row of a 12-size icon, a footnote label from a string resource and a
                // timestamp of the message's edit time.
                val rowPolicy = RowMeasure.policy(Arrangements.start, Alignments.centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, companion)
                val constructor = ComposeUiNodeProperties.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(ComposeUiNodeProperties.setMeasurePolicy, composer, rowPolicy)
                RuntimeUtils.set(ComposeUiNodeProperties.setCompositionLocals, composer, rowLocals)
                val setCompositeKeyHash = ComposeUiNodeProperties.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                RuntimeUtils.set(ComposeUiNodeProperties.setModifier, composer, rowModifier)
                val spacing = 4f
                val iconModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, spacing, 0.0f, 11),
                    12f
                )
                Icons.icon(n0_2.D(2131231521, composer, 0), null, iconModifier, 0L, composer, 432, 8)
                val label = StringResources.string(composer, 2132018343)
                val footnoteStyle = (composer.consume(ChatTheme.localTypography) as ChatTypography).footnote
                Texts.text(
                    label, null, (composer.consume(ChatTheme.localColors) as ChatColors).textPrimary, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 0, 0, 65530
                )
                val timestampModifier = androidx.compose.foundation.layout.a_2.p(
                    companion, spacing, spacing, 0.0f, spacing, 4
                )
                // Uses updatedAt, falls back to createdAt, and finally to the current time, so a
                // message with neither date shows the moment of composition.
                val updated: Date = message.updatedAt ?: message.createdAt ?: Date()
                // Defaults 12 sets bit 8, so DateTimestamp chooses TimestampFormat.DATE, but
                // leaves bit 2 clear, so timestampModifier is used. The null formatter is replaced
                // on the defaults path by the theme's date formatter.
                DateTimestamp(updated, timestampModifier, null, null, composer, 48, 12)
                composer.endNode()
                resolvedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MessageEditedRestart(message, resolvedModifier, changed, 0)
            }
        }

        @JvmStatic
        fun LabeledButton(
            label: String,
            onClick: () -> Unit,
            modifier: Modifier2?,
            isDisabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1164292363)
            // Tracked slots: label adds 4 or 2, onClick 32 or 16, isDisabled 2048 or 1024. With
            // all three unchanged, 2, 16 and 1024 give 1042, which the 0x413 skip test checks.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                    (if (composer.changedInstance(onClick)) 32 else 16) or
                    (if (composer.changed(isDisabled)) 2048 else 1024)
            if ((dirty and 0x413) == 1042 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The button is enabled whenever isDisabled is false; disabled colors come from
                // AnimationSpecs.
                val enabled = !isDisabled
                // The button uses fixed sizes of 200 and 60 on a padded companion modifier; the
                // modifier argument is only handed to the restart block.
                val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.a_2.l(ModifierCompanion.instance, 16f), 200f, 60f
                )
                val unusedPadding = ButtonDefaults.contentPadding
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                val containerColor = (composer.consume(colorSchemeLocal) as ColorScheme).primary
                val contentColor = (composer.consume(colorSchemeLocal) as ColorScheme).onPrimary
                val disabledContentColor = AnimationSpecs.disabledContentColor
                val colors = ButtonDefaults.buttonColors(
                    containerColor, contentColor, AnimationSpecs.disabledContainerColor, disabledContentColor,
                    composer, 0
                )
                val shape = RoundedCorners.shape(8f)
                composer.startReplaceGroup(2083077685)
                // The click wrapper is rebuilt when onClick's slot reads 32 or the slot is empty.
                val invalid = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = ClickLambda(7, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val memoizedOnClick = remembered as () -> Unit
                composer.endReplaceGroup()
                Buttons.button(
                    memoizedOnClick, buttonModifier, enabled, shape, colors, null,
                    ComposableLambdas.rememberLambda(-521261970, TextButtonContent(label, 4), composer),
                    composer, 805306416, 480
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabeledButtonRestart(changed, onClick, label, modifier, isDisabled)
            }
        }

        @JvmStatic
        fun ActionTextButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier2?,
            isEnabled: Boolean,
            isLoading: Boolean,
            buttonStyle: String?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1540076317)
            // Tracked slots: text 4 or 2, onClick 32 or 16, isEnabled 2048 or 1024, isLoading
            // 16384 or 8192, buttonStyle 131072 or 65536; modifier gets no comparison. Unchanged
            // values sum to 74770, so a skip also needs the 0x80 bit to come from changed to reach
            // 74898.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                    (if (composer.changedInstance(onClick)) 32 else 16) or
                    (if (composer.changed(isEnabled)) 2048 else 1024) or
                    (if (composer.changed(isLoading)) 16384 else 8192) or
                    (if (composer.changed(buttonStyle)) 131072 else 65536)
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val unusedPadding = ButtonDefaults.contentPadding
                // Colors come from BrandColors.primary and AnimationSpecs rather than the theme,
                // so the button looks the same under any color scheme.
                val containerColor = BrandColors.primary
                val contentColor = AnimationSpecs.contentColor
                val disabledContentColor = AnimationSpecs.disabledContentColor
                val colors = ButtonDefaults.buttonColors(
                    containerColor, contentColor, AnimationSpecs.disabledContainerColor, disabledContentColor,
                    composer, 0
                )
                val shape = RoundedCorners.shape(12f)
                // The content lambda receives buttonStyle, isEnabled, text and isLoading, so
                // loading and style handling happen inside the label content, not in the button.
                val content = ComposableLambdas.rememberLambda(
                    656415616, ActionTextContent(buttonStyle, isEnabled, text, isLoading), composer
                )
                val shifted = dirty shr 3
                Buttons.button(
                    onClick, modifier, isEnabled, shape, colors, null, content, composer,
                    (shifted and 0xe) or 0x30000030 or (shifted and 0x380), 480
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block always passes the fixed flag value 385 instead of the original
                // changed value.
                scope.updateBlock = { c: Composer, _: Int -> ActionTextButton(text, onClick, modifier, isEnabled, isLoading, buttonStyle, c, updateChangedFlags(385)) }
            }
        }

        @JvmStatic
        fun DateTimestamp(
            date: Date,
            modifier: Modifier2?,
            contentDescription: DateFormatter?,
            extraParam: TimestampFormat?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Prints a date as footnote text in the secondary color. Bit 2 of defaults marks the
            // modifier as defaulted and bit 8 the format; the formatter argument is replaced by
            // the theme's formatter whenever defaults are resolved.
            composer.startRestartGroup(1205088537)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(date)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefaulted = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // The formatter's slot is never compared; when the caller left it empty it gets the
            // fixed bit 0x80.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            val formatDefaulted = defaults and 8
            var resolvedFormat = extraParam
            if (formatDefaulted != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(extraParam)) 2048 else 1024)
            }
            val resolvedFormatter: DateFormatter?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedFormatter = contentDescription
            } else {
                composer.startDefaults()
                // On a restart with valid defaults the passed formatter is kept; otherwise the
                // formatter always comes from ChatTheme.localDateFormatter, and the defaulted
                // modifier and format are filled in.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedFormatter = contentDescription
                } else {
                    if (modifierDefaulted != 0) {
                        resolvedModifier = ModifierCompanion.instance
                    }
                    resolvedFormatter = composer.consume(ChatTheme.localDateFormatter) as DateFormatter
                    if (formatDefaulted != 0) {
                        resolvedFormat = TimestampFormat.DATE
                    }
                }
                composer.endDefaults()
                // Fixed text in preview/inspection mode.
                val dateText: String = if (composer.consume(LocalInspectionMode) as Boolean) {
                    "13:49"
                } else {
                    // Ordinal 0 formats the date, 1 the time and 2 both. A null format whose
                    // defaults bit 8 is clear throws NullPointerException at the !!.
                    when (resolvedFormat!!.ordinal) {
                        0 -> resolvedFormatter!!.formatDate(date)
                        1 -> resolvedFormatter!!.formatTime(date)
                        2 -> resolvedFormatter!!.formatDateTime(date)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val taggedModifier = androidx.compose.ui.platform.a_2.a(resolvedModifier, "Stream_Timestamp")
                val footnoteStyle = (composer.consume(ChatTheme.localTypography) as ChatTypography).footnote
                Texts.text(
                    dateText, taggedModifier, (composer.consume(ChatTheme.localColors) as ChatColors).textSecondary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 0, 0, 65528
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved modifier, formatter and format, so a
                // restart reuses the values chosen here.
                scope.updateBlock = DateTimestampRestart(
                    date, resolvedModifier, resolvedFormatter, resolvedFormat, changed, defaults, 1
                )
            }
        }

        @JvmStatic
        fun requireCharAt(expected: Char, position: Int, textLength: Int, input: String) {
            // textLength acts as the index of the character to check. Reaching the end of input is
            // tested first, so input[textLength] below is always inside the string; the message
            // names the missing field using DateFields.describe(position).
            if (textLength >= input.length) {
                throw DateTimeParseException(
                    "Unexpected end of input, missing field ${DateFields.describe(position)}: $input",
                    input,
                    textLength
                )
            }

            // A mismatch reports a 1-based position: for input "12-30" with ':' expected at index
            // 2, the message reads "position 3, found -".
            if (input[textLength] != expected) {
                throw DateTimeParseException(
                    "Expected character $expected at position ${textLength + 1}, " +
                            "found ${input[textLength]}: $input",
                    input,
                    textLength
                )
            }
        }

        @JvmStatic
        fun createSetFilter(
            sagain: Set<*>?,
            client: Set<*>?
        ): SetFilter? {
            // Returns null only when client is null and sagain is null or empty. A non-null
            // client, even an empty one, always yields a SetFilter, as does a non-empty sagain
            // with a null client.
            return if (client == null && (sagain == null || sagain.isEmpty())) {
                null
            } else {
                SetFilter(sagain, client)
            }
        }

        @JvmStatic
        fun findColumnIndex(cursor: SQLiteStatement, name: String): Int {
            // Tries the exact name first, then the same name in backticks; for name id and columns
            // ["`id`"] the result is 0. Without either match the result is -1.
            val columnIndex = indexOfColumn(cursor, name)
            return if (columnIndex >= 0) {
                columnIndex
            } else {
                val backtickedName = "`$name`"
                indexOfColumn(cursor, backtickedName).takeIf { it >= 0 } ?: -1
            }
        }

        @JvmStatic
        fun indexOfColumn(cursor: SQLiteStatement, name: String): Int {
            // A linear, case-sensitive scan that returns the first match, so with duplicate column
            // names the lowest index wins.
            for (i in 0 until cursor.getColumnCount()) {
                if (name == cursor.getColumnName(i)) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun ensureDirectory(location: File) {
            // Throws only if the path did not exist, mkdirs failed, and the path is still not a
            // directory afterwards. The last check lets a directory created concurrently by
            // another thread count as success, and an existing path passes without further checks.
            if (!location.exists() && !location.mkdirs() && !location.isDirectory) {
                throw IOException("Could not create directory at $location")
            }
        }

        @JvmStatic
        fun userName(
            reaction: Reaction,
            currentUser: User,
            compressedData: Boolean,
            pads: Boolean
        ): Reaction {
            // Returns a copy of the reaction assigned to currentUser and its id. compressedData
            // true gives IN_PROGRESS and false gives SYNC_NEEDED; pads is stored as enforceUnique.
            return reaction.copy(
                user = currentUser,
                userId = currentUser.id,
                syncStatus = if (compressedData) {
                    SyncStatus.IN_PROGRESS
                } else {
                    SyncStatus.SYNC_NEEDED
                },
                enforceUnique = pads
            )
        }

        @JvmStatic
        fun rememberTransformState(
            scale: ListState,
            omit: SnapPosition?,
            translate: AnimationSpec?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): SnapFlingBehavior {
            var snapPosition = omit
            // Bit 2 of defaults replaces the snap position with a new SnapPosition; bit 8 replaces
            // the animation spec with a spring built from 400 and 1.
            if ((defaults and 2) != 0) {
                snapPosition = SnapPosition()
            }
            val decaySpec = DecayAnimations.rememberSplineBasedDecay(composer)
            var animationSpec = translate
            if ((defaults and 8) != 0) {
                val unusedIntCompanion = Int.Companion
                val unusedThreshold = VisibilityThresholds.intThreshold
                animationSpec = SpringSpecs.spring(400.0f, 1.toFloat(), 1)
            }
            val density = composer.consume(LocalDensity) as Density
            val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
            // The scale and snapPosition terms use the same slot test as rememberListLayoutInfo,
            // so the composer is asked only when the caller has not already reported the slot. The
            // decay spec, animation spec, density and layout direction are compared on every pass
            // through the non-short-circuit or.
            val invalid = (((changed and 0xe xor 6) > 4 && composer.changed(scale)) || (changed and 6) == 4) or
                    composer.changed(decaySpec) or composer.changed(animationSpec) or
                    (((changed and 0x70 xor 0x30) > 32 && composer.changed(snapPosition)) ||
                            (changed and 0x30) == 32) or
                    composer.changed(density) or composer.changed(layoutDirection)

            var remembered = composer.rememberedValue()
            if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                // A change in any input rebuilds the provider and the fling behavior from the
                // current list state, layout direction, snap position, decay spec and animation
                // spec.
                val layoutInfoLambda = LayoutInfoLambda(4, scale, layoutDirection)
                val provider = SnapLayoutInfoProvider(scale, layoutInfoLambda, snapPosition)
                val unusedSnapThreshold = SnapDefaults.threshold
                val behavior = SnapFlingBehavior(provider, decaySpec, animationSpec)
                composer.updateRememberedValue(behavior)
                remembered = behavior
            }
            return remembered as SnapFlingBehavior
        }

        @JvmStatic
        fun parseFrustration(jsonObject: JsonObject): Frustration = try {
            // Requires "type" to be an array of strings. A missing key leads to a
            // NullPointerException and a non-array to an IllegalStateException, and both are
            // rethrown as JsonParseException.
            val typeArray = jsonObject.get("type").asJsonArray
            val frustrationTypes = ArrayList<FrustrationType>(typeArray.size())
            for (element in typeArray) {
                val jsonString = element.asString
                // Each string must equal some FrustrationType.jsonValue. An unknown string makes
                // first throw NoSuchElementException, which is wrapped as well. Order and
                // duplicates are kept, so ["a","a"] gives two entries.
                frustrationTypes.add(FrustrationType.values().first { it.jsonValue == jsonString })
            }

            Frustration(frustrationTypes)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Frustration", e)
        } catch (e: NoSuchElementException) {
            throw JsonParseException("Unable to parse json into type Frustration", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Frustration", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Frustration", e)
        }

        @JvmStatic
        fun parseAccount(jsonObject: JsonObject): Account = try {
            // id is required. name is optional: a missing key leaves nameValue null.
            val accountId = jsonObject.get("id").asString
            val nameElement = jsonObject.get("name")
            val nameValue = nameElement?.asString

            val accountProperties = LinkedHashMap<String, Any?>()
            // Every key not in Account.reservedProperties is copied as its raw JSON element, kept
            // in document order by the LinkedHashMap.
            for (entry in jsonObject.entrySet()) {
                if (entry.key !in Account.reservedProperties) {
                    accountProperties[entry.key] = entry.value
                }
            }
            val unusedReserved = Account.reservedProperties

            Account(accountId, nameValue, accountProperties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Account", e)
        }

        @JvmStatic
        fun parseDisplay(jsonObject: JsonObject): Display = try {
            val viewportObject = jsonObject.get("viewport")
            // The viewport is optional: a missing key gives a Display with a null viewport, while
            // a present one must be an object and is parsed by ChatUtils.parseViewport.
            val viewport = if (viewportObject != null) ChatUtils.parseViewport(viewportObject.asJsonObject) else null
            Display(viewport)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        }

        @JvmStatic
        fun parseFlutterBuildTime(jsonObject: JsonObject): FlutterBuildTime = try {
            // min, max and average are required numbers; metric_max may be missing and then stays
            // null. A non-numeric value fails inside Gson's accessors and is rethrown as
            // JsonParseException.
            val min = jsonObject.get("min").asNumber
            val max = jsonObject.get("max").asNumber
            val average = jsonObject.get("average").asNumber
            val metricMax = jsonObject.get("metric_max")?.asNumber

            FlutterBuildTime(min, max, average, metricMax)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        }

        @JvmStatic
        fun parseAction(jsonObject: JsonObject): Action = try {
            // A missing id leads to a NullPointerException, which is rethrown as
            // JsonParseException like every other failure caught here.
            val id = jsonObject.get("id").asString
            Action(id)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        }

        @JvmStatic
        fun requireColumnIndex(stmt: SQLiteStatement, name: String): Int {
            // Uses the same exact-then-backtick lookup as findColumnIndex, but throws instead of
            // returning -1.
            val columnIndex = findColumnIndex(stmt, name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            val columnCount = stmt.getColumnCount()
            // Collects every column name in index order for the message, so a miss reads like
            // "Column 'age' does not exist. Available columns: [id, name]".
            val available = ArrayList<String>(columnCount).apply {
                for (i in 0 until columnCount) {
                    add(stmt.getColumnName(i))
                }
            }.joinToString()

            throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: [$available]"
            )
        }
    }

    /**
     * Subclasses decide which ModifierLocal keys they answer for.
     */
    abstract fun accepts(key: ModifierLocal<*>): Boolean

    /**
     * Subclasses supply the value for a key; this class itself neither checks nor calls accepts
     * first.
     */
    abstract fun resolve(key: ModifierLocal<*>): Any?
}
