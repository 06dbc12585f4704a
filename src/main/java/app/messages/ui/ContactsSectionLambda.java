package app.messages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.launchdarkly.sdk.android.G_2;

import java.util.List;
import java.util.Locale;

/**
 * Captures every argument of a contacts-section composable so it can be re-invoked later with only
 * a composer and an int.
 */
public final class ContactsSectionLambda implements Function2 {
    public final Locale locale;
    public final ContactsSectionItemUI section;
    public final List firstContacts;
    public final List secondContacts;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Modifier modifier;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;

    // The trailing int is accepted but not stored.
    public ContactsSectionLambda(Locale locale, ContactsSectionItemUI section, List firstContacts, List secondContacts, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, Modifier modifier, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, int flags) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is a fixed constant. The int passed to invoke is read but never used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The argument order below must match the target signature exactly. The three trailing
        // booleans share a type, so swapping any two still compiles.
        boolean secondEnabled = this.secondEnabled;
        boolean thirdEnabled = this.thirdEnabled;
        G_2.t(this.locale, this.section, this.firstContacts, this.secondContacts, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.modifier, this.firstEnabled, secondEnabled, thirdEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
