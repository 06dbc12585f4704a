/*
 * Two list-related composable bodies share this class. Kind 0 draws a fixed image for an option
 * when it matches the current selection, and any other kind draws one SelectableLabel for each
 * string in a list. The constructor arguments are reused per kind, so index and selectedOption
 * hold different types in each branch.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.util2.ChatUtils;
import com.google.crypto.tink.shaded.protobuf.n0_2;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposables implements Function2 {
    public final int kind;
    public final Object selectedOption;
    public final int source;
    public final Object index;

    /**
     * Argument order differs from field order: the first int becomes source, the second becomes
     * kind, and then come index and selectedOption.
     */
    public ListComposables(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.index = obj;
        this.source = i;
        this.selectedOption = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Options match when their getCountryFlag values compare equal with ==, and the
                // image is drawn only if ChatUtils.notEqual(source, 5) also returns true.
                // Otherwise this branch draws nothing.
                if (((CountryInfo) ((MutableState) this.selectedOption).getValue()).getCountryFlag() == ((CountryInfo) this.index).getCountryFlag() && app.chat.util5.ChatUtils.notEqual(this.source, 5)) {
                    ChatUtils.ImageIcon(n0_2.D(2131231412, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                    break;
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // For this kind, index holds the list of labels, selectedOption holds the
                // Function1 passed to every label, and source is the position of the selected
                // label.
                Iterator it = ((List) this.index).iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Exactly one label is marked selected when source lies within the list, and
                    // none otherwise. With source 2 and labels a, b, c, only c is selected.
                    app.chat.helpers.ChatUtils.SelectableLabel(i, 0, (Function1) this.selectedOption, composer2, (String) next, (this.source == i ? 1 : 0) != 0);
                    i = i2;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
