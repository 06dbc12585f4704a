/*
 * Declares a single source of items, returned as a raw Iterable.
 */
package app.model2;

public interface ItemSource {
  Iterable getItems();
}
