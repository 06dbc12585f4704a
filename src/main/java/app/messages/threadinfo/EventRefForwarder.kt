package app.messages.threadinfo

import app.announcements.AnnouncementRepository
import app.chat.events.AuthResultEvent
import app.chat.mapping.ChannelMapper
import app.chat.events.UserMetadataViewModel
import app.forms2.ParentSelectionViewModel
import app.attachments.ui.FeedViewModel
import school2.DocumentsViewModel
import school2.SchoolViewModel
import app.background.session.BaseViewModel
import home.MenuCallback
import io.getstream.chat.android.client.api2.model.response.ChannelResponse

// Forwards an event to the receiver method selected by [arity].
internal class EventRefForwarder(
    private val owner: Any,
    private val arity: Int,
) : Function1<Any?, Any?> {
    /**
     * Each arity fixes the types of both owner and event, so a mismatch throws ClassCastException.
     * Any arity not listed, including 0, 1 and 2 from the collectors, falls to BaseViewModel.emit.
     */
    override fun invoke(event: Any?): Any? = when (arity) {
        12 -> (owner as AnnouncementRepository).add(event as AnnouncementRepository.Item)
        13 -> (owner as MenuCallback).onMenuEvent(event as MenuCallback.Event)
        14 -> (owner as SchoolViewModel).onSchoolEvent(event as SchoolViewModel.Event)
        15 -> (owner as DocumentsViewModel).onDocumentsEvent(event as SchoolEvent)
        16 -> (owner as FeedViewModel).onFeedEvent(event as FeedViewModel.Event)
        // Arities 17 and 18 both map to flattenChannel.
        17 -> (owner as ChannelMapper).flattenChannel(event as ChannelResponse)
        18 -> (owner as ChannelMapper).flattenChannel(event as ChannelResponse)
        26 -> (owner as ParentSelectionViewModel).onFormEvent(event as FormEvent)
        27 -> (owner as UserMetadataViewModel).onAuthResult(event as AuthResultEvent)
        else -> (owner as BaseViewModel).emit(event)
    }
}
