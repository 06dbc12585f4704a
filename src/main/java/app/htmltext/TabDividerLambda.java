package app.htmltext;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TabDividerLambda implements Function2 {
    public final float thickness;
    public final long color;

    public TabDividerLambda(float f, long j) {
        this.thickness = f;
        this.color = j;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group ends without drawing only when the low two bits of the second argument equal 2
        // and the composer reports it is skipping. Any other value draws the divider.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes Modifier.Companion, the empty modifier, together with the fixed masks 3072 and 0.
        TabIndicators.INSTANCE.Divider(Modifier.Companion, this.thickness, this.color, composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
