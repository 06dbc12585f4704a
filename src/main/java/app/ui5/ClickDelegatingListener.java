/*
 * Click listener that runs the wrapped delegate first. Then, only when reportClicks is set, it
 * calls b(3) on the BottomSheetDialogHost.
 */
package app.ui5;

import android.view.View;

public final class ClickDelegatingListener implements View.OnClickListener {

    public final BottomSheetDialogHost host;

    public final View.OnClickListener delegate;
    public final boolean reportClicks;

    public ClickDelegatingListener(View.OnClickListener listener, boolean reportClicks, BottomSheetDialogHost host) {
        this.delegate = listener;
        this.reportClicks = reportClicks;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The delegate runs before the host call, so its effects happen first.
        delegate.onClick(view);
        if (reportClicks) host.dismiss();
    }
}
