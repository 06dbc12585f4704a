package app.activitylog

import app.chat.ui5.ChannelDetails
import app.event.DataEvent
import kotlinx.coroutines.flow.FlowCollector

class ActivityLogCollector(private val owner: ActivityLogViewModel) : FlowCollector<DataEvent> {
  override suspend fun emit(value: DataEvent) {
    // Unchecked cast: a payload of any other type throws ClassCastException here.
    val event = value.payload as ChannelDetails

    val roomId = event.roomId
    // An empty room id sends no event.
    if (roomId != "") {
      owner.sendEvent(OnChangeRoomId(roomId))
    }
  }
}
