/*
 * View holder that only passes its view to the RecyclerView.ViewHolder constructor.
 */
package app.ui5;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
