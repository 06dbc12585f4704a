/*
 * Captures every argument for ColumnHelpers.ContactChipsContent when constructed. Each time it is
 * invoked with a Composer, it replays them unchanged, so the same lists, callbacks and flags reach
 * the content on every call.
 */
package app.messages.contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.data.DataProvider;
import app.layout.ColumnHelpers;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that calls ColumnHelpers.ContactChipsContent with the captured arguments. */
public final class ContactChipsComposable implements Function2 {
  public final boolean showHeader;
  public final String title;
  public final Locale locale;
  public final List contacts;
  public final List selected;
  public final DataProvider chipState;
  public final Function1 onAdd;
  public final Function1 onRemove;
  public final Function1 onExpand;
  public final Function1 onCollapse;
  public final Function1 onClear;
  public final Function0 onDone;
  public final r0.p_2 modifier;
  public final boolean enabled;

  public ContactChipsComposable(
      boolean showHeader,
      String title,
      Locale locale,
      List contacts,
      List selected,
      DataProvider chipState,
      Function1 onAdd,
      Function1 onRemove,
      Function1 onExpand,
      Function1 onCollapse,
      Function1 onClear,
      Function0 onDone,
      r0.p_2 modifier,
      boolean enabled,
      int $mask) {
    this.showHeader = showHeader;
    this.title = title;
    this.locale = locale;
    this.contacts = contacts;
    this.selected = selected;
    this.chipState = chipState;
    this.onAdd = onAdd;
    this.onRemove = onRemove;
    this.onExpand = onExpand;
    this.onCollapse = onCollapse;
    this.onClear = onClear;
    this.onDone = onDone;
    this.modifier = modifier;
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // p2 is cast to Integer only as a check: null throws NullPointerException and any other type
    // throws ClassCastException, and its value is otherwise ignored.
    Composer $composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The changed flags come from a fixed constant rather than from p2, so every call passes the
    // same flags whatever the caller sent.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(262145);
    // Arguments are positional and five callbacks share the Function1 type, so swapping onAdd,
    // onRemove, onExpand, onCollapse or onClear would still compile but wire the wrong callback.
    ColumnHelpers.ContactChipsContent(
        showHeader, title, locale, contacts, selected, chipState, onAdd, onRemove, onExpand,
        onCollapse, onClear, onDone, modifier, enabled, $composer, $changed);
    return Unit.INSTANCE;
  }
}
