package app.activitylog

import Du.s0_2

/**
 * Starts with activityLog null and roomId empty; see createInitialState.
 */
data class ActivityLogState(
  val activityLog: s0_2?,
  val roomId : String,
)
