/*
 * Feeds the current-class stream into the view model: each emitted event whose room id is not
 * empty becomes an OnChangeRoomId event.
 */
package app.activitylog

import app.chat.ui5.ChannelDetails
import app.event.DataEvent
import kotlinx.coroutines.flow.FlowCollector

class ActivityLogCollector(private val owner: ActivityLogViewModel) : FlowCollector<DataEvent<ChannelDetails>> {
  override suspend fun emit(value: DataEvent<ChannelDetails>) {
    // The class the repository holds now.
    val event = value.data

    val roomId = event.roomId
    if (roomId != "") {
      owner.sendEvent(OnChangeRoomId(roomId))
    }
  }
}
