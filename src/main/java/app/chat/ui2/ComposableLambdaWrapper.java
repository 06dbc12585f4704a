/*
 * Renders one of about thirty small composable bodies built around a stored bt.a_2 callback, and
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

import e0.h1_2;

import chat.ui2.u0_2;

import app.htmltext.G0_2;

/**
 * Composable content lambdas; caseIndex selects which one runs.
 */
public final class ComposableLambdaWrapper implements bt.p_2 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own branch, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The callback handed to every branch, either passed directly or wrapped in a remembered
     * ContentLambda or in a nested instance of this class.
     */
    public final bt.a_2 content;

    public ComposableLambdaWrapper(int caseIndex, bt.a_2 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    /**
     * Takes the composer as p1 and an int of flags as p2, and p2 must be a Number or the cast
     * throws. Always returns Ks.z_2.a, so callers get the same unit value whichever branch ran or
     * was skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        e0.k_2 composer = (e0.k_2) p1;
        bt.a_2 bodyContent = this.content;
        int marker = ((Number) p2).intValue();

        // Sentinel compared against the result of L() below. Getting it back means nothing has
        // been stored at this slot yet, so a new lambda must be created even if f reports no
        // change.
        e0.W empty = e0.j_2.a;
        Ks.z_2 unit = Ks.z_2.a;

        switch (caseIndex) {
            case 0: {
                // Holds when the two low bits of the flags are exactly 2. Flags 2 or 6 pass this
                // test, while 0, 1 or 3 fail it and the body always runs. On a pass, A() is asked
                // and, if it returns true, T() is called and the branch ends with no other calls.
                // Every branch below starts with this same guard.
                if ((marker & 3) == 2) {
                    e0.o_2 impl = (e0.o_2) composer;
                    if (impl.A()) {
                        impl.T();
                        break;
                    }
                }
                r0.p_2 modifierCompanion = r0.p_2.b;
                h1_2 layoutDirectionKey = s0_2.n;
                // Reads the value stored under key s0_2.n from the composer and combines it with
                // the base r0.p_2.b through kq.m_2.l, giving the modifier passed to G2_2.k.
                s1.m_2 layoutDirection = (s1.m_2) ((e0.o_2) composer).j(layoutDirectionKey);
                r0.s_2 modifier = kq.m_2.l(modifierCompanion, layoutDirection);
                ((e0.o_2) composer).Z(-641134917);
                // The group opened by Z with a fixed key is closed by p(false) after the value is
                // taken. A new ContentLambda of variant 0 is built and stored with k0 only when f
                // reports that bodyContent differs from the last call or L() returns the sentinel.
                // Otherwise the stored instance comes back unchanged. Cases 2, 25, 26 and the
                // default branch repeat this bracket, each with its own key and variant.
                boolean changed = ((e0.o_2) composer).f(bodyContent);
                Object rememberedValue = ((e0.o_2) composer).L();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ContentLambda(0, bodyContent);
                    ((e0.o_2) composer).k0(rememberedValue);
                }
                bt.a_2 body = (bt.a_2) rememberedValue;
                ((e0.o_2) composer).p(false);
                // Sends the remembered lambda, the derived modifier and OptionClickListener.a to
                // G2_2.k. The false and null arguments and the trailing ints are fixed for every
                // call.
                G2_2.k(body, modifier, false, null, OptionClickListener.a, composer, 196608, 28);
                break;
            }
            case 1: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl1 = (e0.o_2) composer;
                    if (impl1.A()) {
                        impl1.T();
                        break;
                    }
                }
                y0_2 defaultPadding = app.chat.navigation.P_2.a;
                e0.B_2 compLocal = eq.h_2.a;
                // Builds the appearance through P_2.e from field l of the eq.z_2 read under
                // eq.h_2.a, with the other arguments fixed. The value read from P_2.a is not
                // passed on.
                app.chat.navigation.O_2 appearance = app.chat.navigation.P_2.e(0L, ((eq.z_2)
                        ((e0.o_2) composer).j(compLocal)).l, 0L, composer, 13);
                m0.b_2 lambda = Hp.c_2.a;
                // Unlike case 2 and the default branch, this branch hands bodyContent itself to
                // G2_2.n, with no remembered wrapper, and uses Hp.c_2.a as the lambda argument.
                G2_2.n(bodyContent, null, false, null, appearance, null, lambda, composer, 805306368, 494);
                break;
            }
            case 2: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl2 = (e0.o_2) composer;
                    if (impl2.A()) {
                        impl2.T();
                        break;
                    }
                }
                y0_2 paddingDefaults = app.chat.navigation.P_2.a;
                e0.B_2 key3 = eq.h_2.a;
                // Same appearance setup as case 1, repeated here because each branch reads the
                // composer afresh.
                app.chat.navigation.O_2 chatAppearance2 = app.chat.navigation.P_2.e(0L, ((eq.z_2)
                        ((e0.o_2) composer).j(key3)).l, 0L, composer, 13);
                ((e0.o_2) composer).Z(984698814);
                boolean cImpl = ((e0.o_2) composer).f(bodyContent);
                Object rem2 = ((e0.o_2) composer).L();
                // Remembers a ContentLambda of variant 3 under group key 984698814, following the
                // rules described at case 0.
                if (cImpl || rem2 == empty) {
                    rem2 = new ContentLambda(3, bodyContent);
                    ((e0.o_2) composer).k0(rem2);
                }
                bt.a_2 contentSrc = (bt.a_2) rem2;
                ((e0.o_2) composer).p(false);
                // Differs from case 1 in two ways: it passes the remembered lambda instead of
                // bodyContent, and it passes Hp.c_2.b instead of Hp.c_2.a.
                G2_2.n(contentSrc, null, false, null, chatAppearance2, null, Hp.c_2.b, composer, 805306368, 494);
                break;
            }
            case 3: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl3 = (e0.o_2) composer;
                    if (impl3.A()) {
                        impl3.T();
                        break;
                    }
                }
                h1_2 key4 = U.h0_2.a;
                // Reads the U.f0_2 held under U.h0_2.a and takes the long returned by its g().
                // That long goes to l1.d_2.b as the fourth argument, beside bodyContent. Cases 5,
                // 7, 9 and so on up to 21, plus 24 and 27, repeat this body exactly.
                long background = ((U.f0_2)
                        ((e0.o_2) composer).j(key4)).g();
                l1.d_2.b(bodyContent, null, false, background, null, composer, 0, 22);
                break;
            }
            case 4: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl4 = (e0.o_2) composer;
                    if (impl4.A()) {
                        impl4.T();
                        break;
                    }
                }
                // Passes Id.J_2.a, together with a lambda that m0.c_2.d makes from a new wrapper
                // with caseIndex 3. When that lambda runs, it goes through the case 3 body above.
                // The int key given to m0.c_2.d is fixed and differs between branches.
                G0_2.a(Id.J_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(90732556, new ComposableLambdaWrapper(3, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 5: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl5 = (e0.o_2) composer;
                    if (impl5.A()) {
                        impl5.T();
                        break;
                    }
                }
                h1_2 key5 = U.h0_2.a;
                long background2 = ((U.f0_2)
                        ((e0.o_2) composer).j(key5)).g();
                l1.d_2.b(bodyContent, null, false, background2, null, composer, 0, 22);
                break;
            }
            case 6: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl6 = (e0.o_2) composer;
                    if (impl6.A()) {
                        impl6.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.L_2.a and a nested wrapper of index 5.
                G0_2.a(Id.L_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(1931947810, new ComposableLambdaWrapper(5, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 7: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl7 = (e0.o_2) composer;
                    if (impl7.A()) {
                        impl7.T();
                        break;
                    }
                }
                h1_2 key7 = U.h0_2.a;
                long color2 = ((U.f0_2)
                        ((e0.o_2) composer).j(key7)).g();
                l1.d_2.b(bodyContent, null, false, color2, null, composer, 0, 22);
                break;
            }
            case 8: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl8 = (e0.o_2) composer;
                    if (impl8.A()) {
                        impl8.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.M_2.a and a nested wrapper of index 7.
                G0_2.a(Id.M_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(1297915711, new ComposableLambdaWrapper(7, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 9: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl9 = (e0.o_2) composer;
                    if (impl9.A()) {
                        impl9.T();
                        break;
                    }
                }
                h1_2 key9 = U.h0_2.a;
                long color3 = ((U.f0_2)
                        ((e0.o_2) composer).j(key9)).g();
                l1.d_2.b(bodyContent, null, false, color3, null, composer, 0, 22);
                break;
            }
            case 10: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl10 = (e0.o_2) composer;
                    if (impl10.A()) {
                        impl10.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.N_2.a and a nested wrapper of index 9.
                G0_2.a(Id.N_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(1739683929, new ComposableLambdaWrapper(9, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 11: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl11 = (e0.o_2) composer;
                    if (impl11.A()) {
                        impl11.T();
                        break;
                    }
                }
                h1_2 key11 = U.h0_2.a;
                long color4 = ((U.f0_2)
                        ((e0.o_2) composer).j(key11)).g();
                l1.d_2.b(bodyContent, null, false, color4, null, composer, 0, 22);
                break;
            }
            case 12: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl12 = (e0.o_2) composer;
                    if (impl12.A()) {
                        impl12.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.O_2.a and a nested wrapper of index 11.
                G0_2.a(Id.O_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(-211861388, new ComposableLambdaWrapper(11, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 13: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl13 = (e0.o_2) composer;
                    if (impl13.A()) {
                        impl13.T();
                        break;
                    }
                }
                h1_2 key13 = U.h0_2.a;
                long color5 = ((U.f0_2)
                        ((e0.o_2) composer).j(key13)).g();
                l1.d_2.b(bodyContent, null, false, color5, null, composer, 0, 22);
                break;
            }
            case 14: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl14 = (e0.o_2) composer;
                    if (impl14.A()) {
                        impl14.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.P_2.a and a nested wrapper of index 13.
                G0_2.a(Id.P_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(1464967904, new ComposableLambdaWrapper(13, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 15: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl15 = (e0.o_2) composer;
                    if (impl15.A()) {
                        impl15.T();
                        break;
                    }
                }
                h1_2 colorLocal = U.h0_2.a;
                long primaryColor = ((U.f0_2)
                        ((e0.o_2) composer).j(colorLocal)).g();
                l1.d_2.b(bodyContent, null, false, primaryColor, null, composer, 0, 22);
                break;
            }
            case 16: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl16 = (e0.o_2) composer;
                    if (impl16.A()) {
                        impl16.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.Q_2.a and a nested wrapper of index 15.
                G0_2.a(Id.Q_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(-515880826, new ComposableLambdaWrapper(15, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 17: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl17 = (e0.o_2) composer;
                    if (impl17.A()) {
                        impl17.T();
                        break;
                    }
                }
                h1_2 colorLocal17 = U.h0_2.a;
                long bgColor = ((U.f0_2)
                        ((e0.o_2) composer).j(colorLocal17)).g();
                l1.d_2.b(bodyContent, null, false, bgColor, null, composer, 0, 22);
                break;
            }
            case 18: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl18 = (e0.o_2) composer;
                    if (impl18.A()) {
                        impl18.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.S_2.a and a nested wrapper of index 17.
                G0_2.a(Id.S_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(492252572, new ComposableLambdaWrapper(17, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 19: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl19 = (e0.o_2) composer;
                    if (impl19.A()) {
                        impl19.T();
                        break;
                    }
                }
                h1_2 key19 = U.h0_2.a;
                long background19 = ((U.f0_2)
                        ((e0.o_2) composer).j(key19)).g();
                l1.d_2.b(bodyContent, null, false, background19, null, composer, 0, 22);
                break;
            }
            case 20: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl20 = (e0.o_2) composer;
                    if (impl20.A()) {
                        impl20.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.U_2.a and a nested wrapper of index 19.
                G0_2.a(Id.U_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(-1709632748, new ComposableLambdaWrapper(19, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 21: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl21 = (e0.o_2) composer;
                    if (impl21.A()) {
                        impl21.T();
                        break;
                    }
                }
                h1_2 key21 = U.h0_2.a;
                long background21 = ((U.f0_2)
                        ((e0.o_2) composer).j(key21)).g();
                l1.d_2.b(bodyContent, null, false, background21, null, composer, 0, 22);
                break;
            }
            case 22: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl22 = (e0.o_2) composer;
                    if (impl22.A()) {
                        impl22.T();
                        break;
                    }
                }
                // Same shape as case 4, with Id.V.a and a nested wrapper of index 21.
                G0_2.a(Id.V.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(1366681349, new ComposableLambdaWrapper(21, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            case 23: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl23 = (e0.o_2) composer;
                    if (impl23.A()) {
                        impl23.T();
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
                    e0.o_2 impl24 = (e0.o_2) composer;
                    if (impl24.A()) {
                        impl24.T();
                        break;
                    }
                }
                h1_2 key24 = U.h0_2.a;
                long background24 = ((U.f0_2)
                        ((e0.o_2) composer).j(key24)).g();
                // Same body as case 3: the long from U.h0_2.a, then l1.d_2.b.
                l1.d_2.b(bodyContent, null, false, background24, null, composer, 0, 22);
                break;
            }
            case 25: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl25 = (e0.o_2) composer;
                    if (impl25.A()) {
                        impl25.T();
                        break;
                    }
                }
                ((e0.o_2) composer).Z(1106541657);
                boolean cImpl25 = ((e0.o_2) composer).f(bodyContent);
                Object rem25 = ((e0.o_2) composer).L();
                // Remembers a ContentLambda of variant 18 under group key 1106541657 and passes
                // it, with Kd.e_2.a, to u0_2.h.
                if (cImpl25 || rem25 == empty) {
                    rem25 = new ContentLambda(18, bodyContent);
                    ((e0.o_2) composer).k0(rem25);
                }
                bt.a_2 toggleBody = (bt.a_2) rem25;
                ((e0.o_2) composer).p(false);
                u0_2.h(toggleBody, null, null, Kd.e_2.a, composer, 805306368, 510);
                break;
            }
            case 26: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl26 = (e0.o_2) composer;
                    if (impl26.A()) {
                        impl26.T();
                        break;
                    }
                }
                ((e0.o_2) composer).Z(1106536377);
                boolean cImpl26 = ((e0.o_2) composer).f(bodyContent);
                Object rem26 = ((e0.o_2) composer).L();
                // Same as case 25, except that it uses group key 1106536377, ContentLambda variant
                // 19 and Kd.e_2.b.
                if (cImpl26 || rem26 == empty) {
                    rem26 = new ContentLambda(19, bodyContent);
                    ((e0.o_2) composer).k0(rem26);
                }
                bt.a_2 toggleBody2 = (bt.a_2) rem26;
                ((e0.o_2) composer).p(false);
                u0_2.h(toggleBody2, null, null, Kd.e_2.b, composer, 805306368, 510);
                break;
            }
            case 27: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl27 = (e0.o_2) composer;
                    if (impl27.A()) {
                        impl27.T();
                        break;
                    }
                }
                h1_2 key27 = U.h0_2.a;
                long background27 = ((U.f0_2)
                        ((e0.o_2) composer).j(key27)).g();
                l1.d_2.b(bodyContent, null, false, background27, null, composer, 0, 22);
                break;
            }
            case 28: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl28 = (e0.o_2) composer;
                    if (impl28.A()) {
                        impl28.T();
                        break;
                    }
                }
                // Wraps index 27 like the other even branches, but its first argument is Ld.d_2.a
                // and not a value from Id.
                G0_2.a(Ld.d_2.a, null, 0L, 0.0f, null, null,
                        m0.c_2.d(-551069955, new ComposableLambdaWrapper(27, bodyContent), composer), null, composer, 1572870, 190);
                break;
            }
            // Reached for 29 and above and for any negative index. It combines the appearance
            // setup of case 2 with a remembered ContentLambda of variant 22, and passes Pp.e_2.b
            // to G2_2.n.
            default: {
                if ((marker & 3) == 2) {
                    e0.o_2 impl29 = (e0.o_2) composer;
                    if (impl29.A()) {
                        impl29.T();
                        break;
                    }
                }
                y0_2 padding29 = app.chat.navigation.P_2.a;
                e0.B_2 key29 = eq.h_2.a;
                app.chat.navigation.O_2 appearance29 = app.chat.navigation.P_2.e(0L, ((eq.z_2)
                        ((e0.o_2) composer).j(key29)).l, 0L, composer, 13);
                ((e0.o_2) composer).Z(-1269294689);
                boolean cImpl29 = ((e0.o_2) composer).f(bodyContent);
                Object rem29 = ((e0.o_2) composer).L();
                if (cImpl29 || rem29 == empty) {
                    rem29 = new ContentLambda(22, bodyContent);
                    ((e0.o_2) composer).k0(rem29);
                }
                bt.a_2 body29 = (bt.a_2) rem29;
                ((e0.o_2) composer).p(false);
                G2_2.n(body29, null, false, null, appearance29, null, Pp.e_2.b, composer, 805306368, 494);
                break;
            }
        }
        // Reached after every break, including the early exits that follow T().
        return unit;
    }
}
