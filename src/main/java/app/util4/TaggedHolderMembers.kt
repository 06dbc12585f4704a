@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_SUPER_CLASS")
/*
 * Library members that TaggedHolder's merged roles use under their own names: Compose's UI applier
 * and draw context, media3's cue timeline, and the rest below. Each maps onto the library's member.
 */
package app.util4

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.first

// The UI applier's tree (kind 24).

fun LayoutNode.insertChildAt(index: Int, node: LayoutNode) = insertAt(index, node)

fun LayoutNode.removeAllChildren() = removeAll()

/** Tells the owner that a batch of tree changes has been applied. */
fun Owner.y() = onEndApplyChanges()

// The draw context over a CanvasDrawScope (kind 1).

/** The scope's draw parameters, with the size as its packed Long. */
class DrawParamsView(private val params: CanvasDrawScope.DrawParams) {
    var canvas: Canvas
        get() = params.canvas
        set(value) {
            params.canvas = value
        }
    var density: Density
        get() = params.density
        set(value) {
            params.density = value
        }
    var layoutDirection: LayoutDirection
        get() = params.layoutDirection
        set(value) {
            params.layoutDirection = value
        }
    var size: Long
        get() = params.size.packedValue
        set(value) {
            params.size = androidx.compose.ui.geometry.Size(value)
        }
}

val CanvasDrawScope.params: DrawParamsView
    get() = DrawParamsView(drawParams)

// media3 (the cue timeline, kind 8).

fun mediautil.Assertions.checkArgument(expression: Boolean) =
    androidx.media3.common.util.Assertions.checkArgument(expression)

/** Removes every child of the root, as the applier's clear does. */
fun LayoutNode.resetChildren() = removeAll()

// jsoup (the first-match search, kind 7).

fun org.jsoup.nodes.Node.childCount(): Int = childNodeSize()

fun org.jsoup.nodes.Node.child(index: Int): org.jsoup.nodes.Node = childNode(index)

val org.jsoup.nodes.Node.parent: org.jsoup.nodes.Node?
    get() = parent()

// firebase-messaging's notification parameters (the notification display, kind 10).

private fun com.google.firebase.messaging.NotificationParams.hidden(name: String): Any? =
    com.google.firebase.messaging.NotificationParams::class.java.getDeclaredMethod(name)
        .also { it.isAccessible = true }.invoke(this)

/** The message data the parameters were read from. */
val com.google.firebase.messaging.NotificationParams.bundle: android.os.Bundle
    get() = com.google.firebase.messaging.NotificationParams::class.java.getDeclaredField("data")
        .also { it.isAccessible = true }.get(this) as android.os.Bundle

fun com.google.firebase.messaging.NotificationParams.analyticsData(): android.os.Bundle = paramsForAnalyticsIntent()

/** The message's event time in ms, when it has one. */
fun com.google.firebase.messaging.NotificationParams.eventTime(): Long? = getLong("gcm.n.event_time")

fun com.google.firebase.messaging.NotificationParams.vibrateTimings(): LongArray? = getVibrateTimings()

/** Light colour, on ms and off ms, when the message sets lights. */
fun com.google.firebase.messaging.NotificationParams.lightSettings(): IntArray? = hidden("getLightSettings") as IntArray?

// The chat and rooms sources (kinds 19, 27, 28).

/** The enrolled classes: page token, page size, sub-term status filter, then the two sort orders. */
suspend fun chat.api.ChatAudienceApi.getClasses(page: Int, pageSize: Int, status: String, sortPublished: String, sortName: String) =
    getEnrolledCourses(page, pageSize, status, sortPublished, sortName)

/** The chat audience; absent text filters are sent empty. */
suspend fun chat.api.ChatAudienceApi.getContacts(
    clientId: Int,
    pageToken: Int?,
    pageSize: Int?,
    role: String?,
    query: String?,
    classId: String?,
    enrollments: String?,
) = getChatAudiences(clientId, pageToken, pageSize, role ?: "", query ?: "", classId ?: "", enrollments ?: "")

fun app.support.AppBridge.Companion.toContact(dto: com.branelor.global.messages.provider.repository.remote.api.models.ContactItemDTO) =
    toContactItem(dto)

fun app.support.AppBridge.Companion.toRequest(request: chat.model.CreateChannelRequest) = toChannelRequest(request)

