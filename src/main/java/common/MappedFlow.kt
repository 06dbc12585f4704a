package common

import app.core.result.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.toDisplayModel
import result.Failure
import result.Result

/**
 * A stream of call answers as the screens read them (kind 4): each answer mapped with
 * toDisplayModel, and a missing one (nothing stored yet) as a Failure.
 */
class MappedFlow<T>(
    private val source: Flow<ApiResponse<T>?>,
    @JvmField val kind: Int,
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        source.collect { answer -> collector.emit(answer?.toDisplayModel() ?: Failure()) }
    }
}
