/*
 * The "_dd" internal block of a RUM event: format and document versions, the session's plan,
 * the sampling configuration, page states, replay statistics and layout-shift details.
 */
package rum

data class DdInfo(
    val session: DdSession? = null,
    val configuration: SampleConfiguration? = null,
    val browserSdkVersion: String? = null,
    val documentVersion: Long,
    val pageStates: List<Any?>? = null,
    val replayStats: ReplayStats? = null,
    val cls: Cls? = null,
) {
    val formatVersion: Long = 2L
}

/** The session's plan and why it started. */
data class DdSession(val plan: Number? = null, val sessionPrecondition: String? = null)

/** One state a page was in, from [start] (milliseconds into the view). */
data class PageState(val state: String, val start: Long)

/** What the session replay recorded for the view. */
data class ReplayStats(val recordsCount: Long? = null, val segmentsCount: Long? = null, val segmentsTotalRawSize: Long? = null)

/** The device pixel ratio layout shifts were measured with. */
data class Cls(val devicePixelRatio: Number? = null)
