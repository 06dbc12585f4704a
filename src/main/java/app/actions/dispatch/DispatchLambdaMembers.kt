/*
 * Library members that DispatchLambda reads under their shrunk names (the LibraryMembers.kt
 * pattern): pointer, offset, size, job and mutex members of the inlined reorderable drag step.
 */
package app.actions.dispatch

/** Marks the pointer change as consumed. */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** An offset's packed value; packed offsets added (h), subtracted (g), and their x (e) and y (f). */
val androidx.compose.ui.geometry.Offset.a: Long get() = packedValue
fun androidx.compose.ui.geometry.Offset.Companion.h(first: Long, second: Long): Long =
    (androidx.compose.ui.geometry.Offset(first) + androidx.compose.ui.geometry.Offset(second)).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.h(first: androidx.compose.ui.unit.IntOffset, second: Long): Long =
    (androidx.compose.ui.geometry.Offset(first.x.toFloat(), first.y.toFloat()) + androidx.compose.ui.geometry.Offset(second)).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.h(first: Long, second: androidx.compose.ui.unit.IntOffset): Long =
    (androidx.compose.ui.geometry.Offset(first) + androidx.compose.ui.geometry.Offset(second.x.toFloat(), second.y.toFloat())).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.g(first: androidx.compose.ui.geometry.Offset, second: Long): Long =
    (first - androidx.compose.ui.geometry.Offset(second)).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.e(offset: Long): Float = androidx.compose.ui.geometry.Offset(offset).x
fun androidx.compose.ui.geometry.Offset.Companion.f(offset: Long): Float = androidx.compose.ui.geometry.Offset(offset).y

/** A packed size's width (d) and height (b). */
fun androidx.compose.ui.geometry.Size.Companion.d(size: Long): Float = androidx.compose.ui.geometry.Size(size).width
fun androidx.compose.ui.geometry.Size.Companion.b(size: Long): Float = androidx.compose.ui.geometry.Size(size).height

/** Whether the job is active; the mutex released. */
fun kotlinx.coroutines.Job.a(): Boolean = isActive
fun kotlinx.coroutines.sync.Mutex.g(owner: Any?) = unlock(owner)

/** A state's setter as the shrunk code calls it. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }

/** A ktor request's headers (i), and all [values] appended under [name] (I). */
val io.ktor.client.request.HttpRequestBuilder.i: io.ktor.http.HeadersBuilder get() = headers
fun io.ktor.http.HeadersBuilder.I(name: String, values: List<String>) = appendAll(name, values)
