// The use case that clears the cached chat settings (the selected ward and the chat and badge URLs)
// under the name the settings hub's view model reads it by: RemoteSource over a ChatSettingsRepository.
package app.cleanup

typealias ClearInfoDataUseCase = app.remote2.RemoteSource
