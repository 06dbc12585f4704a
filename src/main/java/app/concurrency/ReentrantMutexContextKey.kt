/*
 * Context key wrapping a mutex; keys built from equal mutexes are equal and find the same element.
 */
package app.concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

internal data class ReentrantMutexContextKey(val mutex: Mutex) :
    CoroutineContext.Key<ReentrantMutexElement>
