/*
 * Sends an OnFilterTypeChange action to the captured callback for one of two filter types, chosen
 * by variant. It is a no-argument function. Variant 0 handles ACTIVITY_FILTER_UNSPECIFIED, and any
 * other variant handles ACTIVITY_FILTER_UNREAD.
 */
package app.announcements;

import com.branelor.notification.center.ui.ClassAnnouncementsState;
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionLambda implements Function0 {
    public final int variant;
    public final ClassAnnouncementsState announcementsState;
    /**
     * Receives the OnFilterTypeChange action; whatever it returns is ignored.
     */
    public final Function1 onFilterSelected;

    public FilterSelectionLambda(ClassAnnouncementsState announcementsState, Function1 onFilterSelected, int variant) {
        this.variant = variant;
        this.announcementsState = announcementsState;
        this.onFilterSelected = onFilterSelected;
    }

    @Override
    public final Object invoke() {
        ActivityFilterType unspecified;
        ActivityFilterType unread;

        switch (this.variant) {
            case 0:
                // The action is sent only when the state's current filter is already equal to this
                // branch's type; otherwise nothing is called. For example, with the filter set to
                // UNREAD, variant 0 does nothing.
                if (Intrinsics.areEqual(this.announcementsState.getFilter(),
                    ActivityFilterType.ACTIVITY_FILTER_UNSPECIFIED)) {
                    unspecified = ActivityFilterType.ACTIVITY_FILTER_UNSPECIFIED;
                    this.onFilterSelected.invoke(new OnFilterTypeChange(unspecified));
                }
                // Returns Unit whether or not the callback ran.
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, such as 1 or -1, runs this branch.
                ClassAnnouncementsState announcementsState = this.announcementsState;
                if (Intrinsics.areEqual(announcementsState.getFilter(),
                    ActivityFilterType.ACTIVITY_FILTER_UNREAD)) {
                    unread = ActivityFilterType.ACTIVITY_FILTER_UNREAD;
                    this.onFilterSelected.invoke(new OnFilterTypeChange(unread));
                }
                return Unit.INSTANCE;
        }
    }
}
