/*
 * Provides four shared composable bodies selected by variant and exposed through static instances,
 * so callers reuse one object per body. Variants 0 and 1 both call ComposeUiKt.MoreOptionsIcon,
 * each with a different string resource as text and a value from h() on the object read from
 * h0_2.a with consume. Variant 2 passes a string resource and the typography object read from
 * J2_2.b to H2_2.b. Every other variant, which includes retryLambda's 3, calls
 * ComposeUiKt.PaddedIcon with the same h() value.
 */
package app.documents.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import forms.list.ComposeUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.FileListKt;

import U.H2_2;
import U.I2_2;
import U.J2_2;
import U.f0_2;
import U.h0_2;

public final class DocumentsComposables implements Function2
{
    public static final DocumentsComposables emptyStateLambda;
    public static final DocumentsComposables errorLambda;
    public static final DocumentsComposables retryLambda;
    public static final DocumentsComposables titleLambda;
    public final int variant;
    
    static {
        // The instance variants are fixed here: emptyStateLambda is 0, errorLambda is 1,
        // titleLambda is 2 and retryLambda is 3. titleLambda and retryLambda are declared in the
        // other order, so match them by number, not by position.
        emptyStateLambda = new DocumentsComposables(0);
        errorLambda = new DocumentsComposables(1);
        titleLambda = new DocumentsComposables(2);
        retryLambda = new DocumentsComposables(3);
    }
    
    public DocumentsComposables(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)o;
                // Each branch runs its body unless the low two bits of the flags equal 2 and the
                // composer is skipping. In that case it calls skipToGroupEnd, so the composer
                // moves past the group the body would have written and still returns Unit.
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !((ComposerImpl)composer).getSkipping()) {
                    final String text = FileListKt.stringResource(composer, 2132017514);
                    final e0.h1_2 colorScheme = h0_2.a;
                    ComposeUiKt.MoreOptionsIcon(null, text, ((f0_2)((ComposerImpl)composer).consume(colorScheme)).h(), composer, 0);
                    break;
                }
                ((ComposerImpl)composer).skipToGroupEnd();
                break;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !((ComposerImpl)composer2).getSkipping()) {
                    final String text2 = FileListKt.stringResource(composer2, 2132017534);
                    final e0.h1_2 colorScheme2 = h0_2.a;
                    ComposeUiKt.MoreOptionsIcon(null, text2, ((f0_2)((ComposerImpl)composer2).consume(colorScheme2)).h(), composer2, 0);
                    break;
                }
                ((ComposerImpl)composer2).skipToGroupEnd();
                break;
            }
            case 2: {
                final Composer composer3 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !((ComposerImpl)composer3).getSkipping()) {
                    final String text3 = FileListKt.stringResource(composer3, 2132017394);
                    final e0.h1_2 typography = J2_2.b;
                    H2_2.b(text3, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((I2_2)((ComposerImpl)composer3).consume(typography)).b,
                            composer3, 0, 3120, 55294);
                    break;
                }
                ((ComposerImpl)composer3).skipToGroupEnd();
                break;
            }
            default: {
                final Composer composer4 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) != 0x2 || !((ComposerImpl)composer4).getSkipping()) {
                    final e0.h1_2 colorScheme4 = h0_2.a;
                    ComposeUiKt.PaddedIcon(null, ((f0_2)((ComposerImpl)composer4).consume(colorScheme4)).h(), composer4, 0, 1);
                    break;
                }
                ((ComposerImpl)composer4).skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
