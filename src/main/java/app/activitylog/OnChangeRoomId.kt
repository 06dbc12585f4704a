/*
 * Event carrying a new room id, sent by the collector to ChangeRoomHandler.
 */
package app.activitylog

data class OnChangeRoomId(val roomId: String) : GetCurrentLocaleUseCase
