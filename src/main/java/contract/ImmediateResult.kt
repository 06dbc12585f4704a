package contract

typealias ImmediateResult = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any?>
