/*
 * Provides seven shared content bodies, one for each index from 0 to 6, all behind the
 * two-argument bt.p_2 interface. invoke receives a composer and a changed-flags number, then picks
 * its body by index. Each body first tests the low two bits of the flags and the composer's A().
 * On a match it only calls T() and emits nothing. Otherwise it emits one element: an icon through
 * u1_2.a or u1_2.b, a placeholder, or a search bar. DefaultBoxHolder and the BoxStyleHolder
 * classes wrap these singletons in m0.b_2 objects.
 */
package app.messages.ui;

import app.chat.navigation.u1_2;
import app.ui.mappers.ChatUiMapperFunction;
import columns.ColumnHelpers;
import icons.ActionIcons;
import navigation.NavUtils;
import resources.FileListKt;
import vectors.VectorLoader;

public final class ScreenContentLambda implements bt.p_2 {
    public static final ScreenContentLambda imageLambda = new ScreenContentLambda(0);
    public static final ScreenContentLambda textLambda = new ScreenContentLambda(1);
    public static final ScreenContentLambda iconLambda = new ScreenContentLambda(2);
    public static final ScreenContentLambda pictureLambda = new ScreenContentLambda(3);
    public static final ScreenContentLambda actionLambda = new ScreenContentLambda(4);
    public static final ScreenContentLambda emptyStateLambda = new ScreenContentLambda(5);
    public static final ScreenContentLambda searchLambda = new ScreenContentLambda(6);
    /**
     * Selects the branch of invoke. Any value outside 0 to 5, including 6, falls through to the
     * search-bar branch.
     */
    public final int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    // Each index renders a different composable body; all skip when the composer allows it
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch reads only index, so two instances built with the same number always draw the
        // same body.
        switch (index) {
            case 0:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    // A() is called only when the low two bits equal 2, because the assignment to
                    // composerImpl sits inside the short-circuit &&. For example, flags of 6
                    // (binary 110) match, while flags of 3 always draw.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // The drawable id goes through n0_2.D and the string id goes through
                        // FileListKt.stringResource. AnimationSpecs.primaryColor is passed as the
                        // color here, whereas the picture branch passes y0.q_2.c instead.
                        u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231041, composer, 0),
                                FileListKt.stringResource(composer, 2132017571), null, AnimationSpecs.primaryColor,
                                composer, 3072, 4);
                    }
                    return Ks.z_2.a;
                }
            case 1:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // This branch passes an empty string as the second argument, while the
                        // other icon branches load a string resource.
                        u1_2.b(ActionIcons.actionIcon(), "", null, 0L, composer, 48, 12);
                    }
                    return Ks.z_2.a;
                }
            case 2:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        u1_2.b(VectorLoader.loadVector(composer, 2131231056),
                                FileListKt.stringResource(composer, 2132017661), null, 0L, composer, 0, 12);
                    }
                    return Ks.z_2.a;
                }
            case 3:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        u1_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231075, composer, 0),
                                FileListKt.stringResource(composer, 2132017583), null, y0.q_2.c, composer, 3072, 4);
                    }
                    return Ks.z_2.a;
                }
            case 4:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // This branch draws ColumnHelpers.placeholderContent with a null first
                        // argument and reads no resources.
                        ColumnHelpers.placeholderContent(null, composer, 0);
                    }
                    return Ks.z_2.a;
                }
            case 5:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        u1_2.b(NavUtils.navIcon(), FileListKt.stringResource(composer, 2132017578), null, 0L,
                                composer, 0, 12);
                    }
                    return Ks.z_2.a;
                }
            default:
                {
                    e0.k_2 composer = (e0.k_2) composerArg;
                    e0.o_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        e0.o_2 groupComposer = (e0.o_2) composer;
                        // Z with a fixed key is called before the cache lookup and p(false) after
                        // it, so the lookup always sits between the two calls on the same
                        // groupComposer.
                        groupComposer.Z(-1040720463);
                        // Remember the search callback across recompositions
                        Object remembered = groupComposer.L();
                        // On the first run, L() returns the sentinel e0.j_2.a, so a
                        // ChatUiMapperFunction(27) is created and stored with k0. Later runs get
                        // that same object back instead of allocating a new one.
                        if (remembered == e0.j_2.a) {
                            remembered = new ChatUiMapperFunction(27);
                            groupComposer.k0(remembered);
                        }
                        bt.l_2 onSearch = (bt.l_2) remembered;
                        groupComposer.p(false);
                        // The search bar receives the literal "Search", the cached callback,
                        // string id 2132017698, a modifier from a_2.l(r0.p_2.b, 8), and 3126 as
                        // the flags.
                        ColumnHelpers.searchBar("Search", onSearch, 2132017698,
                                androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 8), null, null, groupComposer, 3126);
                    }
                    return Ks.z_2.a;
                }
        }
    }
}
