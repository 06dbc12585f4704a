/*
 * Runs the feed's launch block (the Java FeedLaunchWork, a suspend block over a CoroutineScope) in a scope of its own,
 * as LoadDocumentsCoroutine hands it to coroutineScope.
 */
package app.navigation

import home.FeedLaunchWork
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [work] in a new coroutine scope that ends when the jobs it launches have ended. */
internal suspend fun coroutineScope(work: FeedLaunchWork): Any? = kotlinx.coroutines.coroutineScope {
    suspendCoroutineUninterceptedOrReturn { continuation -> work.invoke(this, continuation) }
}
