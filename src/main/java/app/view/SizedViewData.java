/*
 * Adds a mutable timestamp to view data keyed by its view type.
 */
package app.view;

import app.base.ViewDataBase;

public final class SizedViewData extends ViewDataBase {
    public long timestamp;

    public SizedViewData(int viewType) {
        super(viewType);
    }
}
