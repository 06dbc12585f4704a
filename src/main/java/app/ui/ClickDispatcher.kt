/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind, and onClick casts target to the type that kind expects and runs that
 * screen's action. Actions include closing activities, navigating up, rebuilding the player's
 * track selection parameters, validating link input, animating a two-label switch, and starting
 * view-model coroutines or flows. A kind must be paired with a target of the type its branch
 * expects, or the cast throws ClassCastException when the view is clicked. Any kind outside 0 to
 * 28, negative values included, falls through to the sender-box branch.
 */
package app.ui

import app.adapters.SelectableItemViewHolder
import app.animation.SwitchAnimatorListener
import app.animation.SwitchUpdateListener
import app.callbacks.SharedFragmentCallback
import app.chat.data.RemoveFlagBlock
import app.chat.thread.AttachmentUIMapper
import app.chat.thread.FlagRemovedAction
import app.chat.thread.ThreadCallbacks
import app.dispatch.CoroutineLauncher
import app.eventfilters.EventFilter
import app.events.EventsFilterListener
import app.events.EventsResetListener
import app.filters.FilterFactory
import app.flows.BlockFlow
import app.flows.FlowLaunching
import app.flows.MutableValueFlow
import app.flows.TransformingFlow
import app.icons.IconTinting
import app.items.ItemClickedCoroutine
import app.links.isValidDriveLink
import androidx.media3.common.Player as CommandAwarePlayer
import androidx.media3.common.Player as EnginePlayer
import androidx.recyclerview.widget.RecyclerView.ViewHolder as SettingsViewHolder
import app.playerui.TrackSettingsAdapter
import app.results.ErrorResult
import app.scopes.ViewModelScopes
import app.shared.MessageInputViews
import app.text.TextChecks
import app.tools.AttachmentsSheetLauncher
import app.trackselection.SelectionParameters
import app.trackselection.SelectionParametersBuilder
import app.util.Booleans
import app.ui4.ViewExtensions
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.MessagesThreadMembersFragment
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import com.branelor.chat.ui.ReportMessageFragment
import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.senderbox.SenderCenterBox
import com.branelor.core.ui.customviews.BranelorSwitch
import com.branelor.core.ui.customviews.DownloadButtonProgress
import com.branelor.core.ui.video.VideoPlayerActivity
import com.branelor.core.ui.webview.WebViewFragment
import com.branelor.gallery.GalleryActivity
import com.branelor.media.events.ui.EventsFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.news.ui.model.NewsUI
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.submit.assignment.SubmissionHistoryFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener shared by many screens; [kind] selects the action performed on [target].
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Dispatches on kind alone; kind 8 is the only branch that reads the clicked view, and it
     * reads only its id.
     */
    override fun onClick(view: View) {
    when (kind) {
        0 -> {
            (target as GalleryActivity).finish()
        }
        1 -> {
            (target as SubmissionHistoryFragment).viewModel.reload()
        }
        2 -> {
            ExpandableAttachmentList.toggle(target as ExpandableAttachmentList)
        }
        3 -> {
            NavHostFragment.findNavController(target as ConsultTermsOfUseFragment).navigateUp()
        }
        4 -> {
            val controlView = target as PlayerControlView
            // Passes the negation of L0 to k, so every click flips the value handed over.
            controlView.k(!controlView.L0)
        }
        5 -> {
            val controlView: PlayerControlView = (target as TrackSettingsAdapter).controlView
            val player = controlView.K0
            // With no player, or with command 29 unavailable, nothing happens and the settings
            // popup stays open.
            if (player != null && player.isCommandAvailable(29)) {
                val parameters = (controlView.K0 as EnginePlayer).currentSelectionParameters()
                val currentPlayer = controlView.K0
                // The builder starts from the player's current parameters, so only overrides of
                // type 1 are cleared and type 1 re-enabled; every other setting carries over
                // unchanged.
                val builder = SelectionParametersBuilder(parameters)
                builder.clearOverridesOfType(1)
                builder.enableTrackType(1)
                val newParameters = SelectionParameters(builder)
                (currentPlayer as EnginePlayer).applySelectionParameters(newParameters)
                // The resource string goes into index 1 of G.e only after the new parameters have
                // been applied, and L is dismissed last.
                val string = controlView.resources.getString(2132017490)
                controlView.G.e[1] = string
                controlView.L.dismiss()
            }
        }
        6 -> {
            val holder = target as SettingsViewHolder
            val position = holder.c()
            val controlView = holder.controlView
            val anchor = controlView.d0
            // Positions 0 and 1 both call d with d0 as the anchor and differ only in passing H or
            // J; any other value returned by c dismisses L instead.
            if (position == 0) {
                controlView.d(controlView.H, anchor)
            } else if (position == 1) {
                controlView.d(controlView.J, anchor)
            } else {
                controlView.L.dismiss()
            }
        }
        7 -> {
            val controlView: PlayerControlView = (target as TrackSettingsAdapter).controlView
            val player = controlView.K0
            // Same guard as kind 5: without a player or command 29, the click is ignored.
            if (player != null && player.isCommandAvailable(29)) {
                val parameters = (controlView.K0 as EnginePlayer).currentSelectionParameters()
                val currentPlayer = controlView.K0
                val builder = SelectionParametersBuilder(parameters)
                builder.clearOverridesOfType(3)
                // In two's complement, -3 has every bit set except the bit of value 2.
                builder.ignoredTextSelectionFlags = -3
                // An empty array clears any preferred text languages carried over from the current
                // parameters.
                builder.setPreferredTextLanguages(arrayOf<String>())
                builder.selectUndeterminedTextLanguage = false
                val newParameters = SelectionParameters(builder)
                (currentPlayer as EnginePlayer).applySelectionParameters(newParameters)
                controlView.L.dismiss()
            }
        }
        8 -> {
            val layoutManager = target as Any
            layoutManager.resetHideTimer()
            // The hide timer is reset on every click; after that, only the two listed view ids
            // start the show or hide animator, and any other id does nothing more.
            if (view.id == 2131362358) {
                layoutManager.showAnimator.start()
            } else if (view.id == 2131362357) {
                layoutManager.hideAnimator.start()
            }
        }
        9 -> {
            val fragment = target as EventsFragment
            val selectedFilter = fragment.viewModel.selectedFilter.d()
            // With no selected filter, -1 is sent to the dialog as selected_filter_id.
            val selectedFilterId = selectedFilter?.id ?: -1L
            val manager: FragmentManager = fragment.parentFragmentManager
            val viewModel = fragment.viewModel
            // Each filter is rebuilt through FilterFactory from its name and id; a null filter
            // list becomes an empty array, so the bundle always carries an array.
            val filters = viewModel.filters.d()?.map { filter ->
                FilterFactory.create(filter.name, filter.id)
            }
            val filterArray = (filters ?: emptyList()).toTypedArray()
            // Both listeners keep a reference to the fragment, so the dialog's choices are
            // reported back to this screen.
            val onFilterSelected = EventsFilterListener(fragment, 2)
            val onNoFilterSelected = EventsResetListener(fragment, 0)
            val dialog = FiltersBottomSheetDialog()
            dialog.onFilterSelected = onFilterSelected
            dialog.onNoFilterSelected = onNoFilterSelected
            val bundle = Bundle()
            bundle.putSerializable("filters", filterArray)
            bundle.putLong("selected_filter_id", selectedFilterId)
            // The bundle is passed to Z before j0 is called with the parent fragment manager and
            // the FiltersBottomSheetDialog tag.
            dialog.Z(bundle)
            dialog.j0(manager, "FiltersBottomSheetDialog")
        }
        10 -> {
            val fragment = target as NewsDetailsDialogFragment
            val shareTextManager = fragment.shareTextManager
            val article: NewsUI = fragment.newsArticle
            // A null title is shared as an empty string, and the link is passed through as it is.
            val title = article.title ?: ""
            val result = shareTextManager.shareText(title, fragment.newsArticle.link)
            // Only an ErrorResult gives feedback, as an error snackbar on the binding root; any
            // other result is silent. Because _binding is force-unwrapped, a null binding at that
            // point throws NullPointerException.
            if (result is ErrorResult) {
                val root: ScrollView = fragment._binding!!.root
                ViewExtensions.showErrorSnackbar(root, result.errorMessage())
            }
        }
        11 -> {
            // Only makes sure the lazily created view model exists.
            (target as NewsFragment).viewModel
        }
        12 -> {
            (target as AttachmentViewerFragment).close()
        }
        13 -> {
            val dialog = target as GoogleDriveLinkBottomSheetDialog
            val link = dialog.binding.linkInput.text.toString()
            // On a valid link the text is read from the input again, passed to onLinkInserted, and
            // only then is b0 called. On an invalid link the input is marked with an error, a
            // snackbar is shown, and b0 is not called.
            if (link.isValidDriveLink()) {
                val onLinkInserted = dialog.onLinkInserted
                onLinkInserted.invoke(dialog.binding.linkInput.text.toString())
                dialog.b0()
            } else {
                dialog.binding.linkInput.setError(true)
                val root: ConstraintLayout = dialog.binding.root
                ViewExtensions.showSnackbar(root, 2132017761, true, 124)
            }
        }
        14 -> {
            val dialog = target as InsertLinkBottomSheetDialog
            if (URLUtil.isNetworkUrl(dialog.binding.linkInput.text.toString())) {
                val onLinkInserted = dialog.onLinkInserted
                onLinkInserted.invoke(dialog.binding.linkInput.text.toString())
                dialog.b0()
            } else {
                dialog.binding.linkInput.setError(true)
                val root: ConstraintLayout = dialog.binding.root
                ViewExtensions.showSnackbar(root, 2132017822, true, 124)
            }
        }
        15 -> {
            NavHostFragment.findNavController(target as StaffFragment).navigateUp()
        }
        16 -> {
            val switchView = target as BranelorSwitch
            val binding = switchView.binding
            // Each label animates from its current default text colour to its target colour. When
            // checked, the first label goes to the active colour and the second to the inactive
            // one, and the reverse when unchecked, so the two labels always swap.
            val fromColor = BranelorSwitch.normalizeColor(binding.firstLabel.textColors.defaultColor)
            val checked = switchView.checked
            val inactiveColor = switchView.inactiveTextColor
            val activeColor = switchView.activeTextColor
            val firstLabelAnimator = ValueAnimator.ofArgb(
                fromColor,
                BranelorSwitch.normalizeColor(if (checked) activeColor else inactiveColor)
            )
            firstLabelAnimator.addUpdateListener(SwitchUpdateListener(switchView, 1))
            val secondLabelAnimator = ValueAnimator.ofArgb(
                BranelorSwitch.normalizeColor(binding.secondLabel.textColors.defaultColor),
                BranelorSwitch.normalizeColor(if (!switchView.checked) activeColor else inactiveColor)
            )
            secondLabelAnimator.addUpdateListener(SwitchUpdateListener(switchView, 2))
            val layoutParams: ViewGroup.LayoutParams = binding.thumb.layoutParams
            // The thumb animates from its current value of E to 0 when checked and to 1 when not
            // checked.
            val thumbAnimator = ValueAnimator.ofFloat(
                (layoutParams as ConstraintLayout.LayoutParams).E,
                if (switchView.checked) 0.0f else 1.0f
            )
            thumbAnimator.addUpdateListener(SwitchUpdateListener(switchView, 3))
            // Any set still running is cancelled first, so repeated clicks never leave two sets
            // animating the same views. The new set is stored afterwards so the next click can
            // cancel it.
            switchView.animatorSet?.cancel()
            val animatorSet = AnimatorSet()
            // All three animators share the set's 300 ms duration and start together.
            animatorSet.duration = 300L
            animatorSet.addListener(SwitchAnimatorListener(switchView, 3))
            animatorSet.addListener(SwitchAnimatorListener(switchView, 2))
            animatorSet.playTogether(firstLabelAnimator, secondLabelAnimator, thumbAnimator)
            animatorSet.start()
            switchView.animatorSet = animatorSet
        }
        17 -> {
            DownloadButtonProgress.handleClick(target as DownloadButtonProgress)
        }
        18 -> {
            (target as FormV2DetailsFragment).navigateBack()
        }
        19 -> {
            val holder = target as SelectableItemViewHolder
            val viewModel = holder.viewModel
            // The adapter position is captured at click time. The coroutine runs in the view
            // model's scope, so its lifetime follows the view model and not this view holder.
            val position = holder.c()
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                ItemClickedCoroutine(viewModel, position, null),
                3
            )
        }
        20 -> {
            val picker = target as MaterialDatePicker<*>
            // p1 is enabled only when B of the value returned by k0 is not null.
            picker.p1.setEnabled(picker.k0().B != null)
            picker.n1.toggle()
            // Maps 1 to 0 and any other value to 1; for example, 0 becomes 1 and 2 also becomes 1.
            picker.c1 = if (picker.c1 != 1) 1 else 0
            picker.q0(picker.n1)
            picker.o0()
        }
        21 -> {
            (target as VideoPlayerActivity).finish()
        }
        22 -> {
            NavHostFragment.findNavController(target as MessagesThreadMembersFragment).navigateUp()
        }
        23 -> {
            val dialog = target as RemoveMessageFlagBottomSheetDialog
            val viewModel = dialog.viewModel
            // message is force-unwrapped, so a null message throws before any state is changed.
            val message: MessageUI = dialog.message!!
            // Ignores the click while a removal is already running.
            if (!Booleans.isTrue((viewModel.isRemovingFlag.source as MutableValueFlow).value as Boolean?)) {
                // The removing state is set to true before the flow starts, so a second click
                // during the removal hits the guard above and is ignored.
                viewModel._isRemovingFlag.updateState(null, true)
                val messageFlagId = message.flagDetails.messageFlagId
                val repository = viewModel.repository
                // RemoveFlagBlock runs as a flow built from the repository and the flag id, is
                // transformed through FlagRemovedAction with the message and view model, and is
                // collected in the view model's scope.
                val removeFlagFlow = BlockFlow(RemoveFlagBlock(repository, messageFlagId, null))
                val onFlagRemoved = FlagRemovedAction(null, message, viewModel)
                FlowLaunching.launchIn(
                    TransformingFlow(removeFlagFlow, onFlagRemoved, 4),
                    ViewModelScopes.scopeOf(viewModel)
                )
            }
        }
        24 -> {
            NavHostFragment.findNavController(target as ReportMessageFragment).navigateUp()
        }
        25 -> {
            NavHostFragment.findNavController(target as WebViewFragment).navigateUp()
        }
        26 -> {
            NavHostFragment.findNavController(target as FormsV2ListFragment).navigateUp()
        }
        27 -> {
            NavHostFragment.findNavController(target as MessagesThreadAttachmentsFragment).navigateUp()
        }
        28 -> {
            val views = target as MessageInputViews
            // If the layout has no edit text, text is null, and null instead of a boolean reaches
            // Booleans.isTrue. A visibility of 0 is View.VISIBLE, so a shown attachment list
            // counts as something to send.
            val editText: EditText? = (views.inputLayout as TextInputLayout).editText
            val text: Editable? = editText?.text
            val visibility = (views.fileAttachments as RecyclerView).visibility
            val onSend = views.onSend as app.actions.a_2?
            // Sending is allowed when there are attachments or non-blank text.
            if ((visibility == 0 || (views.imageAttachments as RecyclerView).visibility == 0
                    || Booleans.isTrue(if (text != null) !TextChecks.isBlank(text) else null)) && onSend != null) {
                onSend.invoke(text.toString())
                // The field is cleared only after onSend has received the text. The end icon is
                // then refreshed with its current tint.
                text?.clear()
                val endLayout = (views.inputLayout as TextInputLayout).D
                val iconButton: CheckableImageButton = endLayout.endIconView
                val tint: ColorStateList = endLayout.endIconTint
                IconTinting.refreshIconState(endLayout.textInputLayout, iconButton, tint)
            }
        }
        else -> {
            // A null listener means the click is ignored. A listener that is not a
            // MessagesThreadFragment throws ClassCastException.
            val listener = (target as SenderCenterBox).listener
            if (listener != null) {
                val fragment = listener as MessagesThreadFragment
                val manager: FragmentManager = fragment.parentFragmentManager
                val viewModel = fragment.viewModel
                // Files are added first and then images, each mapped through AttachmentUIMapper,
                // and a null list adds nothing. For example, 2 files and 1 image give a 3-element
                // list in that order.
                val attachments = ArrayList<Any?>()
                val files = (viewModel.attachedFiles.d() as List<AttachmentUI>?)?.map { attachment ->
                    AttachmentUIMapper.toAttachment(attachment)
                }
                attachments.addAll(files ?: emptyList())
                val images = viewModel.attachedImages.d()?.map { attachment ->
                    AttachmentUIMapper.toAttachment(attachment)
                }
                attachments.addAll(images ?: emptyList())
                // The sheet receives a fresh copy of the attachments, a new empty list and the
                // chat_threads tag. The callbacks wrap the fragment, and the remaining numbers are
                // passed through as they are.
                AttachmentsSheetLauncher.show(
                    manager,
                    ArrayList(attachments),
                    ArrayList<Any?>(),
                    "chat_threads",
                    ThreadCallbacks(fragment, 0),
                    null,
                    SharedFragmentCallback(fragment, 20),
                    0,
                    2080
                )
            }
        }
    }
    }
}
