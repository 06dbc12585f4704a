/*
 * Holds the arguments for one of two composables and replays them when invoked with a UiComposer.
 * The String constructor sets variant 0 for ComposerTextField, and the ChatScreenState constructor
 * sets variant 1 for ComposableSection.Render. The shared untyped fields subject, state, style,
 * handler and slot carry different types per variant and are cast back in invoke. Each cast
 * matches because the constructor fixes the variant.
 */
package app.messages.ui;

import app.border.TextInputState;
import app.chat.screen.ChatScreenState;
import app.chat.screen.ComposableSection;
import app.chat.screen.ErrorCallback;
import app.chat.screen.ReactionsSource;
import app.chat.screen.StateCallback;
import app.chat4.ChatUtilsKt;
import app.compose.ComposableBlock;
import app.core.UnitResult;
import app.editor.InteractionTracker;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import app.text.TextStyleState;

public final class TextFieldLambda implements Lambda2 {
    public final int variant;
    public final Object subject;
    /**
     * Both variants pass this Lambda1 through. In variant 1 it sits between the reactions source
     * and the second callback stored in style.
     */
    public final Lambda1 onChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    /**
     * In variant 0 it is a plain argument to ComposerTextField; in variant 1 it seeds the changed
     * flags.
     */
    public final int primaryValue;
    public final Object state;
    public final Object style;
    public final Object handler;
    public final Object slot;
    /**
     * In variant 0 it seeds the changed flags; in variant 1 it is the defaults argument passed
     * last.
     */
    public final int secondaryValue;

    public TextFieldLambda(String text, Lambda1 onChange, Modifier2 modifier, boolean enabled, int primaryValue, TextInputState inputState, TextStyleState styleState, InteractionTracker interactionTracker, ComposableBlock slot, int secondaryValue) {
        this.variant = 0;
        this.subject = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.state = inputState;
        this.style = styleState;
        this.handler = interactionTracker;
        this.slot = slot;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                // Bit 0 is forced on, so a secondaryValue of 2 yields updateChangedFlags(3).
                int changed = ComposeFlags.updateChangedFlags(this.secondaryValue | 1);
                TextStyleState styleState = (TextStyleState) this.style;
                ComposableBlock slot = (ComposableBlock) this.slot;
                ChatUtilsKt.ComposerTextField((String) this.subject, this.onChange, this.modifier, this.enabled, this.primaryValue, (TextInputState) this.state, styleState, (InteractionTracker) this.handler, slot, composer, changed);
                return UnitResult.INSTANCE;
            }
            default: {
                // The roles swap here: a primaryValue of 6 yields updateChangedFlags(7), and
                // secondaryValue goes through unchanged as defaults.
                int changed = ComposeFlags.updateChangedFlags(this.primaryValue | 1);
                ChatScreenState screenState = (ChatScreenState) this.subject;
                ErrorCallback errorCallback = (ErrorCallback) this.slot;
                int defaults = this.secondaryValue;
                // The style field holds a TextStyleState under variant 0 and the second Lambda1
                // callback under variant 1.
                ComposableSection.Render(screenState, this.modifier, this.enabled, (ReactionsSource) this.state, this.onChange, (Lambda1) this.style, (StateCallback) this.handler, errorCallback, composer, changed, defaults);
                return UnitResult.INSTANCE;
            }
        }
    }

    public TextFieldLambda(ChatScreenState screenState, Modifier2 modifier, boolean enabled, ReactionsSource reactionsSource, Lambda1 onChange, Lambda1 onSecondChange, StateCallback stateCallback, ErrorCallback errorCallback, int primaryValue, int secondaryValue) {
        this.variant = 1;
        this.subject = screenState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = reactionsSource;
        this.onChange = onChange;
        this.style = onSecondChange;
        this.handler = stateCallback;
        this.slot = errorCallback;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
