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
     * Set once. invoke branches on it: 0 to 5 pick a case, and any other value, negative ones
     * included, runs the default case.
     */
    public final int variant;
    /**
     * What state.getValue() must return depends on the variant. Variants 0 and 1 cast it to
     * Boolean, and 5 and the default cast it to ObleVelState. A mismatched pair throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState state;

    public ComposeLambdaWrapper(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    ReceiptData data = (ReceiptData) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(data, "data");
                    String message = data.message;
                    // When state holds true the snackbar shows Error. When it holds false, status
                    // becomes null and falls back to Success.
                    Status status = Status.Error;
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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(hostState, "it");
                    // If bits 1 and 2 are both clear, bit 2 is set when f(hostState) is true and
                    // bit 1 otherwise. For example, changed 0 with f true gives 4.
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.Composer) composer).changed(hostState) ? 4 : 2;
                    }
                    androidx.compose.runtime.Composer composerImpl;
                    // When the bits under 0x13 equal 18 and A() is true, T() runs and no snackbar
                    // host is emitted.
                    if ((changed & 0x13) == 18 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The inner content is a variant-0 wrapper on the same state, so this
                        // state must hold a Boolean as well. The flags passed are changed & 0xe |
                        // 0x1b0, so with changed 4 that is 0x1b4, or 436.
                        SnackbarHostKt.AppSnackbarHost(hostState,
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 16),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-449949063, true, new ComposeLambdaWrapper(0, state), composer, 54), composer,
                                changed & 0xe | 0x1b0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    androidx.compose.runtime.Composer composerImpl;
                    // When the bits under 0x11 equal 16 and A() is true, T() runs instead of
                    // emitting the item.
                    if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132018374, composer, 0);
                        androidx.compose.runtime.Composer composerImpl1 = (androidx.compose.runtime.Composer) composer;
                        composerImpl1.startReplaceGroup(-1868270148);
                        Object remembered = composerImpl1.rememberedValue();
                        // A new StateAction is made only when L() returns e0.j_2.a. Any other
                        // returned object is reused as the click handler.
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Click action 8. Case 3 uses 9 and case 4 uses 10, so each button
                            // triggers a different StateAction.
                            remembered = new StateAction(8, state);
                            composerImpl1.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.endReplaceGroup();
                        com.bumptech.glide.d_2.t(title, onClick, composerImpl1, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    androidx.compose.runtime.Composer composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132018254, composer, 0);
                        androidx.compose.runtime.Composer composerImpl1 = (androidx.compose.runtime.Composer) composer;
                        composerImpl1.startReplaceGroup(-1868248635);
                        Object remembered = composerImpl1.rememberedValue();
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new StateAction(9, state);
                            composerImpl1.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.endReplaceGroup();
                        com.bumptech.glide.d_2.t(title, onClick, composerImpl1, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // Same check on the bits under 0x11 as in cases 2 and 3, but the content here
                    // is the navigation icon button.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$BlackhatTopAppBar");
                    androidx.compose.runtime.Composer composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.Composer composerImpl1 = (androidx.compose.runtime.Composer) composer;
                        composerImpl1.startReplaceGroup(-1674871014);
                        Object remembered = composerImpl1.rememberedValue();
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new StateAction(10, state);
                            composerImpl1.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl1.endReplaceGroup();
                        IconButtonKt.IconButton(onClick, null, false, null, ComposeUtils.navigationIcon, composerImpl1,
                                24582, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    androidx.compose.runtime.Composer composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The label resource comes from primaryAction. The default case reads
                        // secondaryAction, and otherwise the two cases are the same.
                        V3_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(((ObleVelState) state.getValue()).primaryAction.labelRes, composer, 0),
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, Typography.buttonText, composer, 48, 1572864, 65532);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    G.H0_2 rowScope = (G.H0_2) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    androidx.compose.runtime.Composer composerImpl;
                    if ((changed & 0x11) == 16 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        V3_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(((ObleVelState) state.getValue()).secondaryAction.labelRes, composer, 0),
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, Typography.buttonText, composer, 48, 1572864, 65532);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
