package app.chat.ui5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the action row included in form cards: a container holding the action text and icon
 * (R.id.action_text, R.id.action_icon) and a hint line. The rows show it to flag an unanswered
 * question and hide it again once answered.
 */
public final class ActionHolder implements ViewBinding {
    public final View rootView;
    public final View container;
    public final TextView hintView;

    public ActionHolder(View rootView, View container, TextView hintView) {
        this.rootView = rootView;
        this.container = container;
        this.hintView = hintView;
    }

    /** Binds an included action row: the row itself is the container, its text the hint. */
    public static ActionHolder bind(View rootView) {
        TextView hintView = rootView.findViewById(app.R.id.action_text);
        return new ActionHolder(rootView, rootView, hintView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
