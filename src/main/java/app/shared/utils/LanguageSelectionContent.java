/*
 * Builds the Compose content for a LanguageSelectionFragment shown in a ComposeView, with index
 * choosing the body. Any non-zero index calls AppTheme.ThemedSurface with content from m0.c_2.d,
 * given a new index-0 instance carrying the same view and fragment. Index 0 remembers a
 * one-argument callback built from the view and a no-argument callback built from the fragment,
 * then passes both to UiHelpers.ErrorHandler. Each body returns Unit.
 */
package app.shared.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;

import com.branelor.auth.login.ui.LanguageSelectionFragment;

import app.scope.LazyValue;

import app.account.UiHelpers;

import app.ui.theme.AppTheme;

import androidx.compose.runtime.Composer;

public final class LanguageSelectionContent implements Function2 {
    public final int index;
    public final ComposeView view;
    public final LanguageSelectionFragment fragment;

    public LanguageSelectionContent(ComposeView view, LanguageSelectionFragment fragment, int index) {
        this.index = index;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int changed;
        LanguageSelectionFragment selectionFragment;
        switch (index) {
            case 0:
                composer = (Composer) p1;
                changed = ((Number) p2).intValue();
                // Skipped only when the low two bits of changed are 2 and the composer is
                // skipping; for example changed = 6 gives 6 & 3 = 2 and may skip, while changed =
                // 1 always runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-428231754);
                    ComposeView composeView = this.view;
                    // changedInstance compares by identity, so a different ComposeView object
                    // rebuilds the MultipleChoiceViewHolder even if it would compare equal.
                    boolean invalid = composerImpl.changedInstance(composeView);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        remembered = new MultipleChoiceViewHolder(composeView, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onSelected = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-428228120);
                    selectionFragment = this.fragment;
                    // Unlike the first slot, changed compares with equals, so a fragment equal to
                    // the remembered one keeps the existing LazyValue instead of creating a new
                    // one.
                    boolean invalidSecond = composerImpl.changed(selectionFragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new LazyValue(selectionFragment, 3);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function0 onBack = (Function0) rememberedSecond;
                    composerImpl.endReplaceGroup();
                    // Passes the remembered callbacks, so ErrorHandler sees the same instances
                    // across recompositions until the view or fragment changes.
                    UiHelpers.ErrorHandler(onSelected, onBack, null, null, composerImpl, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(1701788225, new LanguageSelectionContent(this.view, this.fragment, 0), composer), composer, 3072);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