/** The signed-in Rooms user now, as a Success or a Failure. */
suspend fun app.rooms.RoomsUserStore.execute(): result.Result<app.chat3.RoomsUser> =
    invoke().first()

fun app.model.ClassInfo.isParent(): Boolean = isGuardian

// Retrofit replies, read as the remote sources read them.

val <T> retrofit2.Response<T>.raw: okhttp3.Response
    get() = raw()

val <T> retrofit2.Response<T>.body: T?
    get() = body()

fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful

/** A class of the enrolled-classes page: the contact count comes first in the reply's order. */
fun ClassItem(contacts: Int, id: String, name: String): chat.model.ClassItem = chat.model.ClassItem(id, name, contacts)

/** A contacts page whose items may be null-typed. */
fun ContactsPage(list: List<Any?>, totalItems: Int, totalPages: Int, nextPageToken: Int, previousPageToken: Int) =
    chat.model.ContactsList(list.filterIsInstance<chat.model.ContactItem>(), totalItems, totalPages, nextPageToken, previousPageToken)

/** The role a contacts filter tab asks the audience call for ("student", "guardian", "staff", "class"). */
val chat.model.ContactsFilterRole.value: String
    get() = when (this) {
        chat.model.ContactsFilterRole.Students -> "student"
        chat.model.ContactsFilterRole.Guardians -> "guardian"
        chat.model.ContactsFilterRole.Staff -> "staff"
        chat.model.ContactsFilterRole.Classes -> "class"
    }

// media3's closed-caption tracks (kind 11).

fun mediautil.Assertions.checkWithMessage(message: String, expression: Boolean) =
    androidx.media3.common.util.Assertions.checkArgument(expression, message)

/** Throws when generateNewId was not called first. */
fun androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator.ensureInitialized() {
    try {
        androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator::class.java
            .getDeclaredMethod("maybeThrowUninitializedError").also { it.isAccessible = true }.invoke(this)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> androidx.media3.common.Format.Builder.field(name: String): T =
    androidx.media3.common.Format.Builder::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T

var androidx.media3.common.Format.Builder.id: String?
    get() = field("id")
    set(value) {
        setId(value)
    }
var androidx.media3.common.Format.Builder.containerMimeType: String?
    get() = field("containerMimeType")
    set(value) {
        setContainerMimeType(value)
    }
var androidx.media3.common.Format.Builder.sampleMimeType: String?
    get() = field("sampleMimeType")
    set(value) {
        setSampleMimeType(value)
    }
var androidx.media3.common.Format.Builder.selectionFlags: Int
    get() = field("selectionFlags")
    set(value) {
        setSelectionFlags(value)
    }
var androidx.media3.common.Format.Builder.language: String?
    get() = field("language")
    set(value) {
        setLanguage(value)
    }
var androidx.media3.common.Format.Builder.accessibilityChannel: Int
    get() = field("accessibilityChannel")
    set(value) {
        setAccessibilityChannel(value)
    }
var androidx.media3.common.Format.Builder.initializationData: List<ByteArray>?
    get() = field("initializationData")
    set(value) {
        setInitializationData(value)
    }

// Play services tasks (the telemetry logger, kind 3).

fun <T> com.google.android.gms.tasks.Task<T>.addOnComplete(
    executor: java.util.concurrent.Executor,
    listener: com.google.android.gms.tasks.OnFailureListener,
): com.google.android.gms.tasks.Task<T> = addOnFailureListener(executor, listener)

/** Sets the flow's value; with [expected] given, only when the value is still [expected]. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.compareAndSetState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}

// Compose's pointer interop (kind 15).

fun androidx.compose.ui.layout.LayoutCoordinates.localToRoot(offset: Long): Long =
    localToRoot(androidx.compose.ui.geometry.Offset(offset)).packedValue

val androidx.compose.ui.input.pointer.PointerEvent.source: androidx.compose.ui.input.pointer.InternalPointerEvent?
    get() = internalPointerEvent

/** Whether movement consumption is suppressed for the event (the view did not disallow intercept). */
var androidx.compose.ui.input.pointer.InternalPointerEvent.D: Boolean
    get() = suppressMovementConsumption
    set(value) {
        suppressMovementConsumption = value
    }

fun androidx.compose.ui.input.pointer.PointerInputChange.isConsumed(): Boolean = isConsumed
