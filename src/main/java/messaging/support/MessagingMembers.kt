/*
 * Members that MessagingHelpers' merged bodies call under the names of the code they came from:
 * Firebase app and installations members, Compose composer members (some internal to Compose,
 * read under this file's suppression), and chat theme fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package messaging.support

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.preview.DocumentPreviewState
import com.google.android.gms.tasks.Task
import de.palm.composestateevents.StateEvent
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.installations.FirebaseInstallationsApi
import io.getstream.chat.android.compose.ui.theme.InputFieldTheme

/** Throws IllegalStateException once the app was deleted (FirebaseApp's own check). */
fun FirebaseApp.ensureNotDeleted() {
    try {
        FirebaseApp::class.java.getDeclaredMethod("checkNotDeleted").also { it.isAccessible = true }.invoke(this)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

val FirebaseApp.appContext: Context
    get() = applicationContext

/** The component of type [type] the app registered. */
fun <T> FirebaseApp.getComponent(type: Class<T>): T? = get(type)

val FirebaseOptions.senderId: String?
    get() = gcmSenderId

val FirebaseOptions.appId: String
    get() = applicationId

/** The installation id (a task that completes with it). */
fun FirebaseInstallationsApi.fetchId(): Task<String> = id

fun Density.getDensity(): Float = density

/** The composition locals in effect where the composer is. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Whether the defaults of a restarted composable must be computed again. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** Whether the group's body must run: [flags] bit 0 forces it, else [changed] decides. */
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** The block the recompose scope runs to recompose its group (set only). */
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Any?>?
    get() = null
    set(value) {
        if (value != null) updateScope { composer, changed -> value(composer, changed) }
    }

/** The shape the input field is clipped to and bordered with. */
val InputFieldTheme.shape: Shape
    get() = borderShape

val TextFieldValue.annotated: AnnotatedString
    get() = annotatedString

/** Padding when there is any. */
fun Modifier.padding(paddingValues: PaddingValues?): Modifier = if (paddingValues == null) this else padding(paddingValues)

/** Logs [name] (when there is one) with [params] under [origin]. */
fun AnalyticsConnector.logEvent(origin: String, name: String?, params: Bundle) {
    if (name != null) logEvent(origin, name, params)
}

/** The preview event the screen handles itself: pausing the player. */
val DocumentPreviewState.selection: StateEvent
    get() = onPausePlayer
