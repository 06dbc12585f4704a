/*
 * The guardian's current ward (the student whose data the screens show), an app-component binding
 * the view-model component reads through licenseLazy.
 */
package coroutines

class GetCurrentWardUseCase
