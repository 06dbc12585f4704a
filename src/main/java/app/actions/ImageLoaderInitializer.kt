/*
 * Suspend block that, when run, publishes the given image loader by storing it in
 * ImageLoaderHolder.imageLoader. create builds a copy bound to a new continuation, and invoke
 * builds such a copy and runs it once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import app.imaging.ImageLoaderHolder
import app.lists.ResultHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ImageLoaderInitializer(
    val imageLoader: X4.n_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ImageLoaderInitializer(imageLoader, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, value2: Any?): Any? {
        val result = create(value as CoroutineScope, value2 as Continuation<*>) as ImageLoaderInitializer
        // Starts the copy with a successful Unit result, so the assignment in invokeSuspend runs
        // straight away without suspending.
        result.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultHelpers.throwOnFailure(result)
        ImageLoaderHolder.imageLoader = imageLoader
        return Unit
    }
}
