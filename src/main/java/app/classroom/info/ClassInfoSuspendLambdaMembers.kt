package app.classroom.info

import app.oblevel.ChannelInfoViewModel
import app.thread.events.AnalyticsEvent
import base.BaseViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.result.Result
import rooms.classes.ClassRepositoryImpl
import rooms.classes.models.ChannelDetails

/** The class info load, as the load handler calls it (through the view model's static form). */
internal suspend fun ClassInfoViewModel.loadClassInfo() = ClassInfoViewModel.loadClassInfo(this)

/** The state a view model shows now. */
internal val <S> BaseViewModel<S>.currentState: S get() = state.value

/** Replaces the state a view model shows. */
internal fun <S> BaseViewModel<S>.setState(state: S) = emit(state)

/** The class repository as a store of the selected room (the selected class). */
internal val ClassRepositoryImpl.store: ClassRepositoryImpl get() = this
internal val ClassRepositoryImpl.selectedRoom get() = selectedClass

/** A class holds no building: the building id is empty, so the events leave it out. */
internal val ChannelDetails.buildingId: String get() = ""

/** Loads a channel by its cid ("type:id") from the chat client. */
internal class ChannelLookup {
    suspend fun getChannel(cid: String): Result<Channel> =
        ChatClient.instance().queryChannel(cid.substringBefore(":"), cid.substringAfter(":", cid), QueryChannelRequest()).await()

    /** Reads the channel again, so the client's store holds its latest members. */
    suspend fun refresh(cid: String) {
        getChannel(cid)
    }
}

internal val ChannelInfoViewModel.channelRepository: ChannelLookup get() = ChannelLookup()
internal val ChannelInfoViewModel.channelSync: ChannelLookup get() = ChannelLookup()

/** Logs analytics events through the thread settings' analytics client. */
internal class ChannelEventTracker(private val viewModel: ChannelInfoViewModel) {
    fun track(event: AnalyticsEvent) =
        viewModel.globalMessagesAnalytics.logEvent(event.name, event.properties, app.analytics3.AnalyticsCallback)
}

internal val ChannelInfoViewModel.eventTracker: ChannelEventTracker get() = ChannelEventTracker(this)

/** The class info screen's actions; each one reloads the screen. */
typealias ClassInfoAction = Any
