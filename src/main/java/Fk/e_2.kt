// Guava's ListenableFuture under its shrunk name (Fk.e_2; the value type its callers name stays out, as guava bounds it to non-null values), with a (addListener: run a task on an executor when the future completes).
package Fk

import java.util.concurrent.Executor

typealias e_2<T> = com.google.common.util.concurrent.ListenableFuture<*>

fun e_2<*>.a(listener: Runnable, executor: Executor) = addListener(listener, executor)
