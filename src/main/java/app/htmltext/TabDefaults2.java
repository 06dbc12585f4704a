package app.htmltext;

import app.chat.navigation.LocalViewModelStoreOwner;
import app.chat.navigation.ViewModelCreator;
import app.chat.navigation.ViewModelStoreOwner;
import app.tasks.FactoryProvider;
import bt.Function0;
import e0.Composer;
import e0.ComposerCompanion;
import e0.ComposerImpl;
import G.PaddingValues;
import Nq.ViewModelLazy;
import y.CompositionValues;
import z.AnimationSpecs;

public abstract class TabDefaults2 {
    public static final float TabHeight;
    public static final float TabHeightMin;
    public static final float TabMaxWidth;
    public static final PaddingValues TabPadding;

    static {
        // The single value 16 is shared by all four sides of TabPadding.
        float f = 16;
        TabHeightMin = 0;
        TabHeight = 44;
        TabMaxWidth = 96;
        TabPadding = new PaddingValues(f, f, f, f);
    }

    public static ViewModelLazy lazyViewModel(ViewModelStoreOwner viewModelStoreOwner, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(820316547);
        // When bit 0 of i2 is set, the owner that was passed in is replaced by
        // LocalViewModelStoreOwner.current.
        if ((i2 & 1) != 0) {
            viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
        }
        composerImpl.startGroup(-858713130);
        // The factory is built only while its slot is still empty, so later recompositions reuse
        // the same FactoryProvider instance.
        Object nextSlot = composerImpl.nextSlot();
        if (nextSlot == ComposerCompanion.Empty) {
            nextSlot = new FactoryProvider(8);
            composerImpl.updateValue(nextSlot);
        }
        Function0 function0 = (Function0) nextSlot;
        // Each startGroup in this method is closed by a matching endGroup before it returns, which
        // keeps the composer's groups balanced.
        composerImpl.endGroup(false);
        ViewModelLazy create = ViewModelCreator.create(viewModelStoreOwner, function0, AnimationSpecs.spring(400.0F, null, 5), CompositionValues.current(composerImpl), composerImpl, 0);
        composerImpl.endGroup(false);
        return create;
    }
}
