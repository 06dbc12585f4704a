// The source that completes a Play services task (its target).
package tasks

typealias TaskOwner = com.google.android.gms.tasks.TaskCompletionSource<Any?>
