/*
 * Shared helpers under their shrunk class name d_2. K collects a flow while the lifecycle owner
 * (a fragment's view lifecycle) is at least STARTED, handing each value to a suspend-lambda
 * object or to a suspending lambda written at the call site; collection stops with the view.
 */
package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

object d_2 {

    @JvmStatic
    fun <T> K(flow: Flow<T>, owner: LifecycleOwner, action: (T, Continuation<Unit>) -> Any?): Job =
        D1_2.f1(flow, owner, action, 0)

    @JvmStatic
    @JvmName("Ks")
    fun <T> K(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        D1_2.f1(flow, owner, action)
}
