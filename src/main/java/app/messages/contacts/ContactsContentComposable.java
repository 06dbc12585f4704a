/*
 * Builds the quick-contacts chat screen for a QuickContactsFragment in nested steps chosen by
 * kind. Any kind other than 0 or 1 passes a kind-1 instance through m0.c_2.d into
 * ThemeWrapper.apply. Kind 1 passes a kind-0 instance through m0.c_2.d into X1_2.h. Kind 0 builds
 * five callbacks tied to the fragment and hands them to SharedUtils.ChatScreen. Every branch
 * applies the same guard on p2 and the composer first and returns Unit.
 */
package app.messages.contacts;

import androidx.compose.runtime.Composer;

import app.compose.ComposeGroups;
import app.actions.DispatchLambda;
import app.messages.ui.SwitchLambda;
import app.shared.utils.SharedUtils;
import app.dispatch2.DispatchingTask;
import app.theme.ThemeWrapper;

import com.branelor.global.messages.ui.contacts.QuickContactsFragment;
import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** QuickContactsFragment's composables: kind 0 builds the contacts screen, 1 wraps kind 0, any other kind wraps kind 1 in the theme. */
public final class ContactsContentComposable implements Function2 {
  public final int kind;
  public final QuickContactsFragment fragment;

  /**
   * The parameter order is fragment first, then the selector stored as kind; callers inside this
   * class pass 0 and 1.
   */
  public ContactsContentComposable(QuickContactsFragment fragment, int selector) {
    this.kind = selector;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) p1;
        ComposerImpl skippingComposer;
        // A() is consulted only when the low two bits of p2 equal 2. For example, p2 = 6 gives 6 &
        // 3 = 2, and if A() is true only T() runs; p2 = 1 gives 1 and always builds the screen.
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).A()) {
          skippingComposer.T();
        } else {
          ComposerImpl composerImpl = (ComposerImpl) composer;
          composerImpl.Z(590290195);
          // Each fragment-bound callback follows one pattern between Z(key) and p(false). The
          // value from L() is reused unless h(fragment) reports true or the value is the e0.j_2.a
          // sentinel. In either of those cases a new lambda over the fragment is built and passed
          // to k0.
          boolean changed = composerImpl.h(fragment);
          Object value = composerImpl.L();
          e0.W empty = e0.j_2.a;
          if (changed || value == empty) {
            value = new DispatchLambda(fragment, 11);
            composerImpl.k0(value);
          }

          Function2 function2 = (Function2) value;
          // SwitchLambda captures nothing from the fragment, so this slot is rebuilt only when it
          // holds the sentinel, with no h(fragment) test.
          value = ComposeGroups.rememberedValueInGroup(590326273, composerImpl, false);
          if (value == empty) {
            value = new SwitchLambda(10);
            composerImpl.k0(value);
          }

          Function1 switchHandler = (Function1) value;
          composerImpl.p(false);
          composerImpl.Z(590329714);
          changed = composerImpl.h(fragment);
          value = composerImpl.L();
          if (changed || value == empty) {
            value = new AuthResultEvent(fragment, 0);
            composerImpl.k0(value);
          }

          Function1 firstEventHandler = (Function1) value;
          composerImpl.p(false);
          composerImpl.Z(590322554);
          changed = composerImpl.h(fragment);
          value = composerImpl.L();
          if (changed || value == empty) {
            value = new DispatchingTask(fragment, 8);
            composerImpl.k0(value);
          }

          Function0 task = (Function0) value;
          composerImpl.p(false);
          composerImpl.Z(590343087);
          changed = composerImpl.h(fragment);
          value = composerImpl.L();
          if (changed || value == empty) {
            // This second AuthResultEvent uses selector 1, distinct from the selector-0 handler
            // above, and each sits in its own keyed group so the two cached values never mix.
            value = new AuthResultEvent(fragment, 1);
            composerImpl.k0(value);
          }

          Function1 secondEventHandler = (Function1) value;
          composerImpl.p(false);
          // The five remembered callbacks are passed positionally after the leading true, and the
          // remaining optional slots are filled with null or false.
          SharedUtils.ChatScreen(true, function2, switchHandler, firstEventHandler, task, secondEventHandler, null, null, false, null, composerImpl, 390, 960);
        }

        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p1;
        ComposerImpl skippingComposer;
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).A()) {
          skippingComposer.T();
        } else {
          X1_2.h(m0.c_2.d(-392220108, new ContactsContentComposable(fragment, 0), composer), composer, 6);
        }

        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p1;
        ComposerImpl skippingComposer;
        if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).A()) {
          skippingComposer.T();
        } else {
          ThemeWrapper.apply(m0.c_2.d(-1143322456, new ContactsContentComposable(fragment, 1), composer), composer, 384);
        }

        return Unit.INSTANCE;
      }
    }
  }
}
