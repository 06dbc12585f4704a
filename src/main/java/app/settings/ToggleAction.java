/*
 * Click handler that runs onClick and sets a boolean state to true, with kind choosing the order.
 * Kind 0 sets the state first, so onClick already sees true. Any other kind calls onClick first,
 * so if onClick throws, the state is left unchanged.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    public ToggleAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                this.onClick.invoke();
                break;
            default:
                this.onClick.invoke();
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
