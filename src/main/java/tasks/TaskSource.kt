// The source that completes a Play services task.
package tasks

typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
