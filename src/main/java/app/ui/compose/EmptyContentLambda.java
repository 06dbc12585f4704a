/*
 * Singleton composable content that draws ArrowBackIcon. Its color argument is read from the
 * composer at h0_2.a, and drawing happens unless the composer allows the call to be skipped.
 */
package app.ui.compose;

import U.f0_2;
import U.h0_2;

import androidx.compose.runtime.Composer;

import e0.o_2;

import forms.list.ComposeUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two bits of the flags equal 2 and A() returns true.
        // For example, flags 6 (binary 110) have low bits 2, while flags 3 do not.
        if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).A()) {
            ComposeUiKt.ArrowBackIcon(null, ((f0_2) ((o_2) composer).j(h0_2.a)).h(), composer, 0);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
