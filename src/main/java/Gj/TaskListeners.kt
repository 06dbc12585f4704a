// Play services' task callbacks under their shrunk names: the success listener (e_2.c), the continuation that
// maps a finished task to a result (a_2.f) and the completion listener (c_2.r).
package Gj

import com.google.android.gms.tasks.Task

fun interface e_2 {
    fun c(result: Any?)
}

fun interface a_2 {
    fun f(task: Task<*>): Any?
}

fun interface c_2 {
    fun r(task: Task<*>)
}
