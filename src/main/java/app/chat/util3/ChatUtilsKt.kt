/*
 * Gathers standalone helpers for the chat screens, grouped by the data they handle. Gson parsers
 * turn telemetry JSON objects into Provider, Container, Device, DdFormat and DdAction values and
 * rethrow listed parse failures as JsonParseException. Channel helpers return updated copies and
 * leave the input unchanged, while the Message helpers only read a message. Most composables drive
 * a DefaultComposer by hand: they open a restart group, build a dirty mask from per-parameter
 * change bits, skip the body when nothing changed, emit layout nodes in a fixed open, update and
 * close order, and register a restart block that runs them again with the same arguments. The
 * remaining functions cover text-selection anchors built from boundaries packed into a Long,
 * unsigned Long arithmetic, view tags, drawables, outlines and network requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ChatUtilsKt")
package app.chat.util3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.messages.MessageReport
import app.messages.MessageStatus
import app.messages.ReachabilityStatus
import app.messages.ReportStatus
import app.messages.ReportType
import com.bumptech.glide.ChatUiHelpers
import auth.SignInViewModel
import channelavatar.AvatarSlot
import channelheader.AvatarSizing
import channelheader.BackButtonRestart
import channelheader.BackButtonSlot
import channelheader.HeaderColors
import channelheader.HeaderIcons
import channelheader.SubtitleRestart
import channelheader.SubtitleSlot
import channellabels.ChannelLabel
import channelnames.ChannelTitleFormatter
import channelreads.updateReads
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import clickcallbacks.ClickCallback
import colors.ColorConstants
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import composablelambdas.ComposableLambdas
import composeparts.HeaderRestart
import composeparts.LifecycleObserverFactory
import composeparts.LoadingRestart
import composeparts.SignInPromptRestart
import composeparts.ViewModelLookup
import composition.ComposerHandle
import composition.DefaultComposer
import composition.Effects
import cornershapes.CornerShapes
import ddmodels.DdFormat
import flows.FlowStates
import headers.ChannelHeaderBars
import helpers.ComposeHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.io.File
import java.lang.reflect.Method
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.Arrangement
import layoutparts.BoxPolicies
import layoutparts.ColumnPolicies
import layoutparts.Insets
import layoutparts.RowPolicies
import layoutparts.Spacers
import lazyinits.LineInitializer
import lifecycleparts.DefaultsProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecyclerestarts.LifecycleEffectRestart
import materialparts.Labels
import materialparts.Palette
import materialparts.PaletteLocals
import materialparts.SelectionControls
import memberupdates.updateMemberUsers
import messagechecks.isFailed
import messagechecks.isLocallyDeleted
import messagechecks.isModerationFailed
import namechecks.NameChecks
import networkrequests.NetworkRequestHolder
import nodekeys.KeyHashes
import nodes.NodeProperties
import outlinepaths.ConvexPathOutlines
import outlinepaths.PathOutlines
import paging.ChannelPagination
import androidx.compose.ui.graphics.painter.Painter
import rowrestarts.HeaderLabelRestart
import rowrestarts.ToggleRowRestart
import selectionparts.AnchorInitializer
import selectionparts.AnchorPoint
import selectionparts.BoundaryFunction
import selectionparts.CrossState
import selectionparts.SelectableEntry
import selectionparts.SelectionSpan
import selectionparts.SelectionLayout
import composercontent.ComposerContent
import com.google.android.gms.internal.measurement.B
import com.google.android.gms.internal.measurement.I
import selectionparts.directionAt
import selectionparts.lineForOffset
import selectionparts.paragraph
import selectionparts.wordBoundary
import shared.SharedInstance
import signin.SignInContent
import signin.SignInEffect
import signinrestarts.SignInButtonRestart
import signinscreens.SignInScreenRestart
import stateevents.ContentEventLaunch
import stateevents.EventLaunch
import stateevents.OneShotContentEvent
import app.trigger.OneShotEvent
import storeowners.StoreOwnerLocal
import app.logging.LogLevel
import streamlog.LogSettings
import streamlog.TagLogger
import stringres.StringResources
import telemetry.Container
import telemetry.ContainerSource
import telemetry.DdAction
import telemetry.Device
import telemetry.DeviceType
import telemetry.Provider
import telemetry.TelemetryEnums
import telemetryparsers.JsonConverters
import textparams.LineAlignment
import textparams.LineHeightSpec
import textparams.TextAlignValue
import textstyle.PlatformSpec
import textstyle.StyleSpec
import textunits.TextUnits
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeTypography
import androidx.compose.ui.Alignment
import uimodifiers.EmptyModifier
import uimodifiers.ModifierChain
import uimodifiers.ModifierMaterializer
import userupdates.collectUsers
import userupdates.updateMessageUsers
import androidx.savedstate.SavedStateRegistryOwner
import vmcallbacks.ViewModelCallback
import widgets.ButtonStyles
import widgets.Buttons
import widgets.EnumValueArrays
import widgets.IconViews
import widgets.ProgressIndicators
import widgets.Texts
import worklog.WorkLogger
import composition.canSkip
import composition.changedFlag
import composition.currentLocalMap
import composition.defaultsInvalid
import composition.endGroup
import composition.invoke
import messaging.support.updateBlock
import uimodifiers.instance
import materialparts.accent
import theme.accent
import lifecycleparts.defaultExtras
import worklog.minLevel
import streamlog.allows
import streamlog.gate
import streamlog.sink
import streamlog.write
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

const val DEFAULT_VALUE: Int = 0

const val INITIAL_VALUE: Int = 0

@JvmField
var sharedInstance: SharedInstance? = null

/**
 * All three fields are optional: a missing domain or name key gives null, and a missing type key
 * leaves type at 0. A present type string is matched against the entries from
 * EnumValueArrays.values(14) through TelemetryEnums.providerTypeJson. A string with no match makes
 * first throw NoSuchElementException, which the catch below turns into JsonParseException.
 */
fun parseProvider(jsonObject: JsonObject): Provider {
    try {
        val domain = jsonObject.get("domain")?.asString
        val name = jsonObject.get("name")?.asString
        var type = 0
        val typeJson = jsonObject.get("type")?.asString
        if (typeJson != null) {
            type = EnumValueArrays.values(14).first { TelemetryEnums.providerTypeJson(it) == typeJson }
        }
        return Provider(type, domain, name)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Provider", e)
    }
}

/**
 * Both keys are required. A missing view or source makes get return null, and dereferencing that
 * throws NullPointerException, which is wrapped below. The source string must equal the jsonValue
 * of one ContainerSource entry, otherwise first throws NoSuchElementException.
 */
fun parseContainer(jsonObject: JsonObject): Container {
    try {
        val view = JsonConverters.containerView(jsonObject.get("view").asJsonObject)
        val sourceJson = jsonObject.get("source").asString
        val source = ContainerSource.values().first { it.jsonValue == sourceJson }
        return Container(view, source)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Container", e)
    }
}

/**
 * Only type is required and must match a DeviceType jsonValue exactly; name, model, brand and
 * architecture fall back to null when their keys are absent.
 */
fun parseDevice(jsonObject: JsonObject): Device {
    try {
        val typeJson = jsonObject.get("type").asString
        val type = DeviceType.values().first { it.jsonValue == typeJson }
        val name = jsonObject.get("name")?.asString
        val model = jsonObject.get("model")?.asString
        val brand = jsonObject.get("brand")?.asString
        val architecture = jsonObject.get("architecture")?.asString
        return Device(type, name, model, brand, architecture)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }
}

