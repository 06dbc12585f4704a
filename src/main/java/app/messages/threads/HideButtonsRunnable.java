/*
 * Runnable that hides parts of a ScaleViewHolder's layout: mode 0 removes the time label, and any
 * other mode hides the primary and secondary buttons.
 */
package app.messages.threads;

import android.view.View;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

public final class HideButtonsRunnable implements Runnable {
    public final int mode;
    public final ScaleViewHolder owner;

    public HideButtonsRunnable(ScaleViewHolder owner, int mode) {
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
                ScaleViewHolder viewHolder = owner;
                // INVISIBLE keeps both buttons' space in the layout, whereas GONE in mode 0 gives
                // the label's space up.
                viewHolder.binding.primaryButton.setVisibility(View.INVISIBLE);
                viewHolder.binding.secondaryButton.setVisibility(View.INVISIBLE);
        }
    }
}
