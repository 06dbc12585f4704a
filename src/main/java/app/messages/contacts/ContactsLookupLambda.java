/*
 * A two-argument suspend function that maps one ContactsSectionItemUI to its replacement. It looks
 * up the item's contact user id in contactsById and returns the stored entry, or returns the
 * original item when the id is absent.
 */
package app.messages.contacts;

import app.account.UiHelpers;

import com.branelor.global.messages.ui.models.ContactItemUI;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Replaces a section item with the entry the map holds for its contact's user id, or keeps the item. */
public final class ContactsLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Map contactsById;
  public Object item;

  public ContactsLookupLambda(Map contactsById, Continuation completion) {
    super(2, completion);
    this.contactsById = contactsById;
  }

  /**
   * Each invocation gets a fresh instance holding its own item, so separate calls never share the
   * item field.
   */
  @Override public final Continuation create(Object value, Continuation completion) {
    ContactsLookupLambda copy = new ContactsLookupLambda(contactsById, completion);
    copy.item = value;
    return copy;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    return ((ContactsLookupLambda) create((ContactsSectionItemUI) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object value) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    UiHelpers.throwIfFailure(value);
    ContactsSectionItemUI item = (ContactsSectionItemUI) this.item;
    ContactItemUI contact = item.getContact();
    // An item without a contact looks up the null key. For example, an item whose contact id is
    // u1, with a map holding u1, returns that entry; any other item comes back as itself.
    String userId = contact != null ? contact.getUserId() : null;
    return contactsById.getOrDefault(userId, item);
  }
}
