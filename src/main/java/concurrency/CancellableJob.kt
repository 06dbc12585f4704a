// The lock the school sync (id/LoadStreamsContinuation.kt) holds while it loads and stores the schools.
package concurrency

typealias CancellableJob = kotlinx.coroutines.sync.Mutex
