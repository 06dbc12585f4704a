/*
 * Drives the activity log screen through events: filter changes go to one handler and room id
 * changes to another, and both share the same data source. On creation it starts collecting the
 * repository's current class in viewModelScope, so each class change becomes an OnChangeRoomId
 * event for as long as the view model lives.
 */
package app.activitylog

import androidx.lifecycle.viewModelScope
import app.behavior.ClassFilter
import app.behavior.MultiActionSuspendLambda
import app.documents.detail.ChangeRoomHandler
import app.eventbus.EventViewModel
import app.glue.GetCurrentClassUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivityLogViewModel(
  dataSource: IncentiveDataSource,
  getCurrentClassUseCase: GetCurrentClassUseCase,
) : EventViewModel<ActivityLogState, Any>() {

  /**
   * Starts with no log and an empty room id; the collector never sends an empty id.
   */
  override fun createInitialState(): ActivityLogState {
    return ActivityLogState(
      activityLog = null,
      roomId = ""
    )
  }

  init {
    subscribe(OnChangeFilter::class.java,MultiActionSuspendLambda(dataSource,this,null))
    subscribe(OnChangeRoomId::class.java,ChangeRoomHandler(this,dataSource,null,4))
    val result = getCurrentClassUseCase.repository.currentClass
    val collector = ActivityLogCollector(this)
    result.onEach(collector::emit).launchIn(viewModelScope)

  }

  /** The screen's filter: a new one reloads the log for all classes or for the current class. */
  fun add(filter: ClassFilter) = sendEvent(OnChangeFilter(filter))
}
