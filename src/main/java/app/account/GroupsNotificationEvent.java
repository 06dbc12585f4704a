package app.account;

// Marker interface for the notification groups screen's events: the school list received, the
// selected items and the subscriptions to save.
public interface GroupsNotificationEvent {

    /** The notification groups of the user's schools; isChecked: this device gets the group. */
    final class GroupsReceivedEvent implements GroupsNotificationEvent {
        public final java.util.List<app.model.Notification2> groups;

        public GroupsReceivedEvent(java.util.List<app.model.Notification2> groups) {
            this.groups = groups;
        }
    }

    /** A group row ticked (isChecked) or unticked; item.id is the group's id. */
    final class SelectItem implements GroupsNotificationEvent {
        public final Row item;
        public final boolean isChecked;

        public SelectItem(long groupId, boolean isChecked) {
            this.item = new Row(groupId);
            this.isChecked = isChecked;
        }
    }

    /** A group row as the screen sends it: the group's id. */
    final class Row {
        public final long id;

        public Row(long id) {
            this.id = id;
        }
    }

    /** Save: bring the subscriptions in line with the ticked groups, then close. */
    final class StartEvent implements GroupsNotificationEvent {
    }

    /** The groups row opened: every group becomes the selection shown. */
    final class ClickedGroupsEvent implements GroupsNotificationEvent {
    }
}
