/*
 * Members Dispatcher uses under their shrunk names: in its menu branches the fragment's context, a
 * LiveData's current value and a filter's id (its key); in its library callbacks the members of
 * media3, SQLite, Play services and material classes listed below.
 */
package app.livefeed.ui.members

import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DecoderCounters
import androidx.sqlite.db.SupportSQLiteOpenHelper
import filters.FilterItem

/** The fragment's context; it must be attached. */
fun Fragment.r(): Context = requireContext()

/** The LiveData's current value. */
fun <T> LiveData<T>.d(): T? = value

/** The filter's id. */
val FilterItem.id: Long get() = hash

/** The drag handle's accessibility click: expands or collapses its sheet as a tap does. */
fun com.google.android.material.bottomsheet.BottomSheetDragHandleView.b(): Boolean = performClick()

/** A finished task's result. */
fun com.google.android.gms.tasks.Task<*>.h(): Any? = result

/** A SQLite configuration's callback and database name. */
val SupportSQLiteOpenHelper.Configuration.e: androidx.sqlite.db.SupportSQLiteOpenHelper.Callback get() = callback
val SupportSQLiteOpenHelper.Configuration.d: String? get() = name

/** The SEI reader's track outputs: the field D of the merged holder the callback captured. */
val DrawContext.D: Any? get() = javaClass.getField("D").get(this)

/** A codec's MIME type, and whether it plays a format (profile and level, then the rest of the checks). */
val R2.l_2.b: String get() = mimeType
fun R2.l_2.c(format: F2.r_2, checkPerformance: Boolean): Boolean =
    if (checkPerformance) isFormatSupported(format) else isFormatFunctionallySupported(format)
fun R2.l_2.d(format: F2.r_2): Boolean = isFormatFunctionallySupported(format)

/** A format's sample MIME type. */
val F2.r_2.n: String? get() = sampleMimeType

/** The player listener's calls under their shrunk names. */
fun F2.L_2.c(mediaMetadata: F2.E_2) = onMediaMetadataChanged(mediaMetadata)
fun F2.L_2.q(tracks: F2.X) = onTracksChanged(tracks)
fun F2.L_2.p(cueGroup: CueGroup) = onCues(cueGroup)
fun F2.L_2.m(playbackParameters: F2.G_2) = onPlaybackParametersChanged(playbackParameters)

/** The player's media metadata. */
val androidx.media3.common.Player.P: F2.E_2 get() = mediaMetadata

/** Decoder counters: buffers dropped (g) and output buffers rendered (e). */
val DecoderCounters.g: Int get() = droppedBufferCount
val DecoderCounters.e: Int get() = renderedOutputBufferCount

/** The number of tracks in a group. */
val F2.T_2.a: Int get() = length

/** Completes a pending reply with its result unless it is complete already. */
fun com.google.android.gms.tasks.TaskCompletionSource<Any?>.d(result: Any?) = trySetResult(result)
