// Play services' listener of a task's success.
package tasks

typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
