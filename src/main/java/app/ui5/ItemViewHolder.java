/*
 * View holder that only passes its view to the Z3.o0_2 constructor.
 */
package app.ui5;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
