/*
 * Supplies the three-argument composable callbacks of the account screens: invoke receives a scope
 * or data object, a composer and an integer change mask, and variant selects what it emits. One
 * state holder is shared by all branches. Variants 0, 5 and the default read its value while
 * drawing, and variants 2 to 4 only hand it to the StateAction click handlers they build. Variant
 * 1 wraps a variant-0 instance around the same state, so the snackbar host and its messages read
 * one flag.
 */
package app.account;

import app.chat.navigation.V3_2;
import app.snackbar.SnackbarHostKt;
import app.snackbar.SnackbarMessageKt;
import app.status.Status;
import app.theme.Typography;
import app.oblevel.ObleVelState;
import app.ui.helpers.ComposeUtils;
import app.ui2.IconButtonKt;
import app.ui2.ReceiptData;
import app.ui2.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas of the account screens; variant selects which one runs.
public final class ComposeLambdaWrapper implements Function3 {
    /**
     * Fixed at construction; 0 to 5 pick their own branch, and every other value, such as 6 or -1,
     * runs the default branch.
     */
    public final int variant;
    /**
     * What state.getValue() must return depends on the variant. Variants 0 and 1 cast it to
     * Boolean, and 5 and the default cast it to ObleVelState. A mismatched pair throws
     * ClassCastException.
     */
    public final e0.c0_2 state;

    public ComposeLambdaWrapper(int variant, e0.c0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    ReceiptData data = (ReceiptData) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    ((Number) o2).intValue();
                    // checkNotNullParameter throws NullPointerException naming the parameter when
                    // data is null, before anything is drawn.
                    Intrinsics.checkNotNullParameter(data, "data");
                    String message = data.message;
                    Status status = Status.Error;
                    // A true flag keeps Error, and false clears it to null, which the call below
                    // turns into Success; the message shows as Error exactly when the flag is
                    // true. A null value fails on unboxing.
                    if (!(Boolean) state.getValue()) {
                        status = null;
                    }
                    Status success = Status.Success;
                    SnackbarMessageKt.SnackbarMessage(message, null, status == null ? success : status, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SnackbarHostState hostState = (SnackbarHostState) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(hostState, "it");
                    // When neither bit of mask 6 is set, the result of f(hostState) adds 4 if true
                    // or 2 if false; for example, changed 16 with f false becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= ((e0.o_2) composer).f(hostState) ? 4 : 2;
                    }
                    e0.o_2 composerImpl;
                    // Mask 0x13 is 19, so a result of 18 means bits 2 and 16 are set and bit 1 is
                    // clear; then, if A() is true, T() runs and nothing is drawn. For example, 18
                    // matches, while 20 (f true) masks to 16 and draws.
                    if ((changed & 0x13) == 18 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // The flags are (changed & 0xe) | 0x1b0, since & binds tighter than |; for
                        // changed 20 that is 4 | 432 = 436. The content is a variant-0 wrapper
                        // over the same state.
                        SnackbarHostKt.AppSnackbarHost(hostState,
                                androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 16),
                                m0.c_2.d(-449949063, new ComposeLambdaWrapper(0, state), composer), composer,
                                changed & 0xe | 0x1b0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    e0.o_2 composerImpl;
                    // Mask 0x11 is 17, so the skip path needs bit 16 set and bit 1 clear, as with
                    // changed 16; changed 17 or 0 always draws.
                    if ((changed & 0x11) == 16 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        String title = si.o_2.Z0(composer, 2132018374);
                        e0.o_2 composerImpl1 = (e0.o_2) composer;
                        composerImpl1.Z(-1868270148);
                        Object remembered = composerImpl1.L();
                        // A new StateAction is built and handed to k0 only when L() returns the
                        // sentinel e0.j_2.a; any other value from L() is reused as the click
                        // handler instead of building another.
                        if (remembered == e0.j_2.a) {
                            remembered = new StateAction(8, state);
                            composerImpl1.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.p(false);
                        com.bumptech.glide.d_2.t(title, onClick, composerImpl1, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    e0.o_2 composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // Same as variant 2, with its own title resource and StateAction 9.
                        String title = si.o_2.Z0(composer, 2132018254);
                        e0.o_2 composerImpl1 = (e0.o_2) composer;
                        composerImpl1.Z(-1868248635);
                        Object remembered = composerImpl1.L();
                        if (remembered == e0.j_2.a) {
                            remembered = new StateAction(9, state);
                            composerImpl1.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.p(false);
                        com.bumptech.glide.d_2.t(title, onClick, composerImpl1, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BlackhatTopAppBar");
                    e0.o_2 composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        e0.o_2 composerImpl1 = (e0.o_2) composer;
                        composerImpl1.Z(-1674871014);
                        Object remembered = composerImpl1.L();
                        if (remembered == e0.j_2.a) {
                            // Variant 4 draws only an icon button with
                            // ComposeUtils.navigationIcon; its click handler, StateAction 10 over
                            // the state, is kept the same way as in variant 2.
                            remembered = new StateAction(10, state);
                            composerImpl1.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.p(false);
                        IconButtonKt.IconButton(onClick, null, false, null, ComposeUtils.navigationIcon, composerImpl1,
                                24582, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    e0.o_2 composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // The label is the string si.o_2.Z0 gives for the current
                        // primaryAction.labelRes, read on each call, so a changed action relabels
                        // the button the next time this runs.
                        V3_2.b(si.o_2.Z0(composer, ((ObleVelState) state.getValue()).primaryAction.labelRes),
                                androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 8), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, Typography.buttonText, composer, 48, 1572864, 65532);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    e0.k_2 composer = (e0.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    e0.o_2 composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (e0.o_2) composer).A()) {
                        composerImpl.T();
                    } else {
                        // Same as variant 5, labelled from secondaryAction.labelRes.
                        V3_2.b(si.o_2.Z0(composer, ((ObleVelState) state.getValue()).secondaryAction.labelRes),
                                androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 8), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, Typography.buttonText, composer, 48, 1572864, 65532);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
