/*
 * Sends one fixed singleton event to a ChatUserMetadataViewModel each time it is run, with kind,
 * set at construction, choosing the event. Kinds 0 to 6 map in order to SearchEvent, SearchBar2,
 * SelectAllEvent, InfoClickEvent, CreateThreadEvent, NavigateToHiddenAndArchivedThreadEvent and
 * ArchivedThreadsEvent. Any other kind sends ScreenStateHolder.
 */
package app.chat.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationEventSender implements Function0 {
    public final int kind;
    public final ChatUserMetadataViewModel viewModel;

    public NavigationEventSender(ChatUserMetadataViewModel chatUserMetadataViewModel, int i) {
        this.kind = i;
        this.viewModel = chatUserMetadataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(SearchEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(SearchBar2.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onEvent(SelectAllEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onEvent(InfoClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onEvent(CreateThreadEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onEvent(NavigateToHiddenAndArchivedThreadEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onEvent(ArchivedThreadsEvent.INSTANCE);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 6, such as 7 or -1, so an unexpected kind still
            // sends an event instead of failing.
            default:
                this.viewModel.onEvent(ScreenStateHolder.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
