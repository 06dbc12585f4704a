package app.activitylog

import app.dashboard.PagedDataSource
import app.remote.ApiCallHandler

/**
 * Both handlers share this instance; the fields start null.
 */
class IncentiveDataSource(
  private val getStudentIncentivesUseCase: ApiCallHandler,
) {
  var incentive: PagedDataSource? = null
  var incentiveId: String? = null

  /** A source for the room in incentiveId (null: all classes), kept as the one to invalidate. */
  fun newSource(): PagedDataSource = PagedDataSource(getStudentIncentivesUseCase, incentiveId).also { incentive = it }
}
