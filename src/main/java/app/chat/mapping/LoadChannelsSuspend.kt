/*
 * Suspending extension on j_2 that calls t on x with f_2(2, null).
 */
package app.chat.mapping

import Du.t
import app.chat.mapping.f_2
import app.chat.mapping.j_2

suspend fun j_2.loadChannelsSuspend() {
    x.t(f_2(2, null))
}
