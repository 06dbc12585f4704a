/*
 * Runnable that, for mode 0, removes the time label from an OptionClickListener's binding and, for
 * any other mode, hides its action button.
 */
package app.messages.threads;

import android.view.View;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

public final class HideViewRunnable implements Runnable {
    public final int mode;
    public final OptionClickListener owner;

    public HideViewRunnable(OptionClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.binding.timeAgo.setVisibility(View.GONE);
                return;
            default:
                // INVISIBLE keeps the button's layout space; GONE in mode 0 frees the label's.
                owner.binding.actionButton.setVisibility(View.INVISIBLE);
        }
    }
}
