/*
 * An immutable TabBarContent value holding one expanded flag. equals and hashCode use only that
 * flag, so two instances with the same flag compare equal.
 */
package app.messages.contacts;

import util.CommonUtils;

/** Carries whether the contact chips are expanded. */
public final class ExpandContactChips implements TabBarContent {

  public final boolean expand;

  public ExpandContactChips(boolean expand) {
    this.expand = expand;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects null and other TabBarContent types alike.
    if (!(o instanceof ExpandContactChips)) return false;
    ExpandContactChips that = (ExpandContactChips) o;
    return expand == that.expand;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(expand);
  }

  @Override
  public String toString() {
    return CommonUtils.appendBoolAndString(")", new StringBuilder("ExpandContactChips(expand="), expand);
  }
}
