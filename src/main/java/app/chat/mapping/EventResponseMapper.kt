/*
 * Maps stream event responses through mapper.a: case 0 converts the single event of an
 * EventResponse, any other case converts every event of a SyncHistoryResponse into a list.
 */
package app.chat.mapping

import io.getstream.chat.android.client.api2.model.response.EventResponse
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse

class EventResponseMapper(
    private val mapper: ro.c_2,
    private val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> mapper.a((p1 as EventResponse).event)
        else -> (p1 as SyncHistoryResponse).events.map { mapper.a(it) }
    }
}
