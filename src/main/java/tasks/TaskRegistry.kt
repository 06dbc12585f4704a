// A new task source, kept until a success listener completes its task.
package tasks

typealias TaskRegistry = com.google.android.gms.tasks.TaskCompletionSource<Any?>
