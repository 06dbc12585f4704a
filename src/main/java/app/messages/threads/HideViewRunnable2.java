/*
 * Runnable that, for mode 0, removes the time label from a MultipleChoiceViewHolder's binding and,
 * for any other mode, hides its action button.
 */
package app.messages.threads;

import android.view.View;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

public final class HideViewRunnable2 implements Runnable {
    public final int mode;
    public final MultipleChoiceViewHolder owner;

    public HideViewRunnable2(MultipleChoiceViewHolder owner, int mode) {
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
                // INVISIBLE keeps the button's layout space, while GONE in mode 0 frees the
                // label's.
                owner.binding.actionButton.setVisibility(View.INVISIBLE);
        }
    }
}
