/*
 * Renders one lazy-list item for whichever of three lists built the instance, and the constructor
 * that was used fixes the variant. Each public constructor stores its arguments in the same five
 * generic fields, and invoke casts them back to that constructor's types, so a field's meaning
 * depends on the variant. For each call, invoke looks up the element at the given index and
 * renders nothing when it is null. Otherwise it builds the click callbacks and hands everything to
 * a row or page composable. Callbacks are cached in the composer's remembered slots, each inside
 * its own replaceable group, and are rebuilt only when one of their inputs reports a change.
 */
package app.background.session

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.attachments.AttachmentsViewModel
import app.attachments.actions.ViewModelCallback
import app.attachments.callbacks.CombinedCallback
import app.attachments.pages.AttachmentPage
import app.components.MoreMenuItem
import app.messages.AttachmentCallback
import app.messages.ChatAttachmentsState
import app.messages.actions.ContextCallback
import app.messages.ui.DispatchLambda
import app.messages.contacts.AttachmentSelectionReference
import app.messages.ui.AttachmentItem
import app.more.MoreItem
import app.more.MoreItemType
import app.ui.StringResources
import com.branelor.global.messages.ui.models.BranelorAttachment
import java.util.ArrayList

/**
 * Composable item content shared by three lists; [variant] selects which one:
 * 0 renders a More screen row, 1 renders an attachment page inside AnimatedContent,
 * 2 renders a chat attachment row. The first argument of [invoke] is the item scope.
 */