/** Splits "package/path/Class" (backticks allowed) into a package name and a class name. */
fun classIdFromString(string: String, isLocal: Boolean): ClassId {
    // The slash search only looks before the first backtick, so a backticked class name may itself
    // contain slashes. For "a/b/C" the last slash is at index 3, giving package a.b and class C.
    // For "a/b/`c/d`" the search stops at the backtick at index 4, giving package a.b and class
    // c/d with the backticks removed.
    val backtick = string.indexOf('`')
    val slash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
    var packageName = ""
    val className: String
    // Without a slash, the whole string minus its backticks becomes the class name, and the
    // package name is left as the initial empty string.
    if (slash == -1) {
        className = string.replace("`", "")
    } else {
        packageName = string.substring(0, slash).replace('/', '.')
        className = string.substring(slash + 1).replace("`", "")
    }
    return ClassId(FqName(packageName), FqName(className), isLocal)
}

/**
 * Walks from this view toward the root and returns the first SavedStateRegistryOwner stored under
 * the tag key that setViewTreeOwner writes. Each step goes through parentOrTaggedParent, so a view
 * with no parent can continue through a parent recorded in a tag. The walk ends with null once the
 * next parent is not a View.
 */
fun View.findViewTreeOwner(): SavedStateRegistryOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(2131363352) as? SavedStateRegistryOwner
        if (owner != null) {
            return owner
        }
        val parent = view.parentOrTaggedParent()
        view = if (parent is View) parent else null
    }
    return null
}

/**
 * Returns an array containing state_checked and reuses the input when the scan reaches that state
 * first. A 0 entry counts as a free slot: [a, 0, 0] yields a clone [a, state_checked, 0], and the
 * input is not touched. With no free slot the array grows by one, so [a, b] becomes [a, b,
 * state_checked].
 */
fun withCheckedState(states: IntArray): IntArray {
    for (i in states.indices) {
        val state = states[i]
        if (state == android.R.attr.state_checked) {
            return states
        }
        if (state == 0) {
            val copy = states.clone()
            copy[i] = android.R.attr.state_checked
            return copy
        }
    }
    val copy = states.copyOf(states.size + 1)
    copy[states.size] = android.R.attr.state_checked
    return copy
}

/**
 * Only two drawable kinds yield a list. A ColorDrawable becomes a single-color list, and from API
 * 29 a ColorStateListDrawable returns its own list. Null and any other drawable give null.
 */
fun colorStateListOf(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

/**
 * Prefers the real parent. Only when that is null does it fall back to a ViewParent kept under a
 * view tag, and a tag holding anything else yields null.
 */
fun View.parentOrTaggedParent(): ViewParent? {
    val parent = parent
    if (parent != null) {
        return parent
    }
    return getTag(2131363349) as? ViewParent
}

/**
 * Reads the report map from extraData and fills each missing or wrongly typed field with a default
 * instead of failing. The defaults are id 0, empty strings for the ids and timestamps, OPEN for an
 * unrecognised status and UNKNOWN for an unrecognised message status. Only a missing or non-map
 * report returns null.
 */
fun Message.parseMessageReport(): MessageReport? {
    val report = extraData["report"] as? Map<*, *> ?: return null

    return MessageReport(
        id = (report["id"] as? Number)?.toInt() ?: 0,
        status = ReportStatus.entries.firstOrNull { it.value == (report["status"] as? String ?: "") }
            ?: ReportStatus.OPEN,
        reporterId = report["reporter_id"] as? String ?: "",
        reportedAt = report["reported_at"] as? String ?: "",
        updatedAt = report["updated_at"] as? String ?: "",
        messageStatus = MessageStatus.entries
            .firstOrNull { it.value == (report["message_status"] as? String ?: "") }
            ?: MessageStatus.UNKNOWN,
        reportType = when (report["reporter_id"] as? String) {
            // The report type depends on reporter_id alone. A missing or empty id gives NONE, the
            // single fixed id in the next branch gives AUTO, and any other id gives MANUAL.
            null -> ReportType.NONE
            "" -> ReportType.NONE
            "00000000-0000-0000-0000-000000000000" -> ReportType.AUTO
            else -> ReportType.MANUAL
        }
    )
}

/**
 * True when any one of the four is present: a quoted message, an edited message, an active command
 * or at least one attachment.
 */
fun ComposerContent.hasContent(): Boolean {
    return quotedMessage != null || editedMessage != null || activeCommand != null || !attachments.isEmpty()
}

/**
 * A message qualifies only if it is neither locally deleted nor failed and has no moderation
 * action. It then needs a retry when its sync status is FAILED_PERMANENTLY or SYNC_NEEDED, or when
 * isModerationFailed returns true.
 */
fun Message.needsSyncRetry(): Boolean {
    return !isLocallyDeleted() &&
        !isFailed() &&
        moderation?.action == null &&
        (syncStatus in setOf(SyncStatus.FAILED_PERMANENTLY, SyncStatus.SYNC_NEEDED) ||
            isModerationFailed())
}

/**
 * Builds on parseMessageReport, so a message without a report is never auto flagged. The type must
 * be AUTO, the status OPEN and the message status FLAGGED.
 */
fun Message.isAutoFlagged(): Boolean {
    val report = parseMessageReport() ?: return false
    return report.reportType == ReportType.AUTO &&
           report.status == ReportStatus.OPEN &&
           report.messageStatus == MessageStatus.FLAGGED
}

/**
 * A MANUAL report counts here only once its status is CLOSED; the message status is not consulted.
 */
fun Message.isManuallyClosed(): Boolean {
    val report = parseMessageReport() ?: return false
    return report.reportType == ReportType.MANUAL &&
           report.status == ReportStatus.CLOSED
}

/**
 * A blank current user id returns false before any parsing, so a report with an empty reporter id
 * cannot match. Otherwise the report must be MANUAL and OPEN, and its reporter id must equal
 * currentUserId.
 */
fun Message.isOpenManualReportByUser(currentUserId: String): Boolean {
    if (currentUserId.isBlank()) return false
    val report = parseMessageReport() ?: return false
    return report.reportType == ReportType.MANUAL &&
           report.status == ReportStatus.OPEN &&
           currentUserId == parseMessageReport()?.reporterId
}

/**
 * Matches by id alone, so two distinct User objects with the same id count as the same sender.
 */
fun Message.isSentBy(user: User?): Boolean = this.user.id == user?.id

/**
 * Classifies by the general category that Character.getType returns. It is true for exactly the
 * seven category values listed and false for every other category.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Only builds the path under filesDir; neither the file nor its datastore directory is created
 * here.
 */
fun Context.prefsFile(name: String): File = File(applicationContext.filesDir, "datastore/$name.preferences_pb")

/**
 * Removes every member entry whose user id matches. memberCount drops by one when at least one
 * entry matched, so a channel with memberCount 5 and one matching member comes back with 4. An id
 * that matches nobody, including null, returns a copy with the members and the count unchanged.
 */
fun Channel.removeMember(userId: String?): Channel {
    val filteredMembers = members.filterNot { it.user.id == userId }
    val isUserMember = members.any { it.user.id == userId }
    return copy(
        members = filteredMembers,
        memberCount = if (isUserMember) memberCount - 1 else memberCount
    )
}

/**
 * Drops the membership only when its user id equals userId; any mismatch keeps it. A null
 * membership reads as a null id, so a null userId also takes the first branch, and the result is
 * null either way.
 */
fun Channel.clearMembershipIfUser(userId: String?): Channel {
    val membership = membership
    val membershipUserId = membership?.user?.id
    return copy(membership = if (membershipUserId != userId) membership else null)
}

/**
 * Writes under the tag key that findViewTreeOwner reads. Passing null clears the tag, so a later
 * lookup moves on to the parent.
 */
fun View.setViewTreeOwner(owner: SavedStateRegistryOwner?) {
    setTag(2131363352, owner)
}

/**
 * Chooses the call by API level. From 30, any path goes to PathOutlines. On 29, ConvexPathOutlines
 * is tried and an IllegalArgumentException it throws is swallowed. Below 29, only convex paths are
 * applied, and any other path leaves the outline untouched.
 */
fun setOutlinePath(outline: Outline, path: Path) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 30) {
        PathOutlines.setPath(outline, path)
    } else if (sdk >= 29) {
        try {
            ConvexPathOutlines.setPath(outline, path)
        } catch (e: IllegalArgumentException) {
            // the outline keeps its previous shape
        }
    } else if (path.isConvex) {
        ConvexPathOutlines.setPath(outline, path)
    }
}

