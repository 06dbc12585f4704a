/*
 * Immutable pairing of a SwitchingProvider with an integer index.
 */
package app.di2;

public final class IndexedRef {
  public final int index;
  public final SwitchingProvider owner;

  public IndexedRef(SwitchingProvider owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
