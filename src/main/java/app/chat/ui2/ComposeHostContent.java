/*
 * Stores a page index, a count and a change word. invoke calls ChatComposables.PageCounter with
 * the index before the count, the first argument cast to e0.k_2 and $$changed with its low bit
 * set, and ignores the second argument.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import kotlin.Unit;

public final /* synthetic */ class ComposeHostContent implements bt.p_2 {
    public final /* synthetic */ int $$changed;
    public final  int count;
    public final  int index;

    public /* synthetic */ ComposeHostContent(int index, int count, int changed) {
        this.index = index;
        this.count = count;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ChatComposables.MediaGalleryPageIndicator(this.index, this.count, composer, e0.w_2.G(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
