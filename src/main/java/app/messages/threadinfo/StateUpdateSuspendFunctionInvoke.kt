/*
 * Suspend form of StateUpdateSuspendFunction.invoke for Kotlin callers that pass only the event and
 * the update callback: runs the same body as invoke(obj, obj2, continuation), with the caller's
 * continuation as the third argument. An extension, because the Java class can't declare a suspend
 * member.
 */
package app.messages.threadinfo

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend operator fun StateUpdateSuspendFunction.invoke(event: Any?, output: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(event, output, it) }
