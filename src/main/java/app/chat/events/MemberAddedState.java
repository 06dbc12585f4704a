/*
 * No continue-to-rooms dialog (NoOfficeHours), under the name MetadataEventHandler's case 9 gives it.
 */
package app.chat.events;

public final class MemberAddedState {
    public static final ContinueToRoomsDialogEvent INSTANCE = NoOfficeHours.INSTANCE;

    private MemberAddedState() {
    }
}
