/*
 * Restart lambdas of ChatComposeUtils' composables under the shrunk name C9.a_2, by kind: 5 DetailsScreen, 18
 * AttachmentsPickerMenu, 29 StaffSearchPanel, 28 StaffSearchList (kind 12, the tab bar's, is the class a_2).
 */
package C9

import androidx.compose.runtime.Composer
import app.chat.conscrypt.ChatComposeUtils
import details.DetailsViewModel
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import staff.StaffUiState

/**
 * Captures DetailsScreen's arguments and the caller's changed flags, so every invocation by the
 * recompose scope calls the screen again with the same values and the composer it is given. The
 * low bit set by or 1 is the bit Compose reads as "force", so the call runs rather than skips. The
 * Int the scope passes is ignored.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2(navigateBack: () -> Unit, modifier: r0.p_2?, viewModel: DetailsViewModel?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.DetailsScreen(navigateBack, modifier, viewModel, composer, e0.w_2.G(changed or 1)) }

/**
 * Same pattern for AttachmentsPickerMenu: the three view models are passed back in their parameter
 * order.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2(listViewModel: MessageListViewModel, pickerViewModel: AttachmentsPickerViewModel, composerViewModel: MessageComposerViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.AttachmentsPickerMenu(listViewModel, pickerViewModel, composerViewModel, composer, e0.w_2.G(changed or 1)) }

/**
 * The JVM names a_2Panel and a_2List keep the two StaffUiState overloads apart for Java callers;
 * this one reruns StaffSearchPanel.
 */
@JvmName("a_2Panel")
@Suppress("UNUSED_PARAMETER")
fun a_2(state: StaffUiState, onSelect: ((Any?, Any?, Any?) -> Unit)?, onAction: (() -> Unit)?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.StaffSearchPanel(state, onSelect, onAction, composer, e0.w_2.G(changed or 1)) }

/**
 * Reruns StaffSearchList, whose click callback takes one value where the panel's takes three.
 */
@JvmName("a_2List")
@Suppress("UNUSED_PARAMETER")
fun a_2(state: StaffUiState, onMemberClick: ((Any?) -> Unit)?, onAction: (() -> Unit)?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.StaffSearchList(state, onMemberClick, onAction, composer, e0.w_2.G(changed or 1)) }
