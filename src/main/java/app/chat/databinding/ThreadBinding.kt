/*
 * View binding of the class message thread screen (layout fragment_messages_thread): the toolbar
 * with the thread title and translation attribution, the notification-center header that replaces
 * it when the thread is opened from the notification center, the recipient bar with its chips,
 * contact search and recipient list for a new thread, the message list with its progress, the
 * away-message banner and the sender box container.
 */
package app.chat.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.branelor.chat.R
import com.branelor.chat.ui.MessagesThreadFragment
import com.google.android.material.chip.ChipGroup
import views.ViewLookup

class ThreadBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val headerTitle: TextView,
    @JvmField val translationAttribution: TextView,
    @JvmField val ivGoogleAttribution: ImageView,
    @JvmField val ncHeader: View,
    @JvmField val ncHeaderButton: ImageButton,
    @JvmField val tvNcTitle: TextView,
    @JvmField val tvNcParticipants: TextView,
    @JvmField val tvNcGroupIndicator: TextView,
    @JvmField val tvNcGoogleAttribution: TextView,
    @JvmField val ivNcGoogleAttribution: ImageView,
    @JvmField val recipientBar: View,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val searchViewContacts: EditText,
    @JvmField val rvRecipient: RecyclerView,
    @JvmField val contactsEmpty: TextView,
    @JvmField val rvMessages: RecyclerView,
    @JvmField val wlpMessages: ProgressBar,
    @JvmField val awayMessageBanner: View,
    @JvmField val awayMessageText: TextView,
    @JvmField val containerForm: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Looks up every view of the inflated layout; a missing one fails with its resource name.
         */
        @JvmStatic
        fun bind(view: View): ThreadBinding {
            fun <T : View> find(id: Int): T = ViewLookup.findView<T>(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val ncHeader: View = find(R.id.nc_header)
            // The notification-center header shows only in a thread opened from the notification center.
            ncHeader.doOnAttach {
                ncHeader.isVisible = it.findFragment<MessagesThreadFragment>().viewModel.showNotificationCenterHeader
            }
            return ThreadBinding(
                view as ConstraintLayout,
                find(R.id.toolbar), find(R.id.header_title), find(R.id.translation_attribution),
                find(R.id.iv_google_attribution), ncHeader, find(R.id.nc_header_button),
                find(R.id.tv_nc_title), find(R.id.tv_nc_participants), find(R.id.tv_nc_group_indicator),
                find(R.id.tv_nc_google_attribution), find(R.id.iv_nc_google_attribution),
                find(R.id.recipient_bar), find(R.id.chip_group), find(R.id.search_view_contacts),
                find(R.id.rv_recipient), find(R.id.contacts_empty), find(R.id.rv_messages),
                find(R.id.wlp_messages), find(R.id.away_message_banner), find(R.id.away_message_text),
                find(R.id.container_form),
            )
        }
    }
}
