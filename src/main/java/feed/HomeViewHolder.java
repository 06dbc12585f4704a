package feed;

import Z3.o0_2;

import android.view.View;

import app.ui.bindings.LayoutVariantBinding;

public final class HomeViewHolder extends o0_2 {
    /**
     * The constructor leaves binding null; set it before use.
     */
    public LayoutVariantBinding binding;

    public HomeViewHolder(View view) {
        super(view);
    }
}
