package app.chat.viewmodel;

import android.view.View;

import com.branelor.chat.ui.messageinfo.MessagesThreadDetailsFragment;

/**
 * One listener class serves several actions, chosen by action. The clicked view is ignored.
 */
public final class ThreadDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final MessagesThreadDetailsFragment fragment;

    public ThreadDetailsClickListener(final MessagesThreadDetailsFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // 0 calls onPrimaryAction directly. 1 launches ToggleFirstFlag through onAddReactionClicked. Any other value,
        // negatives included, launches ToggleSecondFlag through onReactionClicked. The view model is read from the
        // fragment on each click.
        switch (this.action) {
            default: {
                final ChatThreadViewModel viewModel = this.fragment.getViewModel();
                viewModel.onReactionClicked(true);
                return;
            }
            case 1: {
                final ChatThreadViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.onAddReactionClicked(true);
                return;
            }
            case 0: {
                final ChatThreadViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.onPrimaryAction();
                return;
            }
        }
    }
}
