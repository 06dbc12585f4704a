/*
 * The shrunk names NewsWebViewClient calls, joined to the real members: Fk.a_2.f builds the
 * arguments bundle, NavController.b navigates, and a chat SDK logger's a, b and c are its tag,
 * output and filter (d asks the filter, a writes).
 */
package news.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger

internal fun Fk.a_2.f(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

internal fun NavController.b(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

internal val TaggedLogger.a: String get() = tag

internal val TaggedLogger.b: StreamLogger get() = delegate

internal val TaggedLogger.c: IsLoggableValidator get() = validator

internal fun IsLoggableValidator.d(priority: Priority, tag: String): Boolean = isLoggable(priority, tag)

internal fun StreamLogger.a(priority: Priority, tag: String, message: String, throwable: Throwable?) =
    log(priority, tag, message, throwable)
