/*
 * Wraps the position in a ConnectivityChanged event and emits it on vm.events.
 */
package app.attachments

suspend fun emitPosition(vm: AttachmentsViewModel, position: Int) {
    vm.events.emit(ConnectivityChanged(position))
}
