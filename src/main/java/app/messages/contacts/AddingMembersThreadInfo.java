/*
 * An immutable TabBarContent value holding one boolean. Equality and hashing depend on that flag
 * alone, so any two instances built with the same flag are interchangeable as map keys, set
 * members or compared UI state.
 */
package app.messages.contacts;

import util.CommonUtils;

/** Carries the isAddingMembersThreadInfo flag. */
public final class AddingMembersThreadInfo implements TabBarContent {

  public final boolean isAddingMembersThreadInfo;

  public AddingMembersThreadInfo(boolean isAddingMembersThreadInfo) {
    this.isAddingMembersThreadInfo = isAddingMembersThreadInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(o instanceof AddingMembersThreadInfo)) return false;
    AddingMembersThreadInfo that = (AddingMembersThreadInfo) o;
    return isAddingMembersThreadInfo == that.isAddingMembersThreadInfo;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(isAddingMembersThreadInfo);
  }

  @Override
  public String toString() {
    return CommonUtils.appendBoolAndString(
      ")", new StringBuilder("AddingMembersThreadInfo(isAddingMembersThreadInfo="), isAddingMembersThreadInfo);
  }
}
