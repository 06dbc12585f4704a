/*
 * Draws one of eight pieces of screen content into a composer, with `kind` choosing which one. The
 * receiver, composer and change flags arrive untyped and each branch casts them. Each branch also
 * casts the five slots to the types it expects, so a slot of the wrong type fails with a
 * ClassCastException when invoke runs. Most branches follow the same steps: open a layout node,
 * apply measure policy, locals, key hash and modifier in that order, emit children, then close the
 * node with end(true). Callbacks are cached through rememberedValue and updateRememberedValue, and
 * rebuilt only when the inputs they are keyed on change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.account.ComposeGlue
import app.actions.ActionLambda
import app.actions.MessagesComposeLambda
import app.actions.ScopedCallbackLambda
import app.actions.StateSetterLambda
import app.actions.ValueCallbackLambda
import app.animation.VisibilityScope
import app.answers.FormStatus
import app.assignment.listeners.ListenerHelpers
import app.callbacks.TextChangeLambda
import app.chat.ui2.ChatUiFields as ChatUiUtils
import app.chat.ui5.ChatTextFormatter
import app.chat.ui7.ToggleComposables
import app.chat.ui7.ToggleDefaults
import app.chat.ui7.ToggleState
import app.check.Failures
import app.colors.BasicColors
import app.common.ConstantLambda
import app.common.CountLabels
import app.common.Palette
import app.compose.GroupChecks
import app.dismiss.DismissLambda
import app.dispatch.TaskScope
import app.documents.model.DocumentType
import app.documents.ui.DocumentsState
import app.documents.ui.Function1Holder
import app.documents.ui.LambdaHolder
import app.downloads.DownloadLambda
import app.dropdown.DropdownModel
import app.dropdown.DropdownParts
import app.events.EventsFeed
import app.events.compose.EventsComposeKt
import app.formactions.QueryChangeLambda
import app.formactions.StatusClickLambda
import app.formlist.FormListKt
import app.forms2.FormsKt
import app.forms2.FormsPageState
import app.icons.ExpandIconLambda
import app.images.ImageContentKt
import app.images.Indicators
import app.lambdas.ComposableBlocks
import app.layout.BoxPolicies
import app.layout.ColumnBlockScope
import app.layout.ColumnPolicies
import app.layout.FixedInsets
import app.layout.Gaps
import app.layout.InsetValues
import app.layout.RowBlockScope
import app.layout.RowPolicies
import app.layout.Spacing
import app.material.ButtonStyles
import app.material.Buttons
import app.material.DropdownBoxScope
import app.material.SheetHandle
import app.material.Sheets
import app.material.TextFields
import app.material.Texts
import app.node.NodeSetters
import app.preview.DocumentPreviewDefaults
import app.preview.DocumentPreviewState
import app.preview.actions.PreviewClickLambda
import app.preview.actions.PreviewValueLambda
import app.preview.files.FallbackPreview
import app.refresh.RefreshLambda
import app.runtime.ComposeOps
import app.runtime.ObservedState
import app.runtime.Slots
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.runtime.ValueState
import app.shapes.ShapeFactory
import app.shared.utils.ComposerMenuStyle
import app.sheetactions.HideSheetLambda
import app.sheets.SheetButtons
import app.strings.TextChecks
import app.text.FieldText
import app.theme.Typography
import app.threads.ThreadHandler
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers
import app.ui2.ColorSchemeLocals
import app.ui2.ColorSchemeValues
import chat.model.ChatColorPalette
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import result.ResultHelpers

/**
 * Composable content shared by several screens. [kind] selects the branch of [invoke];
 * the five slots hold the values that branch captured.
 */
class DocumentScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 6 each have their own branch. Any other value
     * falls to the last branch, the search field, and that includes the 7 set by the search
     * constructor.
     */
    @JvmField val kind: Int
    /**
     * The slots are read back only in invoke, and what each one means depends on kind. A
     * constructor must put each value in the slot that kind's branch casts it from.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fifth: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(eventsFeed: EventsFeed, refreshState: ToggleState, itemsState: ObservedState, selectionState: ValueState, loadingState: ObservedState) {
        // Sets up kind 3, the events list: the feed goes in first, the refresh toggle in second,
        // the selection in third, the loading flag in fourth and the item list in fifth, which are
        // the slots that branch reads.
        this.kind = 3
        this.first = eventsFeed
        this.second = refreshState
        this.fifth = itemsState
        this.third = selectionState
        this.fourth = loadingState
    }

    /**
     * Sets up kind 2, the document preview. The secondary action is stored in fourth and the sheet
     * handle in fifth, because that is where the preview branch casts them from.
     */
    constructor(previewState: DocumentPreviewState, onAction: Function1<*, *>, onSecondaryAction: Function1<*, *>, scope: TaskScope, sheetHandle: SheetHandle) {
        this.kind = 2
        this.first = previewState
        this.second = onAction
        this.fourth = onSecondaryAction
        this.third = scope
        this.fifth = sheetHandle
    }

    /**
     * Kind 7 has no branch of its own, so it reaches the last branch. That branch reads the query
     * from first, the close action from second, the change callback from third, the search
     * callback from fourth and the hint from fifth.
     */
    constructor(query: FieldText, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, hint: String, onClose: Function0<*>) {
        this.kind = 7
        this.first = query
        this.third = onQueryChange
        this.fourth = onSearch
        this.fifth = hint
        this.second = onClose
    }

    /**
     * Used for the kinds that have no typed constructor, such as 0, 1, 4, 5 and 6. Nothing here
     * checks that the slot types match the casts in the chosen branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Dispatches on kind and returns Unit on every path. receiver is the scope the caller
     * supplies, composerArg is the composer and flagsArg is an Int of change bits; most branches
     * use these bits to decide whether they may skip.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Every branch builds its modifier chains starting from this empty modifier.
        val modifier = EmptyModifier.instance
        // The composer returns this sentinel from rememberedValue for a slot that has never been
        // written. Each remember block compares against it by identity to detect the first pass.
        val empty = Slots.empty
        when (kind) {
            // Kind 0 takes a reaction list and a message's user and passes them on with a select
            // callback and a dismiss action. It opens no layout node.
            0 -> {
                val visibilityScope = receiver as VisibilityScope
                val composer = composerArg as UiComposer
                (flagsArg as Number).toInt()
                val reactions = (fifth as ObservedState).value as List<*>
                val user = (first as Message).user
                val composerImpl = composer
                // The group key stays the same on every pass, which lets the composer find the
                // remembered select callback again. The group is closed as soon as the callback is
                // resolved.
                composerImpl.startGroup(1031648506)
                val onDismiss = second as Function0<*>
                val dismissChanged = composerImpl.changed(onDismiss)
                val scope = third as TaskScope
                // The checks are joined with `or` rather than `||`, so every changed call runs on
                // each pass regardless of earlier results. The callback is rebuilt when the
                // dismiss action, the scope or the thread handler changes.
                val scopeChanged = dismissChanged or composerImpl.changedInstance(scope)
                val threadHandler = fourth as ThreadHandler
                val invalid = scopeChanged or composerImpl.changed(threadHandler)
                var selectValue = composerImpl.rememberedValue()
                // On the first pass the slot still holds the sentinel, so the callback is built
                // even though no input changed.
                if (invalid || selectValue === empty) {
                    selectValue = ActionLambda(onDismiss, scope, threadHandler, 3)
                    composerImpl.updateRememberedValue(selectValue)
                }
                val onSelect = selectValue as Function1<*, *>
                composerImpl.end(false)
                // The reactions come from the observed state in fifth and the user from the
                // message in first. The same dismiss action is passed twice: once inside onSelect
                // and once on its own.
                com.google.crypto.tink.shaded.protobuf.n0_2.e(reactions, user, onSelect, second as Function0<*>, null, composerImpl, 0)
                return Unit
            }
            // Kind 1 is the documents screen. A refreshable box holds the folder list, a loading
            // icon, the refresh indicator and the download content. After the box closes, an
            // options sheet is added while an option is selected.
            1 -> {
                val contentPadding = receiver as InsetValues
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                // If the caller left bits 1 and 2 empty, the padding is compared here and 4
                // (changed) or 2 (unchanged) is ORed in. The body skips only when the value masked
                // by 0x13 equals 18. Example: flags 16 with unchanged padding gives 16 or 2 = 18,
                // so it skips if the composer is skipping. Flags 0 gives 2, so the body runs.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (!composer.changed(contentPadding)) 2 else 4) else changedFlags) and 0x13) == 18) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                var scopeValue = composerImpl.rememberedValue()
                // The task scope has no keys, so it is created on the first pass and reused on
                // every later one.
                if (scopeValue === empty) {
                    scopeValue = ComposeOps.createScope(composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as TaskScope
                composerImpl.startGroup(2087188542)
                var optionsValue = composerImpl.rememberedValue()
                if (optionsValue === empty) {
                    // Holds the document options picked from the list; null means no options sheet
                    // is shown. It starts as null and keeps its value across recompositions.
                    optionsValue = ComposeOps.stateOf(null)
                    composerImpl.updateRememberedValue(optionsValue)
                }
                val selectedOptions = optionsValue as ValueState
                composerImpl.end(false)
                // One sheet handle is shared by the list content, the options sheet and the hide
                // callback, so all three act on the same sheet.
                val sheetHandle = Sheets.rememberSheetHandle(6, composerImpl, 2)
                val state = first as DocumentsState
                val refreshing = state.isRefreshing
                composerImpl.startGroup(2087197748)
                val onAction = second as Function1<*, *>
                val actionChanged = composerImpl.changed(onAction)
                var refreshValue = composerImpl.rememberedValue()
                if (actionChanged || refreshValue === empty) {
                    // The refresh callback wraps onAction and is rebuilt only when onAction
                    // changes. While onAction stays the same, ToggleDefaults.rememberState
                    // receives the same callback instance.
                    refreshValue = RefreshLambda(20, onAction)
                    composerImpl.updateRememberedValue(refreshValue)
                }
                val onRefresh = refreshValue as Function0<*>
                composerImpl.end(false)
                // The refresh state follows state.isRefreshing and calls onRefresh. It drives both
                // the refreshable modifier on the box and the indicator drawn later inside the
                // box.
                val refreshState = ToggleDefaults.rememberState(refreshing, onRefresh, composerImpl)
                val boxModifier = androidx.compose.foundation.layout.c_2.c(ChatTextFormatter.refreshable(modifier, refreshState), 1.0f)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = Modifiers.materialize(composerImpl, boxModifier)
                val factory = NodeSetters.factory
                // A node is created only while inserting. On later passes the existing node is
                // reused and only the setters below update it. The box stays open until end(true),
                // so everything emitted before that becomes its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.applySetter(NodeSetters.measurePolicy, composerImpl, boxPolicy)
                ComposeOps.applySetter(NodeSetters.locals, composerImpl, locals)
                val keyHashSetter = NodeSetters.keyHash
                // The key hash is written when inserting or when the remembered value differs from
                // the current compound key hash. Otherwise the update is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGlue.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeOps.applySetter(NodeSetters.modifier, composerImpl, materialized)
                // Only the folder returned by ListenerHelpers.elementOrNull for state.folders gets
                // a list. When it is null the list is left out, but the loading icon, indicator
                // and download content still appear.
                val folder: Document.Folder? = ListenerHelpers.elementOrNull(state.folders)
                composerImpl.startGroup(1889744041)
                val onFolderAction = second as Function1<*, *>
                if (folder != null) {
                    val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontal = 8f
                    val top = contentPadding.top()
                    val bottom = contentPadding.bottom()
                    // The list is inset 8 on both sides and takes its top and bottom from the
                    // content padding. For example, top 56 and bottom 80 give insets of 8, 56, 8,
                    // 80.
                    val listPadding = FixedInsets(horizontal, top, horizontal, bottom)
                    composerImpl.startGroup(1889757698)
                    val folderChanged = composerImpl.changedInstance(folder) or composerImpl.changedInstance(state)
                    val onOpen = fourth as Function1<*, *>
                    // The list content is rebuilt when the folder, state, open callback, scope,
                    // sheet handle, action callback or title changes. selectedOptions is not a key
                    // because the same remembered state object is passed on every pass.
                    val anyChanged = folderChanged or composerImpl.changed(onOpen) or composerImpl.changedInstance(scope) or composerImpl.changed(sheetHandle) or composerImpl.changed(onFolderAction)
                    val title = fifth as String
                    val invalid = anyChanged or composerImpl.changed(title)
                    var contentValue = composerImpl.rememberedValue()
                    if (invalid || contentValue === empty) {
                        // Apart from the hide callback, this holder is the only code here that
                        // receives selectedOptions, so it is the path by which a selection can
                        // reach the options sheet.
                        contentValue = Function1Holder(folder, state, title, onOpen, scope, sheetHandle, onFolderAction, selectedOptions)
                        composerImpl.updateRememberedValue(contentValue)
                    }
                    val listContent = contentValue as Function1<*, *>
                    composerImpl.end(false)
                    ComposerMenuStyle.lazyList(listModifier, null, listPadding, false, null, null, null, false, null, listContent, composerImpl, 6, 506)
                }
                composerImpl.end(false)
                composerImpl.startGroup(1889860838)
                // The group is opened even when nothing is loading, so the group structure is the
                // same on every pass. When loading, the icon is placed in the box at the loading
                // alignment.
                if (state.isLoading) {
                    Indicators.loadingIcon(2131231291, boxScope.a(androidx.compose.foundation.layout.a_2.l(modifier, 16f), Alignments.loadingIndicator), null, 0L,
                            composerImpl, 0, 12)
                }
                composerImpl.end(false)
                val indicatorModifier = boxScope.a(modifier, Alignments.refreshIndicator)
                // The indicator color is read from the current color scheme local, so it follows
                // the active scheme.
                val indicatorColor = (composerImpl.consume(ColorSchemeLocals.current) as ColorSchemeValues).highlight()
                ToggleComposables.indicator(state.isRefreshing, refreshState, indicatorModifier, 0L, indicatorColor, composerImpl, 64, 40)
                composerImpl.startGroup(1889880634)
                val options = state.downloadOptions
                // The download content appears only while state.downloadOptions is non-null. Its
                // completion callback wraps the folder action and the options and is rebuilt when
                // either of them changes.
                if (options != null) {
                    val downloadUrl = options.downloadUrl
                    val name = options.name
                    val mimeType = options.mimeType
                    composerImpl.startGroup(1909130254)
                    val downloadChanged = composerImpl.changed(onFolderAction) or composerImpl.changed(options)
                    var downloadValue = composerImpl.rememberedValue()
                    if (downloadChanged || downloadValue === empty) {
                        downloadValue = DownloadLambda(15, onFolderAction, options)
                        composerImpl.updateRememberedValue(downloadValue)
                    }
                    val onDownloaded = downloadValue as Function0<*>
                    composerImpl.end(false)
                    com.google.android.gms.internal.measurement.D1_2.n(downloadUrl, name, mimeType, onDownloaded, composerImpl, 0)
                }
                composerImpl.end(false)
                // Closes the box node. The options sheet below is emitted after the box, not
                // inside it.
                composerImpl.end(true)
                // The sheet appears whenever selectedOptions holds a value. The value is read
                // twice, and the second read relies on the first being non-null during the same
                // pass.
                if ((selectedOptions.value as DocumentOptions?) != null) {
                    val selected = (selectedOptions.value as DocumentOptions?)!!
                    composerImpl.startGroup(2087376093)
                    val firstChanged = composerImpl.changed(onAction)
                    var firstValue = composerImpl.rememberedValue()
                    if (firstChanged || firstValue === empty) {
                        firstValue = ValueCallbackLambda(10, onAction)
                        composerImpl.updateRememberedValue(firstValue)
                    }
                    val onFirstAction = firstValue as Function1<*, *>
                    composerImpl.end(false)
                    composerImpl.startGroup(2087379780)
                    val onShare = third as Function1<*, *>
                    val shareChanged = composerImpl.changed(onShare)
                    var shareValue = composerImpl.rememberedValue()
                    if (shareChanged || shareValue === empty) {
                        shareValue = ValueCallbackLambda(11, onShare)
                        composerImpl.updateRememberedValue(shareValue)
                    }
                    val onSecondAction = shareValue as Function1<*, *>
                    // The toggle holder is rebuilt when nextGroupChanged reports a change for
                    // onAction; otherwise the remembered one is reused.
                    val toggleChanged = GroupChecks.nextGroupChanged(composerImpl, false, 2087382682, onAction)
                    var toggleValue = composerImpl.rememberedValue()
                    if (toggleChanged || toggleValue === empty) {
                        toggleValue = LambdaHolder(onAction, 0, 0.toByte())
                        composerImpl.updateRememberedValue(toggleValue)
                    }
                    val onToggle = toggleValue as Function2<*, *, *>
                    composerImpl.end(false)
                    composerImpl.startGroup(2087369431)
                    val hideChanged = composerImpl.changedInstance(scope) or composerImpl.changed(sheetHandle)
                    var hideValue = composerImpl.rememberedValue()
                    if (hideChanged || hideValue === empty) {
                        // The hide callback receives the scope, the sheet handle and
                        // selectedOptions, so it reaches both the sheet and the selection. It is
                        // keyed only on scope and sheet handle.
                        hideValue = ScopedCallbackLambda(scope, sheetHandle, selectedOptions, 11)
                        composerImpl.updateRememberedValue(hideValue)
                    }
                    val onHide = hideValue as Function0<*>
                    composerImpl.end(false)
                    val imageViewerFullScreen = state.imageViewerFullScreen
                    // Compared with the preview branch, this call passes false as the second
                    // argument where that branch passes true. It also passes fourth, the open
                    // callback, in the slot where the preview passes a fixed callback.
                    com.bumptech.glide.c_2.e(selected, false, onFirstAction, onSecondAction, onToggle, fourth as Function1<*, *>, onHide, null, sheetHandle, imageViewerFullScreen, composerImpl, 48)
                }
                return Unit
            }
            // Kind 2 is the document preview. A padded box holds an inline image, a media player
            // or a fallback file preview, followed by optional download content and the document
            // sheet.
            2 -> {
                val paddingValues = receiver as InsetValues
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                // This is the same skip test as the documents branch: the padding is compared only
                // when the caller supplied no bits for it, and the body skips when the masked
                // value equals 18.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(paddingValues)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(modifier,
                        paddingValues), 1.0f)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = Modifiers.materialize(composer, boxModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.applySetter(NodeSetters.measurePolicy, composer, boxPolicy)
                ComposeOps.applySetter(NodeSetters.locals, composer, locals)
                val keyHashSetter = NodeSetters.keyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGlue.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeOps.applySetter(NodeSetters.modifier, composer, materialized)
                val previewState = first as DocumentPreviewState
                // Exactly one of three previews is drawn. The run block lets the image case leave
                // early with return@preview and still reach the download and sheet code after it.
                val type = previewState.documentType
                val imageType = DocumentType.IMAGE
                val document = previewState.document
                // TIFF images are not shown inline; they fall through to the file preview.
                run preview@{
                    if (type == imageType) {
                        val mimeType = document.mimeType
                        if (!TextChecks.sameText("image/tiff", mimeType, false)) {
                            composerImpl.startGroup(807148742)
                            ImageContentKt.remoteImage(document.url, boxScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Alignments.imageContent),
                                    null, null, DocumentPreviewDefaults.placeholder, composer, 24576)
                            composerImpl.end(false)
                            return@preview
                        }
                    }
                    val videoType = DocumentType.VIDEO
                    val currentType = previewState.documentType
                    // Video and audio use the player. Every other type goes to FallbackPreview
                    // with fileContent, including an image whose mime type passed the image/tiff
                    // check above.
                    if (currentType != videoType && currentType != DocumentType.AUDIO) {
                        composerImpl.startGroup(807981340)
                        FallbackPreview.content(previewState.fileContent, null, composer, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startGroup(807888836)
                        // For video or audio the player must already be set; if it is null, the !!
                        // here throws.
                        val player = previewState.player!!
                        com.google.android.gms.internal.measurement.X1_2.q(player, null, composer, 0)
                        composerImpl.end(false)
                    }
                }
                composerImpl.startGroup(-112479852)
                val canDownload = previewState.canDownload
                val onAction = second as Function1<*, *>
                // The download content appears only when canDownload is true and uses the
                // document's URL, name and mime type. Its callback wraps onAction and is rebuilt
                // only when onAction changes.
                if (canDownload) {
                    val downloadUrl = document.downloadUrl
                    val name = document.name
                    val mimeType = document.mimeType
                    composerImpl.startGroup(-112472240)
                    val actionChanged = composerImpl.changed(onAction)
                    var downloadValue = composerImpl.rememberedValue()
                    if (actionChanged || downloadValue === empty) {
                        downloadValue = PreviewClickLambda(3, onAction)
                        composerImpl.updateRememberedValue(downloadValue)
                    }
                    val onDownloaded = downloadValue as Function0<*>
                    composerImpl.end(false)
                    com.google.android.gms.internal.measurement.D1_2.n(downloadUrl, name, mimeType, onDownloaded, composer, 0)
                }
                val firstChanged = GroupChecks.nextGroupChanged(composerImpl, false, -112455253, onAction)
                var firstValue = composerImpl.rememberedValue()
                if (firstChanged || firstValue === empty) {
                    firstValue = PreviewValueLambda(2, onAction)
                    composerImpl.updateRememberedValue(firstValue)
                }
                val onFirstAction = firstValue as Function1<*, *>
                val toggleChanged = GroupChecks.nextGroupChanged(composerImpl, false, -112449972, onAction)
                var toggleValue = composerImpl.rememberedValue()
                if (toggleChanged || toggleValue === empty) {
                    toggleValue = LambdaHolder(onAction, 2, 0.toByte())
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val onToggle = toggleValue as Function2<*, *, *>
                // This callback is built once from a fixed ConstantLambda and uses none of the
                // slots. It fills the argument position where the documents branch passes its open
                // callback.
                var ignoredValue = ComposeGlue.nextGroupValue(-112445475, composerImpl, false)
                if (ignoredValue === empty) {
                    ignoredValue = ConstantLambda(15)
                    composerImpl.updateRememberedValue(ignoredValue)
                }
                val onIgnored = ignoredValue as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startGroup(-112460704)
                val scope = third as TaskScope
                val scopeChanged = composerImpl.changedInstance(scope)
                val sheetHandle = fifth as SheetHandle
                val hideChanged = scopeChanged or composerImpl.changed(sheetHandle)
                var hideValue = composerImpl.rememberedValue()
                if (hideChanged || hideValue === empty) {
                    // Hiding needs both the scope and the sheet handle, so the callback is rebuilt
                    // when either one changes.
                    hideValue = HideSheetLambda(scope, sheetHandle, 4)
                    composerImpl.updateRememberedValue(hideValue)
                }
                val onHide = hideValue as Function0<*>
                composerImpl.end(false)
                val onSecondAction = fourth as Function1<*, *>
                // The document and the full-screen flag both come from the preview state. The
                // secondary action from fourth is passed alongside the callbacks built above.
                com.bumptech.glide.c_2.e(previewState.document, true, onFirstAction, onSecondAction, onToggle, onIgnored, onHide, null, sheetHandle, previewState.imageViewerFullScreen, composer, 196656)
                // Closes the box node opened before the preview was chosen.
                composerImpl.end(true)
                return Unit
            }
            // Kind 3 is the events list. A padded box holds a lazy list built from the feed and a
            // refresh indicator driven by the loading flag.
            3 -> {
                val contentPadding = receiver as InsetValues
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(contentPadding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), contentPadding)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = Modifiers.materialize(composer, boxModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.applySetter(NodeSetters.measurePolicy, composer, boxPolicy)
                ComposeOps.applySetter(NodeSetters.locals, composer, locals)
                val keyHashSetter = NodeSetters.keyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGlue.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeOps.applySetter(NodeSetters.modifier, composer, materialized)
                val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val horizontal = 16f
                val itemSpacing = Spacing.spacedBy(horizontal)
                val itemAlign = Alignments.listStart
                val vertical = 8f
                // Items are spaced 16 apart. The list is inset 16 at the sides and 8 at top and
                // bottom.
                val listPadding = FixedInsets(horizontal, vertical, horizontal, vertical)
                composerImpl.startGroup(-1430473617)
                val feed = first as EventsFeed
                val feedChanged = composerImpl.changedInstance(feed)
                var contentValue = composerImpl.rememberedValue()
                // Only a change of feed rebuilds the list content. The item and selection states
                // are captured when the content is built, so a new pair of state objects under the
                // same feed still leaves the old ones in the callback.
                if (feedChanged || contentValue === empty) {
                    contentValue = ActionLambda(feed, fifth as ObservedState, third as ValueState, 27)
                    composerImpl.updateRememberedValue(contentValue)
                }
                val listContent = contentValue as Function1<*, *>
                composerImpl.end(false)
                ComposerMenuStyle.lazyList(listModifier, null, listPadding, false, itemSpacing, itemAlign, null, false, null, listContent, composer, 221190, 458)
                // The loading flag from fourth and the refresh toggle from second together drive
                // the indicator, which is placed in the box at the refresh alignment.
                val loading = (fourth as ObservedState).value as Boolean
                val indicatorModifier = boxScope.a(modifier, Alignments.refreshIndicator)
                ToggleComposables.indicator(loading, second as ToggleState, indicatorModifier, 0L, 0L, composer, 64, 56)
                composerImpl.end(true)
                return Unit
            }
            // Kind 4 is a message sheet. A column holds a count title, a row with a title and a
            // character counter, the text input, a spacer and the send button, in that order.
            4 -> {
                val sheetScope = receiver as ColumnBlockScope
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                // This branch has no parameter bits to fill in, so it skips only when flags masked
                // by 17 equal 16. Flags 16 skips if the composer is skipping; flags 0 or 17 always
                // runs.
                if ((changedFlags and 0x11) == 16) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val sheetModifier = EmptyModifier.instance
                val columnModifier = androidx.compose.foundation.layout.a_2.l(sheetModifier, 16f)
                val columnAlign = Alignments.sheetColumn
                val columnPolicy = ColumnPolicies.measurePolicy(Spacing.column, columnAlign, composer, 48)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = Modifiers.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val policySetter = NodeSetters.measurePolicy
                ComposeOps.applySetter(policySetter, composer, columnPolicy)
                val localsSetter = NodeSetters.locals
                ComposeOps.applySetter(localsSetter, composer, locals)
                val keyHashSetter = NodeSetters.keyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGlue.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                val modifierSetter = NodeSetters.modifier
                ComposeOps.applySetter(modifierSetter, composer, materialized)
                val labels = CountLabels.labels
                val locale = com.bumptech.glide.c_2.A(first as User)
                // The title formats one less than the list size. A list of three items gives
                // format(locale, 2), and an empty list gives -1.
                val count = (second as List<*>).size
                android.support.v4.media.session.b_2.f(CountLabels.format(locale, count - 1), Typography.title,
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.p(sheetModifier,
                        0.0f, 0.0f, 0.0f, 32f, 7), 39f), ShapeFactory.circle), 0L, null, null, null, false, null, composer, 48, 504)
                val rowModifier = androidx.compose.foundation.layout.a_2.p(sheetModifier, 0.0f, 0.0f, 0.0f, 4f, 7)
                val rowAlign = Alignments.rowItems
                val rowPolicy = RowPolicies.measurePolicy(Spacing.row, rowAlign, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.applySetter(policySetter, composer, rowPolicy)
                ComposeOps.applySetter(localsSetter, composer, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeGlue.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter)
                }
                ComposeOps.applySetter(modifierSetter, composer, rowMaterialized)
                // The weight is fixed at 1.0, so this check always passes. A weight of 0 or less
                // would raise the error before the element is built.
                if (!(1.0f > 0.0)) {
                    Failures.illegalArgument("invalid weight; must be greater than zero")
                }
                // The title text takes the weight, so it fills the row's free width and the
                // counter after it keeps only the width it needs.
                val weightElement = LayoutWeightElement(com.google.android.gms.internal.measurement.D1_2.k0(1.0f, Float.MAX_VALUE), true)
                val title = ResultHelpers.string(composer, 2132017721)
                val labelStyle = Typography.label
                Texts.text(title, weightElement, Palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 1572864,
                        65528)
                val formatArgs = arrayOfNulls<Any>(1)
                val messageText = third as ValueState
                // The counter's only format argument is the current message length; a 12-character
                // message passes 12.
                formatArgs[0] = (messageText.value as String).length
                val counter = ResultHelpers.formattedString(2132017722, formatArgs, composer)
                val captionStyle = Typography.caption
                Texts.text(counter, null, Palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 1572864, 65530)
                composerImpl.end(true)
                val text = messageText.value as String
                composerImpl.startGroup(1485926027)
                var changeValue = composerImpl.rememberedValue()
                // The change callback is built once with no keys. It receives messageText and
                // serves as the input's change callback, and the counter and the send callback
                // read that same state.
                if (changeValue === empty) {
                    changeValue = StateSetterLambda(27, messageText)
                    composerImpl.updateRememberedValue(changeValue)
                }
                val onTextChange = changeValue as Function1<*, *>
                composerImpl.end(false)
                ChatUiUtils.countedInput(text, onTextChange, null, null, composer, 48)
                Gaps.spacer(composer, androidx.compose.foundation.layout.c_2.f(sheetModifier, 194f))
                val buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(sheetModifier,
                        1.0f), 56f)
                val buttonShape = ShapeFactory.rounded(8f)
                val buttonPadding = ButtonStyles.contentPadding
                val buttonColors = ButtonStyles.colors(ChatColorPalette.accent, 0L, 0L, 0L, composer, 14)
                composerImpl.startGroup(1485945041)
                val onSend = fourth as Function2<*, *, *>
                val sendChanged = composerImpl.changed(onSend)
                val channel = fifth as Channel
                // The send callback captures onSend, the channel and messageText, and is rebuilt
                // when onSend or the channel changes. messageText comes from a fixed slot, so it
                // is the same object on every pass of this instance.
                val invalid = sendChanged or composerImpl.changed(channel)
                var sendValue = composerImpl.rememberedValue()
                if (invalid || sendValue === empty) {
                    sendValue = ScopedCallbackLambda(onSend, channel, messageText, 26)
                    composerImpl.updateRememberedValue(sendValue)
                }
                val onClick = sendValue as Function0<*>
                composerImpl.end(false)
                Buttons.button(onClick, buttonModifier, false, buttonShape, buttonColors, null, null, SheetButtons.sendContent, composer, 805306416, 484)
                // Closes the column. The row inside it was already closed after the counter text.
                composerImpl.end(true)
                return Unit
            }
            // Kind 5 is a dropdown. It shows an outlined field anchored to a menu, with the menu's
            // visibility tied to the expanded state in second.
            5 -> {
                val dropdownScope = receiver as DropdownBoxScope
                val composer = composerArg as UiComposer
                var changedFlags = (flagsArg as Number).toInt()
                // When the caller supplied no bits for the scope, bit 8 chooses changedInstance
                // instead of changed for comparing it. As in the other branches, 4 or 2 is then
                // ORed in.
                if ((changedFlags and 6) == 0) {
                    val current = composer
                    changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) current.changed(dropdownScope) else current.changedInstance(dropdownScope)) 4 else 2)
                }
                if ((changedFlags and 0x13) == 18) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val fieldShape = ShapeFactory.rounded(8f)
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(dropdownScope.menuAnchor(modifier, "PrimaryNotEditable"), 1.0f)
                val defaultColors = ChatUiUtils.fieldColors(composer)
                val accent = ChatColorPalette.accent
                // Uses the default field colors with only the accent color replaced by
                // ChatColorPalette.accent.
                val fieldColors = defaultColors.copy(accentColor = accent)
                val composerImpl = composer
                composerImpl.startGroup(-488823472)
                var changeValue = composerImpl.rememberedValue()
                if (changeValue === empty) {
                    // The change callback is built once and captures no slot. The field always
                    // displays the string from first, whatever this callback receives.
                    changeValue = TextChangeLambda(13)
                    composerImpl.updateRememberedValue(changeValue)
                }
                val onValueChange = changeValue as Function1<*, *>
                composerImpl.end(false)
                val label = DropdownParts.label
                val expanded = second as ValueState
                // The trailing icon is a remembered block that receives the expanded state, the
                // same state the menu reads below.
                val trailingIcon = ComposableBlocks.remember(-752782827, ExpandIconLambda(4, expanded), composerImpl)
                TextFields.outlinedField(first as String, onValueChange, fieldModifier, false, true, null, label, trailingIcon, null, null, null, true, 0, 0, null, fieldShape, fieldColors,
                        composerImpl, 817913904, 1965416)
                val menuColor = BasicColors.menuBackground
                val isExpanded = expanded.value as Boolean
                composerImpl.startGroup(-488762454)
                var dismissValue = composerImpl.rememberedValue()
                if (dismissValue === empty) {
                    // The dismiss callback is built once around expanded, the state that decides
                    // whether the menu is open.
                    dismissValue = DismissLambda(16, expanded)
                    composerImpl.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Function0<*>
                composerImpl.end(false)
                // The menu content combines the list in third, the DropdownModel in fourth,
                // expanded and the selection state in fifth. The second flag word is 6 plus the
                // scope bits shifted up by three: for changedFlags 4, 4 shl 3 is 32, and masking
                // with 0x70 keeps 32, so the word is 38.
                dropdownScope.menu(isExpanded, onDismiss, null, null, false, null, menuColor, 0.0f, 0.0f,
                        ComposableBlocks.remember(-1012190034, MessagesComposeLambda(third as List<*>, fourth as DropdownModel, expanded, fifth as ValueState), composerImpl), composerImpl,
                        1572912, 6 or ((changedFlags shl 3) and 0x70), 956)
                return Unit
            }
            // Kind 6 is the forms page. A padded column holds a row of status chips, a search
            // field and the list of form cards.
            6 -> {
                val contentPadding = receiver as InsetValues
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(contentPadding)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding)
                val gap = 8f
                // The column's children are spaced 8 apart.
                val columnPolicy = ColumnPolicies.measurePolicy(Spacing.spacedBy(gap), Alignments.listStart, composer, 6)
                val composerImpl = composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = Modifiers.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val policySetter = NodeSetters.measurePolicy
                ComposeOps.applySetter(policySetter, composer, columnPolicy)
                val localsSetter = NodeSetters.locals
                ComposeOps.applySetter(localsSetter, composer, locals)
                val keyHashSetter = NodeSetters.keyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGlue.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                val modifierSetter = NodeSetters.modifier
                ComposeOps.applySetter(modifierSetter, composer, materialized)
                val horizontal = 16f
                val rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(modifier,
                        horizontal, gap), 1.0f)
                val rowPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(gap), Alignments.rowItems, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.applySetter(policySetter, composer, rowPolicy)
                ComposeOps.applySetter(localsSetter, composer, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeGlue.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter)
                }
                ComposeOps.applySetter(modifierSetter, composer, rowMaterialized)
                val pending = FormStatus.PENDING
                composerImpl.startGroup(1596382055)
                val onStatusSelect = third as Function1<*, *>
                val pendingChanged = composerImpl.changed(onStatusSelect)
                var pendingValue = composerImpl.rememberedValue()
                if (pendingChanged || pendingValue === empty) {
                    // Each chip gets its own callback built from onStatusSelect, using 2 for
                    // pending and 3 for completed, and rebuilt only when onStatusSelect changes. A
                    // chip shows as selected when formsState.selectedStatus equals its status, so
                    // at most one is selected.
                    pendingValue = StatusClickLambda(2, onStatusSelect)
                    composerImpl.updateRememberedValue(pendingValue)
                }
                val onPendingClick = pendingValue as Function0<*>
                composerImpl.end(false)
                val formsState = first as FormsPageState
                FormsKt.statusChip(pending, onPendingClick, formsState.selectedStatus == pending, null, composer, 6)
                val completed = FormStatus.COMPLETED
                composerImpl.startGroup(1596391849)
                val completedChanged = composerImpl.changed(onStatusSelect)
                var completedValue = composerImpl.rememberedValue()
                if (completedChanged || completedValue === empty) {
                    completedValue = StatusClickLambda(3, onStatusSelect)
                    composerImpl.updateRememberedValue(completedValue)
                }
                val onCompletedClick = completedValue as Function0<*>
                composerImpl.end(false)
                FormsKt.statusChip(completed, onCompletedClick, formsState.selectedStatus == completed, null, composer, 6)
                // Closes the chip row; the search field and the list are added to the column after
                // it.
                composerImpl.end(true)
                val queryState = fourth as ValueState
                val query = queryState.value as FieldText
                composerImpl.startGroup(-1782634059)
                var queryValue = composerImpl.rememberedValue()
                if (queryValue === empty) {
                    // The query callback is built once around queryState. The field shows
                    // queryState's current value and reports changes through this callback.
                    queryValue = QueryChangeLambda(2, queryState)
                    composerImpl.updateRememberedValue(queryValue)
                }
                val onQueryChange = queryValue as Function1<*, *>
                composerImpl.end(false)
                EventsComposeKt.searchField(query, onQueryChange,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(modifier, horizontal,
                        0.0f, 2), 1.0f), null, null, null, null, composer, 432, 120)
                // The loading flag from fifth, the forms from the page state and the click
                // callback from second all go to formCards.
                val loading = (fifth as ObservedState).value as Boolean
                val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val onFormClick = second as Function1<*, *>
                FormListKt.formCards(formsState.forms, loading, onFormClick, listModifier, composer, 3072)
                // Closes the column opened at the top of this branch.
                composerImpl.end(true)
                return Unit
            }
            else -> {
                // Handles kind 7 and any other value outside 0 to 6 by drawing a single search
                // field inside the caller's row.
                val rowScope = receiver as RowBlockScope
                val composer = composerArg as UiComposer
                val changedFlags = (flagsArg as Number).toInt()
                // Same skip test as the message sheet: flags 16 skips when the composer is
                // skipping, and any value without that pattern runs the body.
                if ((changedFlags and 0x11) == 16) {
                    val current = composer
                    if (current.skipping) {
                        current.skipToGroupEnd()
                        return Unit
                    }
                }
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // Maps the slots onto the search field: the query from first, the change callback
                // from third, the search callback from fourth, the hint from fifth and the close
                // action from second.
                EventsComposeKt.searchField(first as FieldText, third as Function1<*, *>, fieldModifier, fourth as Function1<*, *>, fifth as String, null, second as Function0<*>, composer, 384, 32)
                return Unit
            }
        }
    }
}
