// The coroutine intrinsic intercepted (the continuation as its dispatcher resumes it), on the shrunk holder hi.h0_2 as u.
package hi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

fun <T> h0_2.u(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
