/*
 * Suspends on the facade's getEnvironment and returns its result unchanged, typed as Any.
 */
package app.worker

import app.chat.ChatRepositoryFacade

suspend fun loadCoroutine(source: ChatRepositoryFacade): Any = source.getEnvironment()
