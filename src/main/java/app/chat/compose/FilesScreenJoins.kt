@file:Suppress("UNCHECKED_CAST")
/*
 * Library calls of ChatComposables' files screen under the shrunk holders' names: the state events' effects (the
 * LaunchDarkly holder G_2: q a navigation event, p an event with content), paging's collectAsLazyPagingItems (S3.h_2.a),
 * the owner's default creation extras (i), a view model by class (Bp.c0_2.L with an erased class), a lifecycle resume
 * effect (Iq.a_2.f) and the chat theme in its compiled call form (eq.h_2.a).
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.NavigationEventEffect
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/** NavigationEventEffect (G_2.q): [action], a suspend lambda in its compiled form, runs once per triggered event. */
internal fun com.launchdarkly.sdk.android.G_2.q(event: StateEvent, onConsumed: bt.a_2, action: bt.l_2<Any?, Any?>, composer: Composer) {
    val body: @Composable () -> Unit = {
        NavigationEventEffect(event, { onConsumed.invoke() }) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(continuation) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** EventEffect with content (G_2.p): [action] gets the event's content and the continuation. */
internal fun com.launchdarkly.sdk.android.G_2.p(event: StateEventWithContent<*>, onConsumed: bt.a_2, action: bt.p_2<Any?, Any?, Any?>, composer: Composer) {
    val body: @Composable () -> Unit = {
        EventEffect(event as StateEventWithContent<Any?>, { onConsumed.invoke() }) { content ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(content, continuation) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The owner's default creation extras (i). */
internal fun HasDefaultViewModelProviderFactory.i(): CreationExtras = defaultViewModelCreationExtras

/** A view model of an erased class (Bp.c0_2.L as the compiled caller passes it). */
internal fun Bp.c0_2.L(owner: ViewModelStoreOwner, modelClass: KClass<*>, key: String?, factory: Any?, extras: CreationExtras): ViewModel =
    Bp.c0_2.L(owner, modelClass as KClass<ViewModel>, key, factory as androidx.lifecycle.ViewModelProvider.Factory?, extras)

/** LifecycleResumeEffect (Iq.a_2.f): [onResume] runs each time [lifecycleOwner] resumes. */
internal fun Iq.a_2.f(changed: Int, onResume: bt.a_2, composer: Composer, key: Any?, lifecycleOwner: LifecycleOwner) {
    val body: @Composable () -> Unit = {
        LifecycleResumeEffect(key, lifecycleOwner = lifecycleOwner) {
            onResume.invoke()
            onPauseOrDispose { }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The chat theme in its compiled call form (eq.h_2.a), handed on to the chat SDK stand-in's. */
internal fun eq.h_2.a(
    isInDarkMode: Boolean, autoTranslationEnabled: Boolean, isComposerLinkPreviewEnabled: Boolean,
    a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?,
    a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?,
    a22: Any?, a23: Any?, a24: Any?, a25: Any?, a26: Any?, a27: Any?, a28: Any?, a29: Any?, a30: Any?,
    a31: Any?, a32: Any?, a33: Any?, a34: Any?, flag35: Boolean, a36: Any?, flag37: Boolean, a38: Any?, a39: Any?,
    a40: Any?, a41: Any?, a42: Any?, a43: Any?, a44: Any?, a45: Any?, a46: Any?, a47: Any?, a48: Any?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int, defaults1: Int,
) = io.getstream.chat.android.compose.ui.theme.ChatTheme(
    isInDarkMode, autoTranslationEnabled, isComposerLinkPreviewEnabled, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14,
    a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, flag35, a36, flag37,
    a38, a39, a40, a41, a42, a43, a44, a45, a46, a47, a48, content, composer, changed, changed1, defaults, defaults1,
)