/**
 * Visible only when enabled is true. Then either an open manual report filed by currentUserId or
 * an open automatic flag makes the report visible.
 */
fun Message.hasVisibleReport(enabled: Boolean, currentUserId: String): Boolean {
    return enabled && (isOpenManualReportByUser(currentUserId) || isAutoFlagged())
}

/**
 * The parent of the given name becomes the package part of the ClassId; the class part comes from
 * NameChecks.checkedShortName, which receives the parent and the full name.
 */
fun topLevelClassId(topLevelFqName: FqName): ClassId {
    val parent = topLevelFqName.parent()
    return ClassId(parent, NameChecks.checkedShortName(parent, "parent(...)", topLevelFqName, "shortName(...)"))
}

/** Compares two longs as unsigned values. */
fun ulongCompare(first: Long, second: Long): Int {
    // Flipping the sign bit maps unsigned order onto signed order. For first = -1, the largest
    // unsigned value, and second = 1, the flipped values are Long.MAX_VALUE and Long.MIN_VALUE +
    // 1, so the result is positive.
    return (first xor Long.MIN_VALUE).compareTo(second xor Long.MIN_VALUE)
}

/** Converts a long, read as unsigned, to a double. */
fun ulongToDouble(value: Long): Double {
    // The value is split so that each part is non-negative. The top 53 bits, shifted down, convert
    // to a double exactly and are scaled back up by 2048, and then the low 11 bits are added. For
    // -1 this gives 2^64 - 2048 + 2047, which rounds to 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

/** Formats a long, read as unsigned, in the given radix. */
fun ulongToString(radix: Int, value: Long): String {
    // A non-negative Long has the same digits whether it is read as signed or unsigned, so the
    // plain conversion is enough.
    if (value >= 0L) {
        return value.toString(radix)
    }
    // Halving with ushr first keeps the dividend non-negative, and doubling the result back gives
    // a quotient at most one too small, which the remainder check corrects. For radix 10 and value
    // -1, (2^63 - 1) / 10 doubled is 1844674407370955160 and the wrapped remainder is 15. That is
    // reduced to 5 and the quotient rises by one, printing 18446744073709551615.
    val divisor = radix.toLong()
    var quotient = ((value ushr 1) / divisor) shl 1
    var remainder = value - quotient * divisor
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

/**
 * Builds the channel header from the view model. The connection state and the current user are
 * collected as state, while typing users, message mode and the settings flag are read directly.
 * The back button, subtitle and avatar are passed as composable lambdas created under fixed keys,
 * so their slots stay stable from one recomposition to the next. The subtitle lambda captures the
 * collected current-user state rather than its current value.
 */
fun ChannelScreenHeader(
    channel: Channel,
    currentUserId: String?,
    isNotificationActive: Boolean,
    currentUserReachabilityStatus: ReachabilityStatus,
    onNavigationBackClick: () -> Unit,
    onHeaderClick: () -> Unit,
    viewModel: MessageListViewModel,
    modifier: ModifierChain?,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-1457805811)
    // Each parameter adds one bit pair to the dirty mask: the higher bit when the composer reports
    // a change and the lower bit otherwise. Each following parameter's pair sits three bits higher
    // than the one before it.
    val dirty = changed or
        (if (c.changed(channel)) 4 else 2) or
        (if (c.changed(currentUserId)) 32 else 16) or
        (if (c.changedFlag(isNotificationActive)) 256 else 128) or
        (if (c.changed(currentUserReachabilityStatus)) 2048 else 1024) or
        (if (c.changedInstance(onNavigationBackClick)) 16384 else 8192) or
        (if (c.changedInstance(onHeaderClick)) 131072 else 65536) or
        (if (c.changedInstance(viewModel)) 1048576 else 524288)
    // The body is skipped only when the masked bits show every checked parameter unchanged and
    // canSkip allows it. Otherwise the flows are collected again and the header bar is emitted
    // again.
    if ((dirty and 0x492493) == 4793490 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        val connectionState = FlowStates.collect(viewModel.connectionState, c)
        val currentUser = FlowStates.collect(viewModel.currentUser, c)
        val settingEnabled = viewModel.settings.isEnabled()
        ChannelHeaderBars.headerBar(
            channel,
            currentUser.value,
            connectionState.value,
            androidx.compose.foundation.layout.c_2.f(modifier, 60f),
            viewModel.typingUsers.value,
            viewModel.messageMode.value,
            ColorConstants.surface,
            null,
            0.0f,
            onNavigationBackClick,
            null,
            ComposableLambdas.create(681879575, BackButtonSlot(0, onNavigationBackClick), c),
            ComposableLambdas.create(
                -1466521256,
                SubtitleSlot(
                    settingEnabled,
                    channel,
                    currentUserId,
                    isNotificationActive,
                    currentUserReachabilityStatus,
                    onHeaderClick,
                    currentUser,
                ),
                c,
            ),
            ComposableLambdas.create(680045209, AvatarSlot(channel, 8), c),
            c,
            (dirty and 0xe) or 0x180000 or ((dirty shl 15) and 0x70000000),
        )
    }
    // The safe call skips registration when endRestartGroup yields no scope. Otherwise
    // HeaderRestart is stored there, so this header can be run again with the same arguments and
    // the caller's original changed flags.
    c.endRestartGroup()?.updateBlock = HeaderRestart(
        channel,
        currentUserId,
        isNotificationActive,
        currentUserReachabilityStatus,
        onNavigationBackClick,
        onHeaderClick,
        viewModel,
        modifier,
        changed,
        1,
    )
}

/**
 * Swaps in the new member for each entry with the same userId and keeps the list order. A member
 * not already listed is not added, and memberCount is left as it is.
 */
fun Channel.replaceMember(member: Member): Channel {
    val updatedMembers = members.map { if (it.userId == member.userId) member else it }
    return copy(members = updatedMembers)
}

/**
 * Lays out a clickable row: a call that receives the other members' image and name pairs, a
 * spacer, and a column holding the channel title over a second line. The second line shows the
 * other member's localized role when the channel has at most two members and that member's
 * metadata holds a non-empty role string. In larger channels it shows a fixed string resource
 * instead.
 */
fun ChannelSubtitle(
    channel: Channel,
    currentUser: User?,
    currentUserId: String?,
    isNotificationActive: Boolean,
    currentUserReachabilityStatus: ReachabilityStatus,
    onHeaderClick: () -> Unit,
    modifier: ModifierChain?,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-364898033)
    val dirty = changed or
        (if (c.changed(channel)) 4 else 2) or
        (if (c.changed(currentUser)) 32 else 16) or
        (if (c.changedFlag(isNotificationActive)) 2048 else 1024) or
        (if (c.changed(currentUserReachabilityStatus)) 16384 else 8192) or
        (if (c.changedInstance(onHeaderClick)) 131072 else 65536) or
        (if (c.changed(modifier)) 1048576 else 524288)
    // The body runs when any parameter bit shows a change or skipping is not allowed; the trailing
    // else skips the whole group.
    if ((dirty and 0x92413) != 599058 || !c.canSkip()) {
        c.startReplaceGroup(-1543617338)
        val remembered = c.rememberedValue()
        val empty = Composer.Empty
        val interactionSource =
            (if (remembered === empty) ComposeHelpers.newInteractionSource(c) else remembered) as MutableInteractionSource
        c.endGroup(false)
        val paddedModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 0.0f, 16f, 0.0f, 11,
        )
        c.startReplaceGroup(-1543608852)
        // The click wrapper is rebuilt only when onHeaderClick's bits show a change or the slot is
        // still empty. An unchanged lambda therefore keeps the same remembered wrapper, and the
        // clickable modifier receives a stable callback.
        val clickChanged = (dirty and 0x70000) == 131072
        var clickHandler = c.rememberedValue()
        if (clickChanged || clickHandler === empty) {
            clickHandler = ClickCallback(2, onHeaderClick)
            c.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickHandler as () -> Unit
        c.endGroup(false)
        val clickableModifier = androidx.compose.foundation.d_2.b(paddedModifier, interactionSource, null, false, null, onClick, 28)

        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, c, 0)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(c, clickableModifier)
        val rowFactory = NodeProperties.constructor
        // Emitting a node follows a fixed order: open a reusable node, create it while inserting
        // or reuse the existing one, then apply the policy, locals, key hash and modifier. The key
        // hash is written only while inserting or when the stored value differs from the current
        // one.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(rowFactory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, rowPolicy)
        Effects.update(NodeProperties.setLocals, c, rowLocals)
        val rowSetKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            KeyHashes.applyKeyHash(rowKeyHash, c, rowKeyHash, rowSetKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, rowModifier)

        // isDirectMessage needs both the notification flag and exactly two members.
        // otherMemberCount subtracts one for the current user, so a channel of 5 reports 4. The
        // pair list filters members by the current user's id; when currentUser is null no member
        // is filtered out.
        val isDirectMessage = isNotificationActive && channel.memberCount == 2
        val locale = com.bumptech.glide.c_2.A(currentUser)
        val otherMemberCount = channel.memberCount - 1
        val otherMembers = channel.members.filter { it.user.id != currentUser?.id }
        val avatars = otherMembers.map { Pair(it.user.image, it.user.name) }
        android.support.v4.media.session.b_2.i(
            locale,
            otherMemberCount,
            avatars,
            null,
            isDirectMessage,
            currentUserReachabilityStatus,
            AvatarSizing(0.0f, 40f, 5),
            c,
            (dirty shl 3) and 0x70000,
            8,
        )
        val emptyModifier = EmptyModifier.instance
        Spacers.spacer(c, androidx.compose.foundation.layout.c_2.m(emptyModifier, 8f))

        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, c, 0)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(c, emptyModifier)
        val columnFactory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(columnFactory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, columnPolicy)
        Effects.update(NodeProperties.setLocals, c, columnLocals)
        val columnSetKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            KeyHashes.applyKeyHash(columnKeyHash, c, columnKeyHash, columnSetKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, columnModifier)

        // The Context is read from the composition locals, and a new ChannelTitleFormatter is
        // built on each pass to format the title for the current user.
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        val title = ChannelTitleFormatter(context).format(channel, currentUser)
        val titleColor = HeaderColors.title
        val titleWeight = FontWeight.Bold
        val titleSize = TextUnits.sp(20)
        val titleSpacing = TextUnits.pack(0.3f, 4294967296L)
        val styleKey = Texts.localStyle
        val titleBaseStyle = c.consume(styleKey) as StyleSpec
        val titleLineHeight = TextUnits.em(1.2)
        val titlePlatformSpec = PlatformSpec()
        val titleLineHeightSpec = LineHeightSpec(0, LineAlignment.center)
        Texts.text(
            title, null, titleColor, titleSize, titleWeight, titleSpacing, null, 0L, 2, false, 1, 0, null,
            titleBaseStyle.merge(
                StyleSpec(0L, 0L, null, null, null, 0L, 0, titleLineHeight, titlePlatformSpec, titleLineHeightSpec, 15073279),
            ),
            c, 200064, 3120, 55122,
        )
        // The two branches open replace groups under different keys, so when memberCount crosses
        // two the earlier second line is replaced instead of being reused for the other kind.
        if (channel.memberCount <= 2) {
            c.startReplaceGroup(1767369530)
            // Takes the first member whose id differs from the current user's. Nothing is shown
            // when there is no such member, when metadata is not a map, or when role is not a
            // non-empty string.
            val otherMember = channel.members.firstOrNull { it.user.id != currentUser?.id }
            val metadata = otherMember?.user?.extraData?.get("metadata")
            if (metadata is Map<*, *>) {
                val role = metadata["role"]
                if (role is String && role.length > 0) {
                    val roleLabel = JsonConverters.localizedLabel(role, com.bumptech.glide.c_2.A(currentUser))
                    val roleColor = HeaderColors.subtitle
                    val roleSize = TextUnits.sp(11)
                    val roleSpacing = TextUnits.pack(0.4f, 4294967296L)
                    val roleBaseStyle = c.consume(Texts.localStyle) as StyleSpec
                    val roleLineHeight = TextUnits.defaultLineHeight()
                    val rolePlatformSpec = PlatformSpec()
                    val roleLineHeightSpec = LineHeightSpec(0, 0.0f)
                    Texts.text(
                        roleLabel, null, roleColor, roleSize, null, roleSpacing, null, 0L, 0, false, 0, 0, null,
                        roleBaseStyle.merge(
                            StyleSpec(0L, 0L, null, null, null, 0L, 0, roleLineHeight, rolePlatformSpec, roleLineHeightSpec, 15073279),
                        ),
                        c, 3456, 0, 65394,
                    )
                }
            }
            c.endGroup(false)
        } else {
            c.startReplaceGroup(1766458595)
            val membersLabel = StringResources.load(c, 2132017612)
            val membersColor = HeaderColors.subtitle
            val membersSize = TextUnits.sp(11)
            val membersSpacing = TextUnits.pack(0.4f, 4294967296L)
            val membersWeight = FontWeight.Medium
            val membersBaseStyle = c.consume(styleKey) as StyleSpec
            val membersLineHeight = TextUnits.defaultLineHeight()
            val membersPlatformSpec = PlatformSpec()
            val membersLineHeightSpec = LineHeightSpec(0, 0.0f)
            Texts.text(
                membersLabel, null, membersColor, membersSize, membersWeight, membersSpacing, null, 0L, 0, false, 0, 0, null,
                membersBaseStyle.merge(
                    StyleSpec(0L, 0L, null, null, null, 0L, 0, membersLineHeight, membersPlatformSpec, membersLineHeightSpec, 15073279),
                ),
                c, 200064, 0, 65362,
            )
            c.endGroup(false)
        }
        // The two node groups close innermost first: the column, then the row.
        c.endGroup(true)
        c.endGroup(true)
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.updateBlock = SubtitleRestart(
        channel,
        currentUser,
        currentUserId,
        isNotificationActive,
        currentUserReachabilityStatus,
        onHeaderClick,
        modifier,
        changed,
    )
}

