/*
 * Maps the platform's remote models to the app's; a module instance of the view-model component
 * and the mapper of several of its remote sources.
 */
package mappers

class RemoteModelMapper
