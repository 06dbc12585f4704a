/*
 * Resumption object for the static MessageThreadViewModel.updateContactsState on one view model.
 * Its int, Object, String and boolean slots are all public and mutable.
 */
package app.messages.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of MessageThreadViewModel.updateContactsState; the saved fields keep its locals across suspensions. */
public final class UpdateContactsStateContinuation extends ContinuationImpl {
  public final MessageThreadViewModel owner;
  public Object result;
  public int stateBits, firstSavedInt;
  public Object firstSaved;
  public int secondSavedInt;
  public Object secondSaved;
  public int thirdSavedInt;
  public Object thirdSaved;
  public int fourthSavedInt;
  public Object fourthSaved;
  public int fifthSavedInt;
  public Object fifthSaved;
  public String tag;
  public Object sixthSaved;
  public boolean flagged;
  public Object seventhSaved;

  public UpdateContactsStateContinuation(MessageThreadViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Resumes by calling updateContactsState with owner, null for all four data arguments, and this,
   * so a resumed step can get its inputs only from these fields.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    stateBits |= Integer.MIN_VALUE;
    return MessageThreadViewModel.updateContactsState(owner, null, null, null, null, this);
  }
}
