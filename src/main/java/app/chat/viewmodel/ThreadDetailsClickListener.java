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
        // 0 calls onPrimaryAction directly. 1 hands ToggleFirstFlag to Au.I_2.C. Any other value,
        // negatives included, hands over ToggleSecondFlag. The view model is read from the
        // fragment on each click.
        switch (this.action) {
            default: {
                final ChatThreadViewModel viewModel = this.fragment.getViewModel();
                Au.I_2.C(y2.e0_2.k(viewModel), null, null, new ToggleSecondFlag(viewModel, null), 3);
                return;
            }
            case 1: {
                final ChatThreadViewModel viewModel2 = this.fragment.getViewModel();
                Au.I_2.C(y2.e0_2.k(viewModel2), null, null, new ToggleFirstFlag(viewModel2, null), 3);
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
