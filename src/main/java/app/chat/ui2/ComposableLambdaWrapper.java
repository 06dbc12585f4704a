/*
 * Renders one of about thirty small composable bodies built around a stored Function0 callback, and
 * caseIndex picks the body each time invoke runs with a composer and an int of flags. Every branch
 * first checks the flags and may hand control back to the composer without emitting anything.
 * Several branches keep a ContentLambda built from the callback in the composer's remembered
 * slots, so the same instance is reused while the callback is unchanged. The even branches from 4
 * to 22, and branch 28, wrap a new instance of this class whose index is one lower, so the content
 * they pass down is rendered by another branch of this same method.
 */
package app.chat.ui2;

import G.y0_2;

import Q0.s0_2;

import app.chat.navigation.G2_2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import chat.ui2.u0_2;

import app.htmltext.G0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.compose.ui.theme.ChatTheme;
import io.getstream.chat.android.compose.ui.theme.StreamColors;

/**
 * Composable content lambdas; caseIndex selects which one runs.
 */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own branch, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The callback handed to every branch, either passed directly or wrapped in a remembered
     * ContentLambda or in a nested instance of this class.
     */
    public final Function0 content;

    public ComposableLambdaWrapper(int caseIndex, Function0 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    /**
     * Takes the composer as p1 and an int of flags as p2, and p2 must be a Number or the cast
     * throws. Always returns Unit.INSTANCE, so callers get the same unit value whichever branch ran or
     * was skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        Function0 bodyContent = this.content;
        int marker = ((Number) p2).intValue();

        // Sentinel compared against the result of L() below. Getting it back means nothing has
        // been stored at this slot yet, so a new lambda must be created even if f reports no
        // change.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                // Holds when the two low bits of the flags are exactly 2. Flags 2 or 6 pass this
                // test, while 0, 1 or 3 fail it and the body always runs. On a pass, A() is asked
                // and, if it returns true, T() is called and the branch ends with no other calls.
                // Every branch below starts with this same guard.
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        break;
                    }
                }
                androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                StaticProvidableCompositionLocal layoutDirectionKey = s0_2.n;
                // Reads the value stored under key s0_2.n from the composer and combines it with
                // the base r0.p_2.b through kq.m_2.l, giving the modifier passed to G2_2.k.
                s1.m_2 layoutDirection = (s1.m_2) ((androidx.compose.runtime.Composer) composer).consume(layoutDirectionKey);
                androidx.compose.ui.Modifier modifier = kq.m_2.l(modifierCompanion, layoutDirection);
                ((androidx.compose.runtime.Composer) composer).startReplaceGroup(-641134917);
                // The group opened by Z with a fixed key is closed by p(false) after the value is
                // taken. A new ContentLambda of variant 0 is built and stored with k0 only when f
                // reports that bodyContent differs from the last call or L() returns the sentinel.
                // Otherwise the stored instance comes back unchanged. Cases 2, 25, 26 and the
                // default branch repeat this bracket, each with its own key and variant.
                boolean changed = ((androidx.compose.runtime.Composer) composer).changed(bodyContent);
                Object rememberedValue = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ContentLambda(0, bodyContent);
                    ((androidx.compose.runtime.Composer) composer).updateRememberedValue(rememberedValue);
                }
                Function0 body = (Function0) rememberedValue;
                ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
                // Sends the remembered lambda, the derived modifier and OptionClickListener.a to
                // G2_2.k. The false and null arguments and the trailing ints are fixed for every
                // call.
                G2_2.k(body, modifier, false, null, OptionClickListener.a, composer, 196608, 28);
                break;
            }
            case 1: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl1 = (androidx.compose.runtime.Composer) composer;
                    if (impl1.getSkipping()) {
                        impl1.skipToGroupEnd();
                        break;
                    }
                }
                y0_2 defaultPadding = app.chat.navigation.P_2.a;
                e0.B_2 compLocal = ChatTheme.INSTANCE.getLocalColors();
                // Builds the appearance through P_2.e from primaryAccent of the StreamColors read under
                // ChatTheme's localColors, with the other arguments fixed. The value read from P_2.a is not
                // passed on.
                app.chat.navigation.O_2 appearance = app.chat.navigation.P_2.e(0L, ((StreamColors)
                        ((androidx.compose.runtime.Composer) composer).consume(compLocal)).getPrimaryAccent(), 0L, composer, 13);
                androidx.compose.runtime.internal.ComposableLambda lambda = Hp.c_2.a;
                // Unlike case 2 and the default branch, this branch hands bodyContent itself to
                // G2_2.n, with no remembered wrapper, and uses Hp.c_2.a as the lambda argument.
                G2_2.n(bodyContent, null, false, null, appearance, null, lambda, composer, 805306368, 494);
                break;
            }
            case 2: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl2 = (androidx.compose.runtime.Composer) composer;
                    if (impl2.getSkipping()) {
                        impl2.skipToGroupEnd();
                        break;
                    }
                }
                y0_2 paddingDefaults = app.chat.navigation.P_2.a;
                e0.B_2 key3 = ChatTheme.INSTANCE.getLocalColors();
                // Same appearance setup as case 1, repeated here because each branch reads the
                // composer afresh.
                app.chat.navigation.O_2 chatAppearance2 = app.chat.navigation.P_2.e(0L, ((StreamColors)
                        ((androidx.compose.runtime.Composer) composer).consume(key3)).getPrimaryAccent(), 0L, composer, 13);
                ((androidx.compose.runtime.Composer) composer).startReplaceGroup(984698814);
                boolean cImpl = ((androidx.compose.runtime.Composer) composer).changed(bodyContent);
                Object rem2 = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                // Remembers a ContentLambda of variant 3 under group key 984698814, following the
                // rules described at case 0.
                if (cImpl || rem2 == empty) {
                    rem2 = new ContentLambda(3, bodyContent);
                    ((androidx.compose.runtime.Composer) composer).updateRememberedValue(rem2);
                }
                Function0 contentSrc = (Function0) rem2;
                ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
                // Differs from case 1 in two ways: it passes the remembered lambda instead of
                // bodyContent, and it passes Hp.c_2.b instead of Hp.c_2.a.
                G2_2.n(contentSrc, null, false, null, chatAppearance2, null, Hp.c_2.b, composer, 805306368, 494);
                break;
            }
            case 3: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl3 = (androidx.compose.runtime.Composer) composer;
                    if (impl3.getSkipping()) {
                        impl3.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key4 = U.h0_2.a;
                // Reads the U.f0_2 held under U.h0_2.a and takes the long returned by its g().
                // That long goes to l1.d_2.b as the fourth argument, beside bodyContent. Cases 5,
                // 7, 9 and so on up to 21, plus 24 and 27, repeat this body exactly.
                long background = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key4)).g();
                l1.d_2.b(bodyContent, null, false, background, null, composer, 0, 22);
                break;
            }
            case 4: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl4 = (androidx.compose.runtime.Composer) composer;
                    if (impl4.getSkipping()) {
                        impl4.skipToGroupEnd();
                        break;
                    }
                }
                // Passes Id.J_2.a, together with a lambda that m0.c_2.d makes from a new wrapper
                // with caseIndex 3. When that lambda runs, it goes through the case 3 body above.
                // The int key given to m0.c_2.d is fixed and differs between branches.
                G0_2.a(Id.J_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(90732556, true, new ComposableLambdaWrapper(3, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 5: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl5 = (androidx.compose.runtime.Composer) composer;
                    if (impl5.getSkipping()) {
                        impl5.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key5 = U.h0_2.a;
                long background2 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key5)).g();
                l1.d_2.b(bodyContent, null, false, background2, null, composer, 0, 22);
                break;
            }
            case 6: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl6 = (androidx.compose.runtime.Composer) composer;
                    if (impl6.getSkipping()) {
                        impl6.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.L_2.a and a nested wrapper of index 5.
                G0_2.a(Id.L_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1931947810, true, new ComposableLambdaWrapper(5, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 7: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl7 = (androidx.compose.runtime.Composer) composer;
                    if (impl7.getSkipping()) {
                        impl7.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key7 = U.h0_2.a;
                long color2 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key7)).g();
                l1.d_2.b(bodyContent, null, false, color2, null, composer, 0, 22);
                break;
            }
            case 8: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl8 = (androidx.compose.runtime.Composer) composer;
                    if (impl8.getSkipping()) {
                        impl8.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.M_2.a and a nested wrapper of index 7.
                G0_2.a(Id.M_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1297915711, true, new ComposableLambdaWrapper(7, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 9: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl9 = (androidx.compose.runtime.Composer) composer;
                    if (impl9.getSkipping()) {
                        impl9.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key9 = U.h0_2.a;
                long color3 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key9)).g();
                l1.d_2.b(bodyContent, null, false, color3, null, composer, 0, 22);
                break;
            }
            case 10: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl10 = (androidx.compose.runtime.Composer) composer;
                    if (impl10.getSkipping()) {
                        impl10.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.N_2.a and a nested wrapper of index 9.
                G0_2.a(Id.N_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1739683929, true, new ComposableLambdaWrapper(9, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 11: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl11 = (androidx.compose.runtime.Composer) composer;
                    if (impl11.getSkipping()) {
                        impl11.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key11 = U.h0_2.a;
                long color4 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key11)).g();
                l1.d_2.b(bodyContent, null, false, color4, null, composer, 0, 22);
                break;
            }
            case 12: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl12 = (androidx.compose.runtime.Composer) composer;
                    if (impl12.getSkipping()) {
                        impl12.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.O_2.a and a nested wrapper of index 11.
                G0_2.a(Id.O_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-211861388, true, new ComposableLambdaWrapper(11, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 13: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl13 = (androidx.compose.runtime.Composer) composer;
                    if (impl13.getSkipping()) {
                        impl13.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key13 = U.h0_2.a;
                long color5 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key13)).g();
                l1.d_2.b(bodyContent, null, false, color5, null, composer, 0, 22);
                break;
            }
            case 14: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl14 = (androidx.compose.runtime.Composer) composer;
                    if (impl14.getSkipping()) {
                        impl14.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.P_2.a and a nested wrapper of index 13.
                G0_2.a(Id.P_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1464967904, true, new ComposableLambdaWrapper(13, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 15: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl15 = (androidx.compose.runtime.Composer) composer;
                    if (impl15.getSkipping()) {
                        impl15.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal colorLocal = U.h0_2.a;
                long primaryColor = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(colorLocal)).g();
                l1.d_2.b(bodyContent, null, false, primaryColor, null, composer, 0, 22);
                break;
            }
            case 16: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl16 = (androidx.compose.runtime.Composer) composer;
                    if (impl16.getSkipping()) {
                        impl16.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.Q_2.a and a nested wrapper of index 15.
                G0_2.a(Id.Q_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-515880826, true, new ComposableLambdaWrapper(15, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 17: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl17 = (androidx.compose.runtime.Composer) composer;
                    if (impl17.getSkipping()) {
                        impl17.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal colorLocal17 = U.h0_2.a;
                long bgColor = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(colorLocal17)).g();
                l1.d_2.b(bodyContent, null, false, bgColor, null, composer, 0, 22);
                break;
            }
            case 18: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl18 = (androidx.compose.runtime.Composer) composer;
                    if (impl18.getSkipping()) {
                        impl18.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.S_2.a and a nested wrapper of index 17.
                G0_2.a(Id.S_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(492252572, true, new ComposableLambdaWrapper(17, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 19: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl19 = (androidx.compose.runtime.Composer) composer;
                    if (impl19.getSkipping()) {
                        impl19.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key19 = U.h0_2.a;
                long background19 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key19)).g();
                l1.d_2.b(bodyContent, null, false, background19, null, composer, 0, 22);
                break;
            }
            case 20: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl20 = (androidx.compose.runtime.Composer) composer;
                    if (impl20.getSkipping()) {
                        impl20.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.U_2.a and a nested wrapper of index 19.
                G0_2.a(Id.U_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1709632748, true, new ComposableLambdaWrapper(19, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 21: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl21 = (androidx.compose.runtime.Composer) composer;
                    if (impl21.getSkipping()) {
                        impl21.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key21 = U.h0_2.a;
                long background21 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key21)).g();
                l1.d_2.b(bodyContent, null, false, background21, null, composer, 0, 22);
                break;
            }
            case 22: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl22 = (androidx.compose.runtime.Composer) composer;
                    if (impl22.getSkipping()) {
                        impl22.skipToGroupEnd();
                        break;
                    }
                }
                // Same shape as case 4, with Id.V.a and a nested wrapper of index 21.
                G0_2.a(Id.V.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1366681349, true, new ComposableLambdaWrapper(21, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            case 23: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl23 = (androidx.compose.runtime.Composer) composer;
                    if (impl23.getSkipping()) {
                        impl23.skipToGroupEnd();
                        break;
                    }
                }
                // Passes bodyContent and the composer straight to com.bumptech.glide.d_2.h with a
                // flags value of 0, reading nothing from the composer first.
                com.bumptech.glide.d_2.h(bodyContent, composer, 0);
                break;
            }
            case 24: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl24 = (androidx.compose.runtime.Composer) composer;
                    if (impl24.getSkipping()) {
                        impl24.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key24 = U.h0_2.a;
                long background24 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key24)).g();
                // Same body as case 3: the long from U.h0_2.a, then l1.d_2.b.
                l1.d_2.b(bodyContent, null, false, background24, null, composer, 0, 22);
                break;
            }
            case 25: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl25 = (androidx.compose.runtime.Composer) composer;
                    if (impl25.getSkipping()) {
                        impl25.skipToGroupEnd();
                        break;
                    }
                }
                ((androidx.compose.runtime.Composer) composer).startReplaceGroup(1106541657);
                boolean cImpl25 = ((androidx.compose.runtime.Composer) composer).changed(bodyContent);
                Object rem25 = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                // Remembers a ContentLambda of variant 18 under group key 1106541657 and passes
                // it, with Kd.e_2.a, to u0_2.h.
                if (cImpl25 || rem25 == empty) {
                    rem25 = new ContentLambda(18, bodyContent);
                    ((androidx.compose.runtime.Composer) composer).updateRememberedValue(rem25);
                }
                Function0 toggleBody = (Function0) rem25;
                ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
                u0_2.h(toggleBody, null, null, Kd.e_2.a, composer, 805306368, 510);
                break;
            }
            case 26: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl26 = (androidx.compose.runtime.Composer) composer;
                    if (impl26.getSkipping()) {
                        impl26.skipToGroupEnd();
                        break;
                    }
                }
                ((androidx.compose.runtime.Composer) composer).startReplaceGroup(1106536377);
                boolean cImpl26 = ((androidx.compose.runtime.Composer) composer).changed(bodyContent);
                Object rem26 = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                // Same as case 25, except that it uses group key 1106536377, ContentLambda variant
                // 19 and Kd.e_2.b.
                if (cImpl26 || rem26 == empty) {
                    rem26 = new ContentLambda(19, bodyContent);
                    ((androidx.compose.runtime.Composer) composer).updateRememberedValue(rem26);
                }
                Function0 toggleBody2 = (Function0) rem26;
                ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
                u0_2.h(toggleBody2, null, null, Kd.e_2.b, composer, 805306368, 510);
                break;
            }
            case 27: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl27 = (androidx.compose.runtime.Composer) composer;
                    if (impl27.getSkipping()) {
                        impl27.skipToGroupEnd();
                        break;
                    }
                }
                StaticProvidableCompositionLocal key27 = U.h0_2.a;
                long background27 = ((U.f0_2)
                        ((androidx.compose.runtime.Composer) composer).consume(key27)).g();
                l1.d_2.b(bodyContent, null, false, background27, null, composer, 0, 22);
                break;
            }
            case 28: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl28 = (androidx.compose.runtime.Composer) composer;
                    if (impl28.getSkipping()) {
                        impl28.skipToGroupEnd();
                        break;
                    }
                }
                // Wraps index 27 like the other even branches, but its first argument is Ld.d_2.a
                // and not a value from Id.
                G0_2.a(Ld.d_2.a, null, 0L, 0.0f, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-551069955, true, new ComposableLambdaWrapper(27, bodyContent), composer, 54), null, composer, 1572870, 190);
                break;
            }
            // Reached for 29 and above and for any negative index. It combines the appearance
            // setup of case 2 with a remembered ContentLambda of variant 22, and passes Pp.e_2.b
            // to G2_2.n.
            default: {
                if ((marker & 3) == 2) {
                    androidx.compose.runtime.Composer impl29 = (androidx.compose.runtime.Composer) composer;
                    if (impl29.getSkipping()) {
                        impl29.skipToGroupEnd();
                        break;
                    }
                }
                y0_2 padding29 = app.chat.navigation.P_2.a;
                e0.B_2 key29 = ChatTheme.INSTANCE.getLocalColors();
                app.chat.navigation.O_2 appearance29 = app.chat.navigation.P_2.e(0L, ((StreamColors)
                        ((androidx.compose.runtime.Composer) composer).consume(key29)).getPrimaryAccent(), 0L, composer, 13);
                ((androidx.compose.runtime.Composer) composer).startReplaceGroup(-1269294689);
                boolean cImpl29 = ((androidx.compose.runtime.Composer) composer).changed(bodyContent);
                Object rem29 = ((androidx.compose.runtime.Composer) composer).rememberedValue();
                if (cImpl29 || rem29 == empty) {
                    rem29 = new ContentLambda(22, bodyContent);
                    ((androidx.compose.runtime.Composer) composer).updateRememberedValue(rem29);
                }
                Function0 body29 = (Function0) rem29;
                ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
                G2_2.n(body29, null, false, null, appearance29, null, Pp.e_2.b, composer, 805306368, 494);
                break;
            }
        }
        // Reached after every break, including the early exits that follow T().
        return unit;
    }
}
