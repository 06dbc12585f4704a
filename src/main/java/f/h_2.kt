// The activity-result launcher under its shrunk name (f.h_2); the thread's media gallery is launched through it.
package f

typealias h_2<I> = androidx.activity.result.ActivityResultLauncher<I>
