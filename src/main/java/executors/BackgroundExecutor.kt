// The executor that runs background work such as data writing.
package executors

typealias BackgroundExecutor = java.util.concurrent.ExecutorService
