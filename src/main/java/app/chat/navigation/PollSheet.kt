/*
 * Compose material3's Scaffold under a second shrunk holder name the decompiled screens call: show and
 * Scaffold are M2_2.a (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, its position,
 * containerColor, contentColor, window insets, content, then the composer and the changed/default bits).
 */
package app.chat.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PollSheet {
    @JvmStatic
    fun show(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = M2_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )

    @JvmStatic
    fun Scaffold(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = M2_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}
