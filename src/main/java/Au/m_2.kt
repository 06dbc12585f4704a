@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
/*
 * kotlinx.coroutines' cancellable continuation (what suspendCancellableCoroutine suspends on) under its shrunk name
 * (Au.m_2), made from its resume mode and the intercepted continuation, with t (invokeOnCancellation) and q
 * (getResult: the value, or the suspension marker).
 */
package Au

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

typealias m_2<T> = CancellableContinuationImpl<T>

internal fun <T> m_2(resumeMode: Int, delegate: Continuation<T>): CancellableContinuationImpl<T> = CancellableContinuationImpl(delegate, resumeMode)

internal fun m_2<*>.t(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

internal fun m_2<*>.q(): Any? = getResult()
