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

}
