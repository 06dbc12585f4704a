package feed;

import Z3.o0_2;

import android.view.View;

import homeui.EmailBinding;

public final class HomeSectionViewHolder extends o0_2 {
    /**
     * The constructor leaves binding null; set it before use.
     */
    public EmailBinding binding;

    public HomeSectionViewHolder(View view) {
        super(view);
    }
}
