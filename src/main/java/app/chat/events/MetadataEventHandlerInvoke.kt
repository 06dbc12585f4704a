/*
 * Suspend form of MetadataEventHandler.invoke for Kotlin callers that pass only the metadata event
 * and the onResult callback: runs the same body as invoke(obj, obj2, continuation), with the
 * caller's continuation as the third argument. An extension, because the Java class can't declare a
 * suspend member.
 */
package app.chat.events

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend operator fun MetadataEventHandler.invoke(event: Any?, output: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(event, output, it) }
