package coroutines

typealias AsyncJob = kotlinx.coroutines.Deferred<*>
