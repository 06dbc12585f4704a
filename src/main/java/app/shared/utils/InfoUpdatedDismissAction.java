/*
 * Wraps one of two InfoUpdatedDialogFragment actions as a no-argument function chosen by index: 0
 * only dismisses the fragment, while any other value first invokes the fragment's
 * navigateToAccountSettings callback and then dismisses it. Both paths return Unit, and a non-zero
 * index never skips the dismiss call.
 */
package app.shared.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.branelor.auth.login.ui.InfoUpdatedDialogFragment;

public final class InfoUpdatedDismissAction implements Function0 {
    public final int index;
    public final InfoUpdatedDialogFragment fragment;

    public InfoUpdatedDismissAction(InfoUpdatedDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                InfoUpdatedDialogFragment fragment = this.fragment;
                fragment.dismiss();
                return Unit.INSTANCE;
            default:
                InfoUpdatedDialogFragment dialogFragment = this.fragment;
                dialogFragment.navigateToAccountSettings.invoke();
                dialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
