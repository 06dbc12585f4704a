package app.htmltext;

import app.chat.navigation.LocalViewModelStoreOwner;
import app.chat.navigation.ViewModelCreator;
import app.chat.navigation.ViewModelStoreOwner;
import app.tasks.FactoryProvider;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import G.PaddingValues;
import androidx.lifecycle.ViewModelLazy;
import y.CompositionValues;
import z.AnimationSpecs;

public abstract class TabDefaults2 {
    public static final float TabHeight;
    public static final float TabHeightMin;
    public static final float TabMaxWidth;
    public static final PaddingValues TabPadding;

    static {
        // Padding is 16 on all four sides. Minimum height is 0, height is 44 and maximum width is
        // 96.
        float f = 16;
        TabHeightMin = 0;
        TabHeight = 44;
        TabMaxWidth = 96;
        TabPadding = new PaddingValues(f, f, f, f);
    }

    /**
     * Returns a lazily created view model for the owner. The start and end groups must stay paired
     * on every path.
     */
    public static ViewModelLazy lazyViewModel(ViewModelStoreOwner viewModelStoreOwner, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(820316547);
        // Bit 0 of i2 set means no owner was supplied, so the current local owner is used.
        if ((i2 & 1) != 0) {
            viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
        }
        composerImpl.startReplaceGroup(-858713130);
        Object nextSlot = composerImpl.rememberedValue();
        // The factory is created once on first composition and then reused. No keys are checked.
        if (nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            nextSlot = new FactoryProvider(8);
            composerImpl.updateRememberedValue(nextSlot);
        }
        Function0 function0 = (Function0) nextSlot;
        composerImpl.endReplaceGroup();
        ViewModelLazy create = ViewModelCreator.create(viewModelStoreOwner, function0, AnimationSpecs.spring(400.0F, null, 5), CompositionValues.current(composerImpl), composerImpl, 0);
        composerImpl.endReplaceGroup();
        return create;
    }
}