/**
 * Sets both flags together on each entry with a matching user id. Other members are untouched, and
 * the membership field is not changed here.
 */
fun Channel.updateMemberBanned(memberUserId: String, banned: Boolean, shadowBanned: Boolean): Channel {
    val updatedMembers = members.map {
        if (it.user.id != memberUserId) it else it.copy(shadowBanned = shadowBanned, banned = banned)
    }
    return copy(members = updatedMembers)
}

/**
 * Whatever modifier is passed in, the composed body leaves currentModifier as
 * EmptyModifier.instance, and that value is what the restart block receives.
 */
fun NavigationBackButton(
    onNavigationBackClick: () -> Unit,
    modifier: EmptyModifier?,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(2104222962)
    val dirty = (if (c.changedInstance(onNavigationBackClick)) 4 else 2) or changed
    var currentModifier = modifier
    if ((dirty and 3) == 2 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        currentModifier = EmptyModifier.instance
        c.startReplaceGroup(1451776497)
        // The click wrapper stays in its slot until the bits for onNavigationBackClick show a
        // change, so recomposing with the same lambda reuses the same callback object.
        val clickChanged = (dirty and 0xe) == 4
        var clickHandler = c.rememberedValue()
        if (clickChanged || clickHandler === Composer.Empty) {
            clickHandler = ClickCallback(1, onNavigationBackClick)
            c.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickHandler as () -> Unit
        c.endGroup(false)
        Buttons.iconButton(onClick, null, false, null, HeaderIcons.backContent, c, 196608, 30)
    }
    c.endRestartGroup()?.updateBlock = BackButtonRestart(onNavigationBackClick, currentModifier, changed, 0)
}

/**
 * Only a member whose userId equals the current membership's userId replaces it. Any other member,
 * including one offered while membership is null, leaves membership as it was. In that case a WARN
 * line is logged under Chat:ChannelTools when the log gate allows that level.
 */
fun Channel.updateMembership(member: Member): Channel {
    var updated: Member? = member
    if (member.userId != membership?.userId) {
        updated = null
    }
    if (updated == null) {
        updated = membership
        val gate = LogSettings.gate
        val level = LogLevel.WARN
        if (gate.allows(level, "Chat:ChannelTools")) {
            LogSettings.sink.write(
                level,
                "Chat:ChannelTools",
                "[updateMembership] rejected; memberUserId(${member.userId}) != membershipUserId(${membership?.userId})",
                null,
            )
        }
    }
    return copy(membership = updated)
}

/**
 * Wraps onConsume and onAction with rememberLatest, so the launched block can call the newest
 * callbacks through stable holders. The EventLaunch block is rebuilt when event or either holder
 * changes, and launchedEffect receives event as its key.
 */
fun EventEffect(
    event: OneShotEvent,
    onConsume: () -> Unit,
    onAction: suspend () -> Unit,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startReplaceGroup(131724772)
    val latestConsume = Effects.rememberLatest(onConsume, c)
    val latestAction = Effects.rememberLatest(onAction, c)
    c.startReplaceGroup(532962906)
    val invalid = c.changed(event) or c.changed(latestAction) or c.changed(latestConsume)
    var block = c.rememberedValue()
    if (invalid || block === Composer.Empty) {
        block = EventLaunch(event, latestAction, latestConsume, null)
        c.updateRememberedValue(block)
    }
    val launchBlock = block as Function2<*, *, *>
    c.endGroup(false)
    Effects.launchedEffect(launchBlock, c, event)
    c.endGroup(false)
}

/**
 * Sets banned only when the membership belongs to memberUserId. Otherwise, including when
 * membership is null, the copy keeps membership unchanged. Unlike updateMemberBanned, neither the
 * members list nor shadowBanned is touched.
 */
fun Channel.updateMembershipBanned(memberUserId: String, banned: Boolean): Channel {
    val updated = membership
        ?.takeIf { it.userId == memberUserId }
        ?.copy(banned = banned)
        ?: membership
    return copy(membership = updated)
}

/**
 * Follows the same pattern as EventEffect, but onAction takes one argument and the block is built
 * by ContentEventLaunch. This variant has no changed parameter and so folds no caller bits.
 */
fun ContentEventEffect(
    event: OneShotContentEvent,
    onConsume: () -> Unit,
    onAction: suspend (Any?) -> Unit,
    composer: ComposerHandle?,
) {
    val c = composer as DefaultComposer
    c.startReplaceGroup(-1661485958)
    val latestConsume = Effects.rememberLatest(onConsume, c)
    val latestAction = Effects.rememberLatest(onAction, c)
    c.startReplaceGroup(532994516)
    val invalid = c.changed(event) or c.changed(latestAction) or c.changed(latestConsume)
    var block = c.rememberedValue()
    if (invalid || block === Composer.Empty) {
        block = ContentEventLaunch(event, latestAction, latestConsume, null)
        c.updateRememberedValue(block)
    }
    val launchBlock = block as Function2<*, *, *>
    c.endGroup(false)
    Effects.launchedEffect(launchBlock, c, event)
    c.endGroup(false)
}

/**
 * Replaces the read entry for the same user, or appends one if there is none, and a replaced entry
 * moves to the end. For reads [A, B] and a new read for A the list becomes [B, A']. The result
 * then goes through updateReads with currentUserId.
 */
fun Channel.updateReadState(newRead: ChannelUserRead, currentUserId: String): Channel {
    val existingRead = read.firstOrNull { it.user.id == newRead.user.id }

    val newReadList = if (existingRead != null) {
        read.minus(existingRead).plus(newRead)
    } else {
        read.plus(newRead)
    }

    return copy(read = newReadList).updateReads(currentUserId)
}

/**
 * The event argument is not used once the body runs: targetEvent is forced to ON_CREATE, and that
 * value goes to both the observer factory and the restart block. The factory is rebuilt when
 * onEvent's bits or the lifecycle owner change. The disposable effect is keyed on the pair of
 * onEvent and lifecycleOwner.
 */
fun OnLifecycleEvent(
    changed: Int,
    onEvent: () -> Unit,
    composer: ComposerHandle?,
    event: Lifecycle.Event?,
    lifecycleOwner: LifecycleOwner,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(1136655866)
    val dirty = (if (c.changedInstance(lifecycleOwner)) 4 else 2) or changed or 0x30 or
        (if (c.changedInstance(onEvent)) 256 else 128)
    var targetEvent = event
    if ((dirty and 0x93) == 146 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        targetEvent = Lifecycle.Event.ON_CREATE
        c.startReplaceGroup(948290739)
        val invalid = ((dirty and 0x380) == 256) or c.changedInstance(lifecycleOwner)
        var effect = c.rememberedValue()
        if (invalid || effect === Composer.Empty) {
            effect = LifecycleObserverFactory(lifecycleOwner, targetEvent, onEvent, 2)
            c.updateRememberedValue(effect)
        }
        val effectFactory = effect as Function1<*, *>
        c.endGroup(false)
        Effects.disposableEffect(Pair(onEvent, lifecycleOwner), effectFactory, c)
    }
    val restartEvent = targetEvent
    c.endRestartGroup()?.updateBlock = LifecycleEffectRestart(lifecycleOwner, restartEvent, onEvent, changed, 0)
}

/**
 * A channel is copied only when at least one user gathered by getAllUsers has an entry in users;
 * any other channel is returned as the same instance. In a copied channel, messages, pinned
 * messages and members go through their update helpers and watchers through a separate call.
 * createdBy is replaced only when its id is a key in the map.
 */
fun Collection<Channel>.attachUsers(users: Map<String, User>): List<Channel> = map { channel ->
    val currentUsers = channel.getAllUsers()
    val currentUserIds = currentUsers.map(User::id)

    if (currentUserIds.any(users::containsKey)) {
        channel.copy(
            messages = channel.messages.updateMessageUsers(users),
            members = channel.members.updateMemberUsers(users).toMutableList(),
            watchers = com.google.android.gms.internal.measurement.w1_2.B(channel.watchers, users),
            createdBy = users[channel.createdBy.id] ?: channel.createdBy,
            pinnedMessages = channel.pinnedMessages.updateMessageUsers(users),
        )
    } else {
        channel
    }
}

/**
 * The 1 bit of defaults marks the modifier as omitted. Its change bits are then set without any
 * comparison, and EmptyModifier.instance is used. An explicit modifier is compared only when the
 * caller did not already supply its bits. The body centres a circular progress indicator in a box,
 * coloured with the theme accent.
 */
fun LoadingIndicator(changed: Int, defaults: Int, composer: ComposerHandle?, modifier: ModifierChain?) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-170588668)
    val useDefaultModifier = defaults and 1
    var currentModifier = modifier
    val dirty = if (useDefaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (c.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        if (useDefaultModifier != 0) {
            currentModifier = EmptyModifier.instance
        }
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(c, currentModifier)
        val factory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, boxPolicy)
        Effects.update(NodeProperties.setLocals, c, locals)
        val setKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, boxModifier)
        ProgressIndicators.circular(null, (c.consume(ThemeLocals.colors) as ThemeColors).accent, 2f, 0L, 0, c, 384, 25)
        c.endGroup(true)
    }
    c.endRestartGroup()?.updateBlock = LoadingRestart(currentModifier, changed, defaults, 1)
}

