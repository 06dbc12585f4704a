/*
 * Function taking a Throwable that runs the stored action only when chatUser is not signed in; the
 * throwable itself is never inspected.
 */
package app.chat.ui7;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    // The sheet's state (app.chat.navigation.ChatUser is its alias): the completion handler of a
    // hide() call, which runs action only once the sheet is no longer visible.
    public final SheetState chatUser;
    public final Function0 action;
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Throwable throwable = (Throwable) obj;
        // Both branches act the same, so variant does not change the outcome: variant 0 and
        // variant 5 both run action for a signed-out user and do nothing for a signed-in one.
        switch (variant) {
            case 0:
                if (!this.chatUser.isVisible()) {
                    this.action.invoke();
                }
                // Unit is returned whether or not action ran.
                return Unit.INSTANCE;
            default:
                if (!this.chatUser.isVisible()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ErrorHandler(SheetState chatUser, Function0 action, int i) {
        this.variant = i;
        this.chatUser = chatUser;
        this.action = action;
    }
}
