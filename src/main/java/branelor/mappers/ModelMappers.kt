/*
 * Collects unrelated helpers in one companion object. A deadline-ordered timeout queue lives in
 * TimeoutNode's static head, lock and condition: scheduleTimeout inserts nodes and signals, and
 * takeNext waits on the same condition and removes due nodes. A sign-preserving piecewise-linear
 * interpolator, a telemetry flag lookup and a gradient builder sit beside mappers. The mappers
 * turn nullable DTOs into UI models, filling gaps with empty strings, zeros and empty lists. The
 * instance side answers several interfaces with fixed values, and resolveAttributes chooses
 * between local and remote versions.
 */
package branelor.mappers

import android.content.Context
import booleans.unboxOrFalse
import chat.model.ChatUser
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.media.combined.feed.provider.repository.remote.api.models.LiveFeedImageResponseDTO
import com.branelor.rooms.classes.provider.repository.models.TeacherDTO
import extractor.FixedSeekIndex
import extractor.SeekIndex
import extractor.SeekPosition
import factory.InstanceFactory
import feed.MediaImageUI
import files.ClasspathFileSystem
import formatting.AttributeResolver
import formatting.ChatTextFormatter
import graphics.GradientBrush
import ints.unboxIntOrZero
import okio.Path as FilePath
import io.TimeoutNode
import io.WatchdogThread
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import numbers.unboxOrZero
import seeking.StreamSeeker
import teachers.TeacherUI
import telemetry.TelemetryContext
import values.toIntOrZero
import values.unboxLongOrZero
import versions.VersionSelection
import viewmodel.creation.Key

class ModelMappers() : InstanceFactory, AttributeResolver, StreamSeeker, Key<Any?> {

    /**
     * The kind argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(kind: Int) : this()

    companion object {

        /**
         * Inserts [node] into the queue of pending timeouts, ordered by remaining time,
         * starting the watchdog thread on first use.
         */
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // Every read and write of the shared list and its head happens under this lock, so
            // concurrent schedulers cannot corrupt the links.
            val lock: ReentrantLock = TimeoutNode.lock
            lock.lock()
            try {
            // The first call creates the sentinel head and one watchdog thread. The thread is a
            // daemon, so it never keeps the process alive on its own.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // When both limits apply, the earlier one wins. For example, with a 5 s timeout and a
            // deadline 3 s away, timeoutAt becomes now + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = nanoTime + timeoutNanos
            } else {
                // Scheduling with neither a timeout nor a deadline is a caller error, and it is
                // rejected here.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Ordering uses differences from one nanoTime sample, because System.nanoTime values
            // only mean something relative to each other.
            val remaining = node.timeoutAt - nanoTime
            var prev: TimeoutNode = TimeoutNode.head!!
            // Walks past every node due no later than this one, so equal timeouts keep their
            // arrival order.
            while (true) {
                val next = prev.next ?: break
                if (remaining < next.timeoutAt - nanoTime) {
                    break
                }
                prev = prev.next!!
            }
            node.next = prev.next
            prev.next = node
            // Only a new front node changes how long the watchdog must sleep, so only that case
            // wakes it.
            if (prev == TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
            } finally {
                lock.unlock()
            }
        }