/**
 * Joins users in a fixed order: members, read entries, the creator, users collected from each
 * message, then watchers. Duplicates are kept, so a member who also has a read entry appears
 * twice.
 */
fun Channel.getAllUsers(): List<User> {
    val membersUsers = members.map(Member::user)

    val readUsers = read.map { it.user }

    return (membersUsers + readUsers + createdBy).plus(messages.flatMap { it.collectUsers() }).plus(watchers)
}

/**
 * Unless the defaults group is skipped, the padding becomes Insets built from horizontal 4 and
 * vertical 2, and the modifier becomes EmptyModifier.instance in place of the values passed in.
 * The icon and the text are both tinted with textLowEmphasis. The text is emitted only when it is
 * non-null, inside a replace group, so it can appear or disappear without shifting the icon's
 * slots.
 */
fun MessageHeaderLabel(
    painter: Painter,
    modifier: ModifierChain?,
    text: String?,
    contentPadding: Insets?,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(768712293)
    val dirty = changed or (if (c.changedInstance(painter)) 4 else 2) or 0x30 or
        (if (c.changed(text)) 256 else 128) or 0x400
    val currentModifier: ModifierChain?
    val currentPadding: Insets?
    if ((dirty and 0x493) == 1170 && c.canSkip()) {
        c.skipToGroupEnd()
        currentModifier = modifier
        currentPadding = contentPadding
    } else {
        c.startDefaults()
        val emptyModifier = EmptyModifier.instance
        val adjustedDirty: Int
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            currentModifier = modifier
            currentPadding = contentPadding
            adjustedDirty = dirty and 0x1c00.inv()
        } else {
            val vertical = 2f
            val horizontal = 4f
            currentPadding = Insets(horizontal, vertical, horizontal, vertical)
            adjustedDirty = dirty and 0x1c00.inv()
            currentModifier = emptyModifier
        }
        c.endDefaults()
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(currentModifier, currentPadding)
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.CenterVertically, c, 48)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(c, paddedModifier)
        val factory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, rowPolicy)
        Effects.update(NodeProperties.setLocals, c, locals)
        val setKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, rowModifier)
        val iconModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 0.0f, 2f, 0.0f, 11),
            14f,
        )
        val colorsKey = ThemeLocals.colors
        IconViews.icon(
            painter, null, iconModifier, (c.consume(colorsKey) as ThemeColors).textLowEmphasis, c,
            (adjustedDirty and 0xe) or 0x1b0, 0,
        )
        c.startReplaceGroup(618842951)
        if (text != null) {
            val taggedModifier = androidx.compose.ui.platform.a_2.a(emptyModifier, "Stream_MessageHeaderLabel")
            val textStyle = (c.consume(ThemeLocals.typography) as ThemeTypography).footnote
            Texts.text(
                text, taggedModifier, (c.consume(colorsKey) as ThemeColors).textLowEmphasis, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, textStyle, c, ((adjustedDirty shr 6) and 0xe) or 0x30, 0, 65528,
            )
        }
        c.endGroup(false)
        c.endGroup(true)
    }
    c.endRestartGroup()?.updateBlock = HeaderLabelRestart(painter, currentModifier, text, currentPadding, changed, 2)
}

