/*
 * Zero-argument actions that read or change a Compose MutableState and report the result to a
 * one-argument function, with variant choosing the behaviour. The state's value type depends on
 * the variant: an Attachment for 0 to 2, a List for 5, and a Boolean for 3, 4 and every variant
 * outside 0 to 5. A state of the wrong type fails its cast when the action is invoked.
 */
package app.actions;

import app.actions2.EmptyValue;
import kotlin.Unit;
import chat.ui.compose.PollOptionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.getstream.chat.android.models.Attachment;
import androidx.compose.runtime.MutableState;
import toggles.BooleanWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AttachmentStateAction implements Function0 {
    public final int variant;
    public final Function1 function1;
    public final MutableState state;

    public AttachmentStateAction(Function1 function12, MutableState mutableState, int i) {
        this.variant = i;
        this.function1 = function12;
        this.state = mutableState;
    }

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs.
     */
    public AttachmentStateAction(MutableState mutableState, Function1 function12, int i) {
        this.variant = i;
        this.state = mutableState;
        this.function1 = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.function1.invoke((Attachment) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.function1.invoke((Attachment) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.function1.invoke((Attachment) this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                Boolean valueOf;
                MutableState mutableState = this.state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    valueOf = Boolean.FALSE;
                } else {
                    valueOf = Boolean.TRUE;
                }
                mutableState.setValue(valueOf);
                // The value is read back after setValue, so the function gets the flipped value: a
                // state of true reports false.
                this.function1.invoke(mutableState.getValue());
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                this.function1.invoke(emptyValue);
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState2 = this.state;
                List oldList = (List) mutableState2.getValue();
                Function1 onPollOptionsChanged = this.function1;
                // The old list is copied, not changed, so the state gets a new list object; a list
                // of two options becomes a list of three.
                ArrayList newList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) oldList);
                String id = UUID.randomUUID().toString();
                newList.add(new PollOptionItem("", id, null));
                // The callback sees the new list before the state is set, so reading the state
                // inside the callback still gives the old list.
                onPollOptionsChanged.invoke(newList);
                mutableState2.setValue(newList);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.state;
                this.function1.invoke(new BooleanWrapper(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
