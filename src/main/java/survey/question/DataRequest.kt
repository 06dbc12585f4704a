// A request for the data the repository keeps on the device (app.repository2.DataRepository.loadData): the version
// the platform last took. app.repository.sync.ResultMapper maps the answer (LoadedData) to a result.
package survey.question

class DataRequest
