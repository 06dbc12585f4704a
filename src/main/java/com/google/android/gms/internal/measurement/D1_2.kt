/*
 * The app's own shared helpers that the shrinker gathered under this borrowed name: lifecycle-aware
 * flow collection, dp and theme colour lookups, date parsing and formatting for server timestamps,
 * small text and file helpers. Library calls that were inlined here hand on to the library.
 */
package com.google.android.gms.internal.measurement

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.compose.DownloadStatusCoroutine
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlin.reflect.KClass

object D1_2 {

    private const val UNKNOWN = "Unknown"

    /** The nav controller of [fragment]'s navigation host (findNavController). */
    @JvmStatic
    fun v0(fragment: androidx.fragment.app.Fragment): androidx.navigation.NavController =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)

    /**
     * The content type of a file [fragment]'s screen picked: what its content resolver says, else the type of the
     * Uri's extension, else a plain byte stream.
     */
    @JvmStatic
    fun D0(fragment: androidx.fragment.app.Fragment): (Uri) -> String = { uri ->
        fragment.requireContext().contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: "application/octet-stream"
    }

    /** Collects [flow] while [owner] is at least STARTED, passing each value to a suspend-lambda object. */
    @JvmStatic
    fun <T> f1(flow: Flow<T>, owner: LifecycleOwner, action: (T, Continuation<Unit>) -> Any?, flags: Int): Job =
        collectStarted(flow, owner) { value ->
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<Any?> { action(value, it as Continuation<Unit>) }
        }

    /** The same for a suspending lambda written at the call site. */
    @JvmStatic
    @JvmName("f1s")
    fun <T> f1(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit, flags: Int): Job =
        collectStarted(flow, owner, action)

    @JvmStatic
    @JvmName("f1t")
    fun <T> f1(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job = collectStarted(flow, owner, action)

    private fun <T> collectStarted(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }

    /** dp to whole pixels with the display density. */
    @JvmStatic
    fun C0(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The theme colour behind [attr]. */
    @JvmStatic
    fun X0(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, Color.BLACK)

    /** Tints [drawable] with the theme colour behind [attr]. */
    @JvmStatic
    fun i1(drawable: Drawable?, context: Context, attr: Int) {
        drawable?.setTint(X0(context, attr))
    }

    /** coerceAtLeast. */
    @JvmStatic
    fun i0(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    /** Stores [value] in [state]. */
    @JvmStatic
    fun o(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    /**
     * Downloads [url] into Downloads as [name] through the DownloadManager while it is composed,
     * shows the outcome message, and calls [onDownloaded] when the download ends.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(url: String, name: String, mimeType: String?, onDownloaded: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DownloadFile(url, name, mimeType.orEmpty()) { onDownloaded() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The schools page (SchoolsFragmentContent): back, the schools' notifications and the school
     * preferences; a null view model is the page's own from the fragment's factory.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(onBack: Function0<*>, onNotifications: Function0<*>, onPreferences: Function0<*>, viewModel: app.account.ChannelTypeConfig?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.account.SchoolsRoute({ onBack() }, { onNotifications() }, { onPreferences() }, viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun DownloadFile(url: String, name: String, description: String, onDownloaded: () -> Unit) {
        val context = LocalContext.current
        val downloadId = remember(url) { mutableStateOf<Long?>(null) }
        val downloadError = remember(url) { mutableIntStateOf(0) }
        val downloadStatus = remember(url) { mutableIntStateOf(0) }
        LaunchedEffect(url) {
            val downloadManager = context.getSystemService(DownloadManager::class.java) ?: return@LaunchedEffect
            DownloadStatusCoroutine(
                url, name, description, downloadManager,
                { downloadId.value = null; onDownloaded() },
                downloadId, downloadError, downloadStatus,
            ).invoke(this)
        }
        val message = downloadStatus.intValue
        LaunchedEffect(message) {
            if (message != 0) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                o(downloadStatus, 0)
            }
        }
    }

    /** Asks for confirmation with [title] and [message]; OK runs [onConfirm]. */
    @JvmStatic
    fun g1(context: Context, title: Int, message: Int, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Starts the create-document picker for [fileName], adding the extension of [mimeType] when it has none. */
    @JvmStatic
    fun t0(launcher: ActivityResultLauncher<String>, fileName: String?, mimeType: String?) {
        var name = fileName?.takeIf { it.isNotBlank() } ?: "download"
        val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        if (extension != null && !name.contains('.')) name = "$name.$extension"
        launcher.launch(name)
    }

    /** NotificationManagerCompat.areNotificationsEnabled. */
    @JvmStatic
    fun d0(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()

    /** Whether the app [packageName] is installed. */
    @JvmStatic
    fun e0(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** closeFinally: closes [closeable], keeping a close failure as suppressed under [cause]. */
    @JvmStatic
    fun h0(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Lenient "%s" formatting: each %s takes the next argument, extra arguments are appended in brackets. */
    @JvmStatic
    fun d1(template: String, vararg args: Any?): String {
        val out = StringBuilder()
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            out.append(template, start, at).append(args[i++].toString())
            start = at + 2
        }
        out.append(template, start, template.length)
        if (i < args.size) {
            out.append(" [").append(args[i++].toString())
            while (i < args.size) out.append(", ").append(args[i++].toString())
            out.append(']')
        }
        return out.toString()
    }

    /** start until end. */
    @JvmStatic
    fun q1(start: Int, end: Int): IntRange = start until end

    /** The constant of [enumClass] named like [value], or [default]. */
    @JvmStatic
    fun r1(enumClass: KClass<out Enum<*>>, value: Any?, default: Enum<*>): Enum<*> {
        val name = (value as? Enum<*>)?.name ?: value?.toString() ?: return default
        return enumClass.java.enumConstants?.firstOrNull { it.name == name } ?: default
    }

    /** Initials of a name: the first letters of its first and last words. */
    @JvmStatic
    fun Y0(name: String?): String {
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        return when (words.size) {
            0 -> ""
            1 -> words[0].take(1).uppercase()
            else -> (words.first().take(1) + words.last().take(1)).uppercase()
        }
    }

    /** A display name for a link: its host without "www.", or the URL itself. */
    @JvmStatic
    fun S0(url: String?): String {
        if (url == null) return ""
        val host = Uri.parse(url).host ?: return url
        return host.removePrefix("www.")
    }

    /** Whether a short answer is blank. */
    @JvmStatic
    fun b1(text: String): Boolean = text.isBlank()

    /** Whether a paragraph answer is blank. */
    @JvmStatic
    fun c1(text: String): Boolean = text.isBlank()

    /** A new file [name] for a camera photo in the app's pictures folder. */
    @JvmStatic
    fun V0(context: Context, name: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return File(dir, name).apply { createNewFile() }
    }

    /** Writes [bitmap] as a JPEG named [name] into [directory]. */
    @JvmStatic
    fun o1(bitmap: Bitmap?, name: String, directory: String): File {
        val dir = File(directory).apply { mkdirs() }
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    // Server timestamps: ISO-8601 with an offset or "Z", or a local date-time, or a date.

    /** Parses a server timestamp; null when it is not one. */
    @JvmStatic
    fun m1(value: String): Date? {
        val text = value.trim()
        return try {
            Date.from(OffsetDateTime.parse(text).toInstant())
        } catch (e: Exception) {
            try {
                Date.from(ZonedDateTime.parse(text).toInstant())
            } catch (e: Exception) {
                try {
                    Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant())
                } catch (e: Exception) {
                    try {
                        Date.from(LocalDate.parse(text.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant())
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }

    /** A server timestamp as a Calendar; the current time when it can't be parsed. */
    @JvmStatic
    fun p1(value: String?): Calendar = Calendar.getInstance().apply {
        value?.let { m1(it) }?.let { time = it }
    }

    /** The calendar of a date answer. */
    @JvmStatic
    fun B0(value: String?): Calendar = p1(value)

    private fun format(value: String?, pattern: String): String? =
        value?.let { m1(it) }?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }

    /** Date of a timestamp, e.g. "Mar 4, 2024", or "Unknown". */
    @JvmStatic
    fun E0(value: String?): String = format(value, "MMM d, yyyy") ?: UNKNOWN

    /** Date of a timestamp, e.g. "Mar 4, 2024", or "Unknown". */
    @JvmStatic
    fun F0(value: String?): String = format(value, "MMM d, yyyy") ?: UNKNOWN

    /** Time of a timestamp, e.g. "3:05 PM", or "Unknown". */
    @JvmStatic
    fun J0(value: String?): String = format(value, "h:mm a") ?: UNKNOWN

    /** Date of a calendar, e.g. "Mar 4, 2024". */
    @JvmStatic
    fun F0(value: Calendar): String = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(value.time)

    /** Time of a calendar, e.g. "3:05 PM". */
    @JvmStatic
    fun J0(value: Calendar): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(value.time)

    /** Date of a timestamp, with the month in full unless [abbreviated]; "Unknown" when not a date. */
    @JvmStatic
    fun M0(value: String?, abbreviated: Boolean): String =
        format(value, if (abbreviated) "MMM d, yyyy" else "MMMM d, yyyy") ?: UNKNOWN

    /** Time of a timestamp, e.g. "3:05 PM", or "Unknown". */
    @JvmStatic
    fun O0(value: String?): String = format(value, "h:mm a") ?: UNKNOWN

    /** Weekday and date of a timestamp, e.g. "Mon, Mar 4, 2024"; "" when not a date. */
    @JvmStatic
    fun N0(value: String?): String = format(value, "EEE, MMM d, yyyy") ?: ""

    /** Time of a timestamp, e.g. "3:05 PM"; "" when not a date. */
    @JvmStatic
    fun P0(value: String?): String = format(value, "h:mm a") ?: ""

    /** A timestamp in [pattern]; "" when not a date. */
    @JvmStatic
    fun I0(value: String?, pattern: String): String = format(value, pattern) ?: ""

    /** A timestamp in a java.text.DateFormat date style (2 medium, 3 short); the text itself when not a date. */
    @JvmStatic
    fun H0(style: Int, value: String): String =
        m1(value)?.let { DateFormat.getDateInstance(style, Locale.getDefault()).format(it) } ?: value

    /** Month and day, for dates within the year; null when not a date. */
    @JvmStatic
    fun T0(value: String?): String? = format(value, "MMM d")

    /** Month, day and year, for older dates; null when not a date. */
    @JvmStatic
    fun U0(value: String?): String? = format(value, "MMM d, yyyy")

    /** A banner's line of text, full width with padding, in the theme's secondary container colours. */
    @JvmStatic
    fun S(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text,
                modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                    .background(androidx.compose.material3.MaterialTheme.colorScheme.secondaryContainer)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A channel-list row of [state] (app.actions.ChatComposeRenderer kind 9): [leading] and [trailing] (each called in
     * the row's scope with the state) around the channel's name and last message.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c0(
        state: io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState,
        leading: androidx.compose.runtime.internal.ComposableLambda,
        trailing: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                val composer = androidx.compose.runtime.currentComposer
                (leading as Function4<Any?, Any?, Composer, Int, Any?>).invoke(this, state, composer, 0)
                x1_2.g(this, state, null, composer, 0)
                (trailing as Function4<Any?, Any?, Composer, Int, Any?>).invoke(this, state, composer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A slot of the channel list (chatlist.ContentLambda kind 1) that takes no argument of its own: its first-commit body
     * is held nowhere and the inbox does not reach it, so it draws nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(composer: Composer, changed: Int) {
    }
}
