/*
 * Context element whose only content is its mutex key, so contexts can be searched by that key.
 */
package app.concurrency

import kotlin.coroutines.CoroutineContext

internal class ReentrantMutexElement(override val key: ReentrantMutexContextKey) : CoroutineContext.Element
