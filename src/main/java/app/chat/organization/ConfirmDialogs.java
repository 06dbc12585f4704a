/*
 * The organizations screen's confirmation dialog (ComponentDialogs.kt's showConfirmDialog) in the compiled call form
 * with the composer, under the holder its restart lambda (overview.CallbackLambda kind 6) calls.
 */
package app.chat.organization;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void showConfirmDialog(Function0<Unit> onDismiss, Function0<Unit> onContinue, Composer composer, int changed) {
        ComponentDialogsKt.showConfirmDialog(onDismiss, onContinue, composer, changed);
    }
}