class MoreItemsContent private constructor(
    private val variant: Int,
    private val items: Any,
    private val dependency: Any,
    private val environment: Any,
    private val onItemAction: (Any?) -> Unit,
    private val onItemSecondaryAction: (Any?) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * More screen layout: onOpenSection goes to dependency and state to environment, while
     * onItemClick and onOpenLink fill the primary and secondary action slots; the variant 0 branch
     * casts them back in exactly this layout.
     */
    constructor(
        items: LazyPagingItems<*>,
        onItemClick: (Any?) -> Unit,
        onOpenLink: (Any?) -> Unit,
        state: MoreScreenState,
        onOpenSection: (Any?) -> Unit,
    ) : this(0, items, onOpenSection, state, onItemClick, onOpenLink)

    /**
     * Attachment page layout: the view model goes to dependency and onAction to environment, while
     * onChatSearched and onAttachmentReferenceClick fill the primary and secondary action slots.
     */
    constructor(
        items: ArrayList<AttachmentPage>,
        attachmentsViewModel: AttachmentsViewModel,
        onAction: () -> Unit,
        onChatSearched: (Any?) -> Unit,
        onAttachmentReferenceClick: (Any?) -> Unit,
    ) : this(1, items, attachmentsViewModel, onAction, onChatSearched, onAttachmentReferenceClick)

    /**
     * Chat attachment layout: state goes to dependency and context to environment, with
     * onOpenAttachment as the primary action and onAttachmentSecondaryAction as the secondary one.
     */
    constructor(
        items: LazyPagingItems<*>,
        state: ChatAttachmentsState,
        onOpenAttachment: (Any?) -> Unit,
        context: Context,
        onAttachmentSecondaryAction: (Any?) -> Unit,
    ) : this(2, items, state, context, onOpenAttachment, onAttachmentSecondaryAction)

    /**
     * The unchecked casts hold only because each constructor stores the matching types. The index
     * must be a Number and the third argument the current Composer, or the casts throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0, 1 and 2 are ever set, because the private constructor is reached only through
        // the three public ones.
        when (variant) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the caller left both bits of 0x30 clear, the index is compared here: an
                // unchanged index adds 16 and a changed one adds 32. For example, changed = 0 with
                // the same index gives dirty = 16.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skipping needs bits 128 and 16 set and bit 1 clear (dirty and 0x91 equal to
                // 144), and also a composer that allows skipping. With changed = 0, dirty is only
                // ever 16 or 32, so the row always recomposes.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (items as LazyPagingItems<*>)[index] as MoreItem?
                    if (item != null) {
                        composer.startReplaceableGroup(162633905)
                        // HELP rows show a fixed string resource in place of their own title;
                        // every other type uses item.title.
                        val title = if (item.type == MoreItemType.HELP) {
                            StringResources.string(composer, 2132017775)
                        } else {
                            item.title
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(665524615)
                        val onItemClick = onItemAction
                        val onOpenLink = onItemSecondaryAction
                        val state = environment as MoreScreenState
                        val onOpenSection = dependency as (Any?) -> Unit
                        // Plain or is used rather than || so that every changed call runs on each
                        // pass and the composer's recorded comparisons stay aligned. Any changed
                        // input, or an empty slot on first composition, rebuilds the click action.
                        val invalid = composer.changedInstance(item) or composer.changed(onItemClick) or
                            composer.changed(onOpenLink) or composer.changedInstance(state) or
                            composer.changed(onOpenSection)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = MoreItemClickAction(item, onItemClick, onOpenLink, state, onOpenSection)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        // The cached action is passed as a no-argument click handler, and the cast
                        // fails if the remembered slot held anything else.
                        MoreMenuItem(item.icon, title, onClick as () -> Unit, null, item.type, composer, 0, 8)
                        mv.d_2.i(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    }
                }
            }
            // Unlike the other two branches, this one ignores the change flags and never calls
            // skipToGroupEnd, so the page recomposes on every call.
            1 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val page = Ls.z_2.a2(index, items as ArrayList<*>) as AttachmentPage?
                if (page != null) {
                    val viewModel = dependency as AttachmentsViewModel
                    // The attachments value is read once per pass and reaches the page as a
                    // snapshot, not as an observed holder.
                    val value = viewModel.attachments.value
                    composer.startReplaceableGroup(77028791)
                    // Each cached callback has its own group and comparison. A new view model
                    // rebuilds the reference, the view model callback and the dispatcher, but
                    // leaves CombinedCallback alone.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var reference = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (viewModelChanged || reference === empty) {
                        reference = AttachmentSelectionReference(viewModel)
                        composer.updateRememberedValue(reference)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(77013246)
                    val onAction = environment as () -> Unit
                    val onChatSearched = onItemAction
                    val callbacksChanged = composer.changed(onAction) or composer.changed(onChatSearched)
                    var combined = composer.rememberedValue()
                    // CombinedCallback depends only on onAction and onChatSearched, so it survives
                    // a view model change.
                    if (callbacksChanged || combined === empty) {
                        combined = CombinedCallback(onAction, onChatSearched)
                        composer.updateRememberedValue(combined)
                    }
                    val onCombined = combined as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(77032305)
                    val viewModelChangedAgain = composer.changedInstance(viewModel)
                    var viewModelCallback = composer.rememberedValue()
                    if (viewModelChangedAgain || viewModelCallback === empty) {
                        viewModelCallback = ViewModelCallback(viewModel, 24)
                        composer.updateRememberedValue(viewModelCallback)
                    }
                    val onViewModelCallback = viewModelCallback as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    val onReference = reference as (Any?) -> Unit
                    composer.startReplaceableGroup(77035802)
                    val onAttachmentReferenceClick = onItemSecondaryAction
                    val dispatchChanged = composer.changed(onAttachmentReferenceClick) or
                        composer.changedInstance(viewModel)
                    var dispatch = composer.rememberedValue()
                    if (dispatchChanged || dispatch === empty) {
                        dispatch = DispatchLambda(4, onAttachmentReferenceClick, viewModel)
                        composer.updateRememberedValue(dispatch)
                    }
                    val onDispatch = dispatch as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    // Argument order matters here: the combined callback, the attachments
                    // snapshot, the view model callback, the selection reference, then the
                    // dispatcher.
                    page.Content(onCombined, value, onViewModelCallback, onReference, onDispatch, composer)
                }
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This is the same index check as the More screen branch: 16 marks an unchanged
                // index and 32 a changed one.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val attachment = (items as LazyPagingItems<*>)[index] as BranelorAttachment?
                    if (attachment != null) {
                        // The list index is written onto the attachment before rendering, so the
                        // object passed to AttachmentItem carries its current row index.
                        attachment.position = index
                    }
                    if (attachment != null) {
                        val state = dependency as ChatAttachmentsState
                        // Selection mode and ownership are read fresh on each pass and are not
                        // remembered, so they always reflect the current state and attachment.
                        val isSelecting = state.isSelecting
                        val mine = attachment.isMine
                        composer.startReplaceableGroup(1017624474)
                        val onOpenAttachment = onItemAction
                        val context = environment as Context
                        // The open callback depends on both the lambda and the context, and
                        // replacing either one rebuilds it.
                        val openChanged = composer.changed(onOpenAttachment) or composer.changedInstance(context)
                        var openCallback = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (openChanged || openCallback === empty) {
                            openCallback = ContextCallback(onOpenAttachment, context, 1)
                            composer.updateRememberedValue(openCallback)
                        }
                        val onOpen = openCallback as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1017617098)
                        // onOpenAttachment feeds two cached callbacks, ContextCallback and
                        // AttachmentCallback with first argument 0. Each is tracked by its own
                        // comparison, so both refresh when the lambda changes.
                        val firstChanged = composer.changed(onOpenAttachment)
                        var firstCallback = composer.rememberedValue()
                        if (firstChanged || firstCallback === empty) {
                            firstCallback = AttachmentCallback(0, onOpenAttachment)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val onFirstCallback = firstCallback as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1017640876)
                        val onAttachmentSecondaryAction = onItemSecondaryAction
                        // The secondary callback depends only on onAttachmentSecondaryAction, so a
                        // new context or open lambda leaves it cached.
                        val secondChanged = composer.changed(onAttachmentSecondaryAction)
                        var secondCallback = composer.rememberedValue()
                        if (secondChanged || secondCallback === empty) {
                            secondCallback = AttachmentCallback(1, onAttachmentSecondaryAction)
                            composer.updateRememberedValue(secondCallback)
                        }
                        val onSecondCallback = secondCallback as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        // state.selection is passed uncached, so each recomposition hands the row
                        // the current selection.
                        AttachmentItem(
                            isSelecting,
                            state.selection,
                            attachment,
                            onOpen,
                            onFirstCallback,
                            onSecondCallback,
                            mine,
                            null,
                            composer,
                            0,
                        )
                    }
                }
            }
        }
        // Every variant returns Unit; the result only satisfies the four-argument function type.
        return Unit
    }
}
