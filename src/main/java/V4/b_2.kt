// WorkManager's task executor under its shrunk name (V4.b_2): a is its serial executor.
package V4

typealias b_2 = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

val b_2.a: androidx.work.impl.utils.taskexecutor.SerialExecutor get() = serialTaskExecutor
