/*
 * Composables the shrinker gathered under this borrowed name (app.actions.SwitchingInvoker cases 8, 9, 15, 20): a
 * media attachment's title and image, a snackbar host whose action runs a callback, and the class announcements'
 * refresh each time their screen resumes.
 */
package com.bumptech.glide

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.announcements.ClassAnnouncementsViewModel
import app.announcements.RefreshAnnouncements
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.branelor.attachments.ui.models.AttachmentUI
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each function wraps its body in a composable lambda and runs it at once with the caller's
 * composer, so its UI joins the caller's composition. The changed flags passed in are never
 * forwarded; 0 is passed instead.
 */
object ChatUiHelpers2 {
    /**
     * The file name stays on one line, cut with an ellipsis when it is too long, with 16dp of
     * padding on each side.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MediaTitle(attachment: AttachmentUI, modifier: Modifier, composer: Composer, changed: Int) {
        // The cast below works because a composable lambda with no parameters compiles to a
        // function that takes the composer and a changed int.
        val content: @Composable () -> Unit = {
            Text(attachment.fileName, modifier.padding(horizontal = 16.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The image is fitted inside the modifier's bounds without cropping. Its description falls
     * back to the file name when altText is empty.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ImageRenderer(attachment: AttachmentUI, modifier: Modifier, composer: Composer, changed: Int) {
        // The image loader comes from the current context through SingletonImageLoader, so every
        // call uses the same loader instance.
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = attachment.url,
                contentDescription = attachment.altText.ifEmpty { attachment.fileName },
                imageLoader = SingletonImageLoader.get(LocalContext.current),
                modifier = modifier,
                contentScale = ContentScale.Fit,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The snackbars of [hostState]; a snackbar's action runs [onAction] after it is dismissed. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun submitList(hostState: SnackbarHostState, onAction: () -> Unit, composer: Composer, changed: Int) {
        // A snackbar whose visuals have no action label gets no action button at all.
        val content: @Composable () -> Unit = {
            SnackbarHost(hostState) { data ->
                val label = data.visuals.actionLabel
                // Tapping the action first reports the action to the host state, which dismisses
                // the snackbar and ends its showSnackbar call with ActionPerformed. Only then does
                // onAction run.
                Snackbar(
                    action = if (label == null) null else {
                        { TextButton(onClick = { data.performAction(); onAction() }) { Text(label) } }
                    },
                ) { Text(data.visuals.message) }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Announcements are refreshed on every resume, including the first one after the screen opens.
     * The modifier is not used.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ObserveDataChanges(modifier: Modifier, viewModel: ClassAnnouncementsViewModel, composer: Composer, changed: Int) {
        // LifecycleEventEffect reads the local lifecycle owner, so the refresh follows whichever
        // screen hosts this composition.
        val content: @Composable () -> Unit = {
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onAction(RefreshAnnouncements) }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