/** Runs [block]; a false result or a missing class or method is logged and reported as false. */
fun runReflectionGuarded(message: String?, block: () -> Boolean): Boolean {
    // result stays false when either caught exception is thrown; any other exception propagates to
    // the caller.
    var result = false
    try {
        val value = block()
        // A null message suppresses the log for a false result, while the two catch branches still
        // log their prefix with an empty suffix.
        if (!value && message != null) {
            Log.e("ReflectionGuard", message)
        }
        result = value
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: " + (message ?: ""))
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: " + (message ?: ""))
    }
    return result
}

/**
 * Emits a row: a selection control bound to selected and onClick, then a vertically centred column
 * with the title in semi-bold above the label. The modifier argument is not applied; the body uses
 * EmptyModifier.instance and hands it to the restart block.
 */
fun ToggleRow(
    selected: Boolean,
    title: String,
    label: String,
    modifier: ModifierChain?,
    onClick: () -> Unit,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-491781191)
    val dirty = changed or
        (if (c.changedFlag(selected)) 4 else 2) or
        (if (c.changed(title)) 32 else 16) or
        (if (c.changed(label)) 256 else 128) or
        0xc00 or
        (if (c.changedInstance(onClick)) 16384 else 8192)
    val currentModifier: ModifierChain?
    if ((dirty and 0x2493) == 9362 && c.canSkip()) {
        c.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val emptyModifier = EmptyModifier.instance
        // Shifting by nine moves onClick's change bits into the control's second bit group, next
        // to selected's bits taken from dirty and 0xe.
        val shifted = dirty shr 9
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, c, 0)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(c, emptyModifier)
        val factory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setPolicy = NodeProperties.setPolicy
        Effects.update(setPolicy, c, rowPolicy)
        val setLocals = NodeProperties.setLocals
        Effects.update(setLocals, c, rowLocals)
        val setKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            KeyHashes.applyKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeProperties.setModifier
        Effects.update(setModifier, c, rowModifier)
        SelectionControls.control(selected, onClick, null, false, null, c, (shifted and 0x70) or (dirty and 0xe))
        val alignElement = VerticalAlignElement(Alignment.CenterVertically)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, c, 0)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(c, alignElement)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.update(setPolicy, c, columnPolicy)
        Effects.update(setLocals, c, columnLocals)
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            KeyHashes.applyKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        Effects.update(setModifier, c, columnModifier)
        val titleWeight = FontWeight.SemiBold
        Labels.label(
            title, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, c,
            ((dirty shr 3) and 0xe) or 0x30000, 0, 131038,
        )
        Labels.label(
            label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
            (dirty shr 6) and 0xe, 0, 131070,
        )
        c.endGroup(true)
        c.endGroup(true)
        currentModifier = emptyModifier
    }
    c.endRestartGroup()?.updateBlock = ToggleRowRestart(selected, title, label, currentModifier, onClick, changed, 3)
}

/**
 * Shows SignInContent.label on a button with rounded corners and colours built from the palette
 * accent. The body replaces the modifier argument with EmptyModifier.instance. onSignInClick is
 * compared only when the caller left its bits unset.
 */
fun SignInButton(
    onSignInClick: () -> Unit,
    modifier: EmptyModifier?,
    composer: ComposerHandle?,
    changed: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-1266031626)
    val dirty = (if ((changed and 6) == 0) (if (c.changedInstance(onSignInClick)) 4 else 2) or changed else changed) or 0x30
    var currentModifier = modifier
    if ((dirty and 0x13) == 18 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        currentModifier = EmptyModifier.instance
        val colors = ButtonStyles.colors((c.consume(PaletteLocals.palette) as Palette).accent(), 0L, 0L, 0L, c, 14)
        Buttons.button(
            onSignInClick,
            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(currentModifier, 1.0f), 48f),
            false,
            CornerShapes.rounded(8f),
            colors,
            null,
            null,
            SignInContent.label,
            c,
            (dirty and 0xe) or 0x30000000,
            484,
        )
    }
    c.endRestartGroup()?.updateBlock = SignInButtonRestart(changed, 15, onSignInClick, currentModifier)
}

/**
 * Lays out a column on a modifier chain built from ColorConstants.surface and a rounded corner
 * shape. The column holds a title, a muted body text and then SignInButton. onSignInClick's bits
 * are forwarded through dirty and 0xe, so the button can skip when the click lambda is unchanged.
 */
