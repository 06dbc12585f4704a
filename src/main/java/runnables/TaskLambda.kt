/*
 * A Runnable for the merged classes; [kind] says what it runs. Kind 9 downloads a notification
 * picture (owner: the ImageFetch) and completes the task source with it. Kind 28 hands [argument]
 * to the data writer that the owner (TaggedHolder kind 23) keeps in its first slot.
 */
package runnables

import com.google.android.gms.tasks.TaskCompletionSource
import fcmimage.ImageFetch

class TaskLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            9 -> {
                val source = argument as TaskCompletionSource<Any?>
                try {
                    source.setResult((owner as ImageFetch).blockingDownload())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            28 -> {
                // Read through the getters, so this class does not depend on TaggedHolder.
                val writer = owner.javaClass.getMethod("getFirst").invoke(owner)!!
                writer.javaClass.methods.first { it.name == "write" && it.parameterCount == 1 }.invoke(writer, argument)
            }
            else -> throw UnsupportedOperationException("No task of kind $kind")
        }
    }
}
