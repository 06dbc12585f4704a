// WorkManager's Configuration under its shrunk name (K4.c_2): c its task executor, d its clock.
package K4

typealias c_2 = androidx.work.Configuration

val c_2.c: java.util.concurrent.ExecutorService get() = executor as java.util.concurrent.ExecutorService

val c_2.d: androidx.work.Clock get() = clock