fun SignInPrompt(changed: Int, onSignInClick: () -> Unit, composer: ComposerHandle?, modifier: ModifierChain?) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-1664433832)
    val dirty = (if (c.changedInstance(onSignInClick)) 4 else 2) or changed or (if (c.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        val background = ColorConstants.surface
        val spacing = 16f
        val sheetModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.b(
                fullWidth, background, CornerShapes.roundedCorners(spacing, spacing, 0.0f, 0.0f, 12),
            ),
            spacing,
            24f,
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, c, 48)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(c, sheetModifier)
        val factory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, columnPolicy)
        Effects.update(NodeProperties.setLocals, c, locals)
        val setKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, columnModifier)
        val title = StringResources.load(c, 2132018108)
        val titleWeight = FontWeight.SemiBold
        val titleSize = TextUnits.sp(18)
        Texts.text(
            title, null, ColorConstants.onSurface, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, c,
            200064, 0, 131026,
        )
        val emptyModifier = EmptyModifier.instance
        Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(emptyModifier, 8f))
        val body = StringResources.load(c, 2132018530)
        val bodySize = TextUnits.sp(14)
        Texts.text(
            body, null, ColorConstants.onSurfaceMuted, bodySize, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            null, c, 3456, 0, 130546,
        )
        Spacers.spacer(c, androidx.compose.foundation.layout.c_2.f(emptyModifier, spacing))
        SignInButton(onSignInClick, null, c, dirty and 0xe)
        c.endGroup(true)
    }
    c.endRestartGroup()?.updateBlock = SignInPromptRestart(onSignInClick, modifier, changed, 26)
}

/**
 * When defaults has the 2 bit set, the view model is resolved from the current
 * ViewModelStoreOwner. The owner's default creation extras are used if it provides them, and
 * CreationExtras.Empty otherwise; with no owner at all, composition fails with
 * IllegalStateException. A launched effect built from the context and the view model is keyed on
 * Unit. The prompt sits in a box with BottomCenter alignment, and its clicks go through a
 * remembered ViewModelCallback.
 */
fun SignInScreen(
    modifier: EmptyModifier?,
    viewModel: SignInViewModel?,
    composer: ComposerHandle?,
    changed: Int,
    defaults: Int,
) {
    val c = composer as DefaultComposer
    c.startRestartGroup(-1479147106)
    var currentModifier = modifier
    var currentViewModel = viewModel
    val dirty = changed or 6 or (if ((defaults and 2) == 0 && c.changedInstance(viewModel)) 32 else 16)
    if ((dirty and 0x13) == 18 && c.canSkip()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        val emptyModifier = EmptyModifier.instance
        // When the caller's 1 bit is set and the composer does not ask for the defaults again, the
        // defaults group is skipped and the passed modifier and view model stay as they are.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
        } else {
            if ((defaults and 2) != 0) {
                val owner = StoreOwnerLocal.current(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is DefaultsProvider) owner.defaultExtras() else CreationExtras.Empty
                currentViewModel = ViewModelLookup.resolve(owner, SignInViewModel::class, null, null, extras) as SignInViewModel
            }
            currentModifier = emptyModifier
        }
        c.endDefaults()
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        c.startReplaceGroup(-356320142)
        val effectInvalid = c.changedInstance(currentViewModel) or c.changedInstance(context)
        var effect = c.rememberedValue()
        val empty = Composer.Empty
        if (effectInvalid || effect === empty) {
            effect = SignInEffect(null, context, currentViewModel)
            c.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        c.endGroup(false)
        Effects.launchedEffect(effectBlock, c, Unit)
        val screenModifier = androidx.compose.foundation.layout.c_2.c(currentModifier, 1.0f)
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(c, screenModifier)
        val factory = NodeProperties.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Effects.update(NodeProperties.setPolicy, c, boxPolicy)
        Effects.update(NodeProperties.setLocals, c, locals)
        val setKeyHash = NodeProperties.setKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            KeyHashes.applyKeyHash(keyHash, c, keyHash, setKeyHash)
        }
        Effects.update(NodeProperties.setModifier, c, boxModifier)
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(emptyModifier, Alignment.BottomCenter)
        c.startReplaceGroup(112915140)
        val viewModelChanged = c.changedInstance(currentViewModel)
        var signInClick = c.rememberedValue()
        if (viewModelChanged || signInClick === empty) {
            signInClick = ViewModelCallback(currentViewModel, 9)
            c.updateRememberedValue(signInClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onSignInClick = signInClick as () -> Unit
        c.endGroup(false)
        SignInPrompt(0, onSignInClick, c, alignedModifier)
        c.endGroup(true)
    }
    val restartModifier = currentModifier
    val restartViewModel = currentViewModel
    c.endRestartGroup()?.updateBlock = SignInScreenRestart(restartModifier, restartViewModel, changed, defaults, 8)
}

/**
 * Both handles snap to boundaries computed from the same entry. The crossed flag is passed through
 * so that each anchor takes the correct end of its range.
 */
fun adjustToBoundaries(layout: SelectionLayout, boundary: BoundaryFunction): SelectionSpan {
    val crossed = layout.c() == CrossState.CROSSED
    val entry = layout.E as SelectableEntry
    return SelectionSpan(
        anchorOnBoundary(entry, crossed, true, boundary),
        anchorOnBoundary(entry, crossed, false, boundary),
        crossed,
    )
}

/**
 * Picks the anchor for the handle being dragged. The current offset's line and the snapped anchor
 * are both lazy, so the layout is queried only on the paths that need them. The snapped anchor is
 * used when the previous selectable id is not 1 or when the handle moves to another line, and an
 * unchanged raw offset keeps previous.
 */
fun updateSelectionBoundary(
    layout: SelectionLayout,
    entry: SelectableEntry,
    previous: AnchorPoint,
): AnchorPoint {
    val isStartHandle = layout.D
    val rawEnd = entry.rawEnd
    val rawStart = entry.rawStart
    val currentOffset = if (isStartHandle) rawStart else rawEnd
    val currentLine = lazy(LazyThreadSafetyMode.NONE, LineInitializer(entry, currentOffset))
    val otherOffset = if (isStartHandle) rawEnd else rawStart
    val anchor = lazy(LazyThreadSafetyMode.NONE, AnchorInitializer(entry, currentOffset, otherOffset, layout, currentLine))
    var result = previous
    if (1L != previous.selectableId) {
        result = anchor.value
    } else {
        val previousOffset = entry.rawPrevious
        if (currentOffset != previousOffset) {
            val layoutResult = entry.layout
            val previousLine = layoutResult.paragraph.lineForOffset(previousOffset)
            if (currentLine.value != previousLine) {
                result = anchor.value
            } else {
                val previousAnchorOffset = previous.offset
                // wordBoundary packs the word's start into the high 32 bits and its end into the
                // low 32 bits, which is how the comparisons below unpack it.
                val wordBoundary = layoutResult.wordBoundary(previousAnchorOffset)
                val crossState = if (rawStart < rawEnd) {
                    CrossState.NOT_CROSSED
                } else if (rawStart > rawEnd) {
                    CrossState.CROSSED
                } else {
                    CrossState.COLLAPSED
                }
                // movesAway is true when the handle grows the selection: a start handle moving
                // left or an end handle moving right in an uncrossed selection, with both reversed
                // when crossed. For a start handle, uncrossed, moving from previous offset 10 to
                // current 7, it is true.
                val movesAway = if (isStartHandle xor (crossState == CrossState.CROSSED)) {
                    currentOffset < previousOffset
                } else {
                    currentOffset > previousOffset
                }
                // When growing, or when there is no previous offset, the handle snaps to a word
                // boundary only if the previous anchor already sat on an edge of its word;
                // otherwise it follows the raw offset. Shrinking always follows the raw offset.
                if (previousOffset == -1 || currentOffset != previousOffset && movesAway) {
                    result = if (previousAnchorOffset != (wordBoundary shr 32).toInt() &&
                        previousAnchorOffset != (0xffffffffL and wordBoundary).toInt()
                    ) {
                        entry.anchorAt(currentOffset)
                    } else {
                        anchor.value
                    }
                } else {
                    result = entry.anchorAt(currentOffset)
                }
            }
        }
    }
    return result
}

/**
 * Appends only when no entry has the same userId, and only then does memberCount rise by one.
 * Adding an existing member returns a copy with both unchanged.
 */
fun Channel.addMember(member: Member): Channel {
    val isMember = members.any { it.userId == member.userId }
    val updatedMembers = members + listOfNotNull(if (isMember) null else member)
    val added: Int? = if (!isMember) 1 else null
    return copy(
        memberCount = memberCount + (added ?: 0),
        members = updatedMembers,
    )
}

/**
 * Membership is replaced only when memberToSet belongs to currentUserId; otherwise the existing
 * membership, possibly null, is kept.
 */
fun Channel.setMembershipIfCurrentUser(currentUserId: String, memberToSet: Member): Channel {
    val effective = if (memberToSet.userId == currentUserId) memberToSet else null
    return copy(membership = effective ?: membership)
}

/**
 * The boundary comes back as a packed Long, with the start in the high half and the end in the low
 * half. crossed xor isStart picks the start for a start handle in an uncrossed selection and for
 * an end handle in a crossed one, so the selection grows outward. For a word spanning 4 to 9, an
 * uncrossed start handle lands at 4 and the end handle at 9.
 */
fun anchorOnBoundary(entry: SelectableEntry, crossed: Boolean, isStart: Boolean, boundary: BoundaryFunction): AnchorPoint {
    val range = boundary.boundary(entry, if (isStart) entry.rawStart else entry.rawEnd)
    val offset = if (crossed xor isStart) range shr 32 else 0xffffffffL and range
    return entry.anchorAt(offset.toInt())
}

/**
 * Logs the input order and the sorted order at DEBUG, building the joined strings only when the
 * gate allows that level for the logger's tag. Sorting uses the pagination comparator, and offset
 * and limit then slice the result. For 10 channels, offset 4 and limit 3 return sorted positions
 * 4, 5 and 6, and an offset past the end returns an empty list.
 */
fun Collection<Channel>.sortAndPaginate(pagination: ChannelPagination): List<Channel> {
    val logger = com.google.crypto.tink.shaded.protobuf.n0_2.G(this, "Chat:ChannelSort")
    val channels = asSequence()
    val log = logger.value as TagLogger
    val level = LogLevel.DEBUG
    val tag = log.tag
    if (log.gate.allows(level, tag)) {
        log.sink.write(level, tag, "Sorting channels: " + channels.joinToString(transform = ChannelLabel(25)), null)
    }
    val comparator = pagination.sort.comparator
    val sorted = channels.sortedWith(comparator)
    val resultLog = logger.value as TagLogger
    val resultTag = resultLog.tag
    if (resultLog.gate.allows(level, resultTag)) {
        resultLog.sink.write(
            level,
            resultTag,
            "Sort for channels result: " + sorted.joinToString(transform = ChannelLabel(26)),
            null,
        )
    }
    return sorted.drop(pagination.offset).take(pagination.limit).toList()
}

/**
 * Keeps the anchor's selectable id, and takes the new offset together with the text direction that
 * the layout reports at that offset.
 */
fun withOffset(anchor: AnchorPoint, entry: SelectableEntry, offset: Int): AnchorPoint {
    val direction = entry.layout.directionAt(offset)
    return AnchorPoint(direction, offset, anchor.selectableId)
}

/** Layers [overlay] centered over [base], shrunk to fit inside it while keeping the requested aspect ratio. */
fun layerDrawables(base: Drawable?, overlay: Drawable?, width: Int, height: Int): Drawable? {
    // When one drawable is missing, the other is returned as it is, with no layering.
    if (base == null) {
        return overlay
    }
    if (overlay == null) {
        return base
    }
    var layerWidth = width
    var layerHeight = height
    // A size of -1 falls back to the overlay's intrinsic size, and then to the base's when the
    // overlay also reports -1.
    if (layerWidth == -1) {
        layerWidth = overlay.intrinsicWidth
        if (layerWidth == -1) {
            layerWidth = base.intrinsicWidth
        }
    }
    if (layerHeight == -1) {
        layerHeight = overlay.intrinsicHeight
        if (layerHeight == -1) {
            layerHeight = base.intrinsicHeight
        }
    }
    // When either dimension exceeds the base, the overlay is scaled to touch the base on its
    // tighter side. For a 100x50 base and a 200x200 request, ratio 1.0 is below the base ratio
    // 2.0, so the size becomes 50x50. A 300x100 request has ratio 3.0, so it becomes 100 wide and
    // 33 high.
    if (layerWidth > base.intrinsicWidth || layerHeight > base.intrinsicHeight) {
        val ratio = layerWidth.toFloat() / layerHeight
        if (ratio >= base.intrinsicWidth.toFloat() / base.intrinsicHeight) {
            layerWidth = base.intrinsicWidth
            layerHeight = (layerWidth / ratio).toInt()
        } else {
            layerHeight = base.intrinsicHeight
            layerWidth = (ratio * layerHeight).toInt()
        }
    }
    // Index 1 in the layer calls addresses the overlay, the second element of the array.
    val layered = LayerDrawable(arrayOf(base, overlay))
    layered.setLayerSize(1, layerWidth, layerHeight)
    layered.setLayerGravity(1, 17)
    return layered
}

/**
 * A capability that the builder rejects with IllegalArgumentException is skipped, so the rest of
 * the request is still built. A warning is logged when the WorkLogger level allows it. Transport
 * types are added without this guard.
 */
fun createNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
    val builder = NetworkRequest.Builder()
    for (capability in capabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger = WorkLogger.get()
            val tag = NetworkRequestHolder.tag
            val message = "Ignoring adding capability '$capability'"
            if (logger.minLevel <= 5) {
                Log.w(tag, message, e)
            }
        }
    }
    for (transport in transports) {
        builder.addTransportType(transport)
    }
    val request = builder.build()
    return NetworkRequestHolder(request)
}

