package coroutines

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
