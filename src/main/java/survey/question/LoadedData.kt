// What app.repository2.DataRepository.loadData(DataRequest) answers: Idle while nothing is stored yet, Loaded with the
// stored value. app.repository.sync.ResultMapper maps Idle to Loading and Loaded to Success.
package survey.question

sealed interface LoadedData

object Idle : LoadedData

class Loaded(val value: String) : LoadedData