        fun isNotClassFile(path: FilePath): Boolean {
            val root = ClasspathFileSystem.ROOT
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        /**
         * Piecewise-linear lookup of |value| in [inputs] mapped onto [outputs], keeping the sign of [value].
         */
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // binarySearch requires inputs sorted ascending, and outputs must be at least as long.
            // An exact hit returns its output with the original sign.
            val index = inputs.binarySearch(abs)
            if (index >= 0) {
                return signum * outputs[index]
            }
            // A miss returns -(insertion point) - 1. For example, inputs [1, 2, 4] with abs 3 give
            // -3, so upper is 2 and lower is 1.
            val upper = -(index + 1)
            val lower = upper - 1
            if (lower >= inputs.size - 1) {
                // Beyond the last point: scale by the last output/input ratio
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                // This uses the signed value, so no signum factor is needed. A zero last input
                // gives 0 instead of dividing by zero.
                return if (lastInput != 0.0f) lastOutput / lastInput * value else 0.0f
            }
            val fromInput: Float
            val toInput: Float
            val fromOutput: Float
            val toOutput: Float
            // Below the first point, the segment runs from the origin (0, 0) to the first pair.
            if (lower == -1) {
                toInput = inputs[0]
                toOutput = outputs[0]
                fromInput = 0.0f
                fromOutput = 0.0f
            } else {
                fromInput = inputs[lower]
                toInput = inputs[upper]
                fromOutput = outputs[lower]
                toOutput = outputs[upper]
            }
            // With inputs [1, 2, 4], outputs [10, 20, 80] and abs 3, fraction is 0.5 and the
            // result is 20 + 60 × 0.5 = 50, or -50 for value -3. Clamping keeps fraction in [0,
            // 1], and duplicate inputs give fraction 0.
            val fraction = if (fromInput == toInput) 0.0f else (abs - fromInput) / (toInput - fromInput)
            return signum * ((toOutput - fromOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + fromOutput)
        }

        /**
         * Removes and returns the next expired timeout, waits when none is due yet,
         * and returns the head itself once the queue stayed idle long enough.
         */
        @Throws(InterruptedException::class)
        fun takeNext(): TimeoutNode? {
            val head = TimeoutNode.head!!
            val node = head.next
            if (node != null) {
                val nanoTime = System.nanoTime()
                val waitNanos = node.timeoutAt - nanoTime
                // If the front node is not yet due, this waits at most its remaining time, then
                // returns null so the caller checks again. A signal for an earlier node may have
                // ended the wait early.
                if (waitNanos > 0) {
                    TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                    return null
                }
                // Unlinks the due node and clears its next pointer, so it holds no reference into
                // the queue.
                val currentHead = TimeoutNode.head!!
                currentHead.next = node.next
                node.next = null
                node.state = 2
                return node
            }
            // With an empty queue, the head is returned only if the queue is still empty and the
            // full idle period has passed. A signal or early wake-up yields null.
            val startNanos = System.nanoTime()
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
            val idleHead = TimeoutNode.head!!
            if (idleHead.next != null || System.nanoTime() - startNanos < TimeoutNode.idleTimeoutNanos) {
                return null
            }
            return TimeoutNode.head
        }

        fun toUserUI(user: ChatUser?, list: List<Int>?): BranelorUserUI {
            // A null user maps to a user with id 0, empty strings and empty lists, and the Student
            // role.
            val id = user?.id.unboxOrZero()
            val fullName = user?.fullName ?: ""
            val avatarUrl = user?.avatarUrl ?: ""
            val roleName = user?.role ?: ""
            val locale = Locale.ROOT
            // The role match ignores case and uses Locale.ROOT, so device locales cannot change
            // the lowercasing. Unknown or missing roles fall back to Student.
            val lowercase = roleName.lowercase(locale)
            val lowercase2 = "Staff".lowercase(locale)
            val role = if (lowercase == lowercase2) {
                UserRole.Staff
            } else if (lowercase == "Student".lowercase(locale)) {
                UserRole.Student
            } else if (lowercase == "Guardian".lowercase(locale)) {
                UserRole.Guardian
            } else {
                UserRole.Student
            }
            val list2 = user?.clientIds
            // A non-null list argument replaces the user's own clientIds. Nested guardians, wards
            // and associated wards always receive the user's own clientIds instead.
            val clientIds = list ?: list2
            val userId = user?.userId ?: ""
            val buildings = user?.buildings ?: emptyList()
            val guardians = user?.guardians?.map { toUserUI(it, list2) } ?: emptyList()
            val wards = user?.wards?.map { toUserUI(it, list2) } ?: emptyList()
            val associatedWards = user?.associatedWards?.map { toUserUI(it, list2) } ?: emptyList()
            val sharedClasses = user?.sharedClasses?.map { BranelorClassUI(it.classId, it.name, it.buildingName) } ?: emptyList()
            // Unlike sharedClasses, otherClasses stays null when the user has none.
            val otherClasses = user?.otherClasses?.map { BranelorClassUI(it.classId, it.name, it.buildingName) }
            val map = user?.classesSharedWithWards ?: emptyMap()
            val classesSharedWithWards = map.mapValues { e ->
                (e.value).map { clazz -> BranelorClassUI(clazz.classId, clazz.name, clazz.buildingName) }
            }
            val canMessage = user?.canMessage.unboxOrFalse()
            return BranelorUserUI(
                id = id,
                userId = userId,
                fullName = fullName,
                avatarUrl = avatarUrl,
                role = role,
                clientIds = clientIds,
                buildings = buildings,
                guardians = guardians,
                wards = wards,
                associatedWards = associatedWards,
                sharedClasses = sharedClasses,
                otherClasses = otherClasses,
                classesSharedWithWards = classesSharedWithWards,
                canMessage = canMessage
            )
        }

        fun toMediaImageUI(dto: LiveFeedImageResponseDTO): MediaImageUI {
            // Missing ids, sizes and texts become 0 or empty strings, so the UI model never holds
            // nulls.
            return MediaImageUI(
                id = dto.id.unboxLongOrZero(),
                url = dto.url ?: "",
                altText = dto.altText ?: "",
                height = dto.height.unboxIntOrZero(),
                width = dto.width.unboxIntOrZero()
            )
        }

        fun toTeacherUI(dto: TeacherDTO?): TeacherUI {
            // A null DTO yields a teacher whose fields are all empty strings and whose class count
            // is 0.
            return TeacherUI(
                id = dto?.id ?: "",
                userId = dto?.userId ?: "",
                avatarUrl = dto?.avatarUrl ?: "",
                classCount = dto?.classCount.toIntOrZero(),
                email = dto?.email ?: "",
                entityType = dto?.entityType ?: "",
                firstName = dto?.firstName ?: "",
                lastName = dto?.lastName ?: ""
            )
        }

        fun hasSessionReplay(datadogContext: TelemetryContext, viewId: String): Boolean {
            // featuresContext must be a map. This cast is unchecked, so any other type throws
            // here.
            val map = datadogContext.featuresContext as Map<String, Any?>
            val sessionReplay = map["session-replay"] as Map<String, Any?>? ?: return false
            // Looks up the entry for viewId, then its "has_replay" value. A missing entry, a
            // non-map entry or a non-Boolean value all count as false.
            return ((sessionReplay[viewId] as? Map<String, Any?>)?.get("has_replay") as? Boolean) ?: false
        }

        fun createGradient(list: List<*>): GradientBrush {
            // Offsets pack two float bit patterns into one long: start (0, 0), end (0, +infinity)
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return GradientBrush(start, end, list)
        }
    }

    /**
     * Always reports the content length as unknown (-1), whatever the position.
     */
    override fun contentLength(position: SeekPosition): Long = -1L

    /**
     * Each call returns a new, empty, mutable list.
     */
    override fun create(): Any = ArrayList<Any?>()

    override fun createClock(): SeekIndex = FixedSeekIndex(-9223372036854775807L)

    /**
     * Intentionally does nothing, so timeouts set through this interface have no effect.
     */
    override fun setTimeout(timeout: Long) {}

    override fun resolveAttributes(context: Context, key: String, formatter: ChatTextFormatter): VersionSelection {
        val result = VersionSelection().apply {
            localVersion = formatter.localVersion(context, key)
            remoteVersion = formatter.remoteVersion(key, true, context)
            // Both versions 0 give 0. A tie or a newer local version gives -1, so local 5 and
            // remote 5 give -1, while local 3 and remote 5 give 1.
            selection = when {
                localVersion == 0 && remoteVersion == 0 -> 0
                localVersion >= remoteVersion -> -1
                else -> 1
            }
        }
        return result
    }
}
