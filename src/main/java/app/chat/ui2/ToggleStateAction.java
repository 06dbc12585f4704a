/*
 * Runs one fixed state change on the given ChatViewModel each time it is invoked. The change is
 * chosen by the id passed to the constructor.
 */
package app.chat.ui2;

import app.chat.viewmodel.ChatViewModel;
import kotlin.Unit;

/**
 * Updates one of the chat view model's states; which one is chosen by {@code $r8$classId}.
 */
public final /* synthetic */ class ToggleStateAction implements bt.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final  ChatViewModel viewModel;

    public /* synthetic */ ToggleStateAction(ChatViewModel chatViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 set showSheet to true and to false, and id 1 clears selectedItem to null.
        // Any other id, not only 3, sets showDialog to false.
        switch (this.$r8$classId) {
            case 0:
                this.viewModel.showSheet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.selectedItem.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.showSheet.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
