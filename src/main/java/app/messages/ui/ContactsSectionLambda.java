/*
 * Captures the twelve values passed to G_2.t: locale, section, two contact lists, four Lambda1
 * callbacks, a modifier and three booleans. When invoked with a UiComposer it replays them,
 * appending that composer and flags computed from the fixed constant 100663297, and returns
 * UnitResult.INSTANCE.
 */
package app.messages.ui;

import app.core.UnitResult;
import app.functions.Lambda1;
import app.functions.Lambda2;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.launchdarkly.sdk.android.G_2;

import java.util.List;
import java.util.Locale;

public final class ContactsSectionLambda implements Lambda2 {
    public final Locale locale;
    public final ContactsSectionItemUI section;
    /**
     * Held by reference, so any later change a caller makes to this list is seen by the call at
     * invoke time; the same holds for secondContacts.
     */
    public final List firstContacts;
    public final List secondContacts;
    public final Lambda1 onFirst;
    public final Lambda1 onSecond;
    public final Lambda1 onThird;
    public final Lambda1 onFourth;
    public final Modifier2 modifier;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;

    // The trailing int is accepted but not stored.
    public ContactsSectionLambda(Locale locale, ContactsSectionItemUI section, List firstContacts, List secondContacts, Lambda1 onFirst, Lambda1 onSecond, Lambda1 onThird, Lambda1 onFourth, Modifier2 modifier, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, int flags) {
        this.locale = locale;
        this.section = section;
        this.firstContacts = firstContacts;
        this.secondContacts = secondContacts;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.modifier = modifier;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Every invocation uses the same constant, so the flags never depend on stored state.
        int changed = ComposeFlags.updateChangedFlags(100663297);
        boolean secondEnabled = this.secondEnabled;
        boolean thirdEnabled = this.thirdEnabled;
        // The argument order mirrors the constructor's, with composer and changed appended last.
        G_2.t(this.locale, this.section, this.firstContacts, this.secondContacts, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.modifier, this.firstEnabled, secondEnabled, thirdEnabled, composer, changed);
        return UnitResult.INSTANCE;
    }
}