/**
 * The drawable is mutated only when a tint list is given, so its shared state is separated before
 * it is changed. The tint mode is set only when a mode is also supplied. Without a tint, the input
 * is returned as it is.
 */
fun mutateForTint(drawable: Drawable?, tint: ColorStateList?, mode: PorterDuff.Mode?): Drawable? {
    if (drawable == null) {
        return null
    }
    var result: Drawable = drawable
    if (tint != null) {
        result = result.mutate()
        if (mode != null) {
            result.setTintMode(mode)
        }
    }
    return result
}

/**
 * Only metadata whose message_moderator is exactly true counts. The deleter's id is then compared
 * with the given user's id, so a missing deleter id gives true for a non-null user and false when
 * user is null.
 */
fun Message.isDeletedByOtherModerator(user: User?): Boolean {
    val metadata = extraData["deleted_metadata"] as? Map<*, *> ?: return false
    val byModerator = metadata["message_moderator"] as? Boolean
    if (byModerator != true) {
        return false
    }
    val deletedBy = metadata["deleted_by"] as? Map<*, *>
    val deletedById = deletedBy?.get("id") as? String
    return deletedById != user?.id
}

fun Method.hasReturnType(clazz: KClass<*>): Boolean = returnType == clazz.java

/**
 * Accepts only format_version 2. Any other number fails check with IllegalStateException, a
 * missing key throws NullPointerException, and both are rethrown as JsonParseException. The
 * returned DdFormat is built from a constant, so nothing else from the JSON is read.
 */
fun parseDd(jsonObject: JsonObject): DdFormat {
    try {
        check(jsonObject.get("format_version").asLong == 2L)
        return DdFormat(20)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

/**
 * position and target are optional and parsed only when present. name_source defaults to 0; when
 * present it must match an entry's JSON value, or first throws NoSuchElementException.
 */
fun parseDdAction(jsonObject: JsonObject): DdAction {
    try {
        val position = jsonObject.get("position")?.let {
            com.google.android.gms.internal.measurement.x1_2.I(it.asJsonObject)
        }
        val target = jsonObject.get("target")?.let { JsonConverters.actionTarget(it.asJsonObject) }
        var nameSource = 0
        val nameSourceJson = jsonObject.get("name_source")?.asString
        if (nameSourceJson != null) {
            nameSource = EnumValueArrays.values(6).first { TelemetryEnums.nameSourceJson(it) == nameSourceJson }
        }
        return DdAction(position, target, nameSource)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdAction", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type DdAction", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdAction", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdAction", e)
    }
}
