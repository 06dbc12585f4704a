/* The class repository's use case, as the class reducer fetches the classes by user through it. */
package app.messages.data

typealias ChatRepository = classes.usecases.ChatRepository
