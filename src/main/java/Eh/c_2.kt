/*
 * A RUM event bound to the monitoring SDK's RUM feature (yg.a_2), under its shrunk name (Eh.c_2): util.createRumEvent
 * makes one from the feature, the writer (wg.a_2), the event's kind (wg.c_2) and the source that builds its body from
 * the feature; a writes it.
 */
package Eh

class c_2(
    @JvmField val feature: yg.a_2,
    @JvmField val writer: wg.a_2,
    @JvmField val eventType: wg.c_2,
    @JvmField val eventSource: bt.l_2<Any?, Any?>,
) {
    fun a() {
        val event = eventSource.invoke(feature) ?: return
        writer.a(event)
    }
}
