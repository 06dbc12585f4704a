package view.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshViewHolderBinding implements ViewBinding {
    /**
     * kind is read only by getRoot, where every value gives rootView.
     */
    public final int kind;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * rootView and refreshLayout are both SwipeRefreshLayouts but come from separate constructor
     * arguments, so they may differ.
     */
    public final SwipeRefreshLayout rootView;
    public final SearchView searchView;
    public final AppCompatTextView titleView;

    public RefreshViewHolderBinding(SwipeRefreshLayout root, RecyclerView resultsRecyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView, AppCompatTextView titleView, int i) {
        this.kind = i;
        this.rootView = root;
        this.recyclerView = resultsRecyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Every kind returns rootView.
        switch (this.kind) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /** The results list under the name the completed-forms screen reads it by. */
    public final RecyclerView getRvCompleteForms() {
        return this.recyclerView;
    }

    /** The text shown when a search finds no forms. */
    public final AppCompatTextView getTvFormsEmptySearch() {
        return this.titleView;
    }
}
