/*
 * Extends ItemSource with accessors for a name, value, key, payload and separate data.
 */
package app.model2;

public interface KeyedItemSource extends ItemSource {
  String getName();

  Object getValue();

  Iterable getData();

  Object getKey();

  Object getPayload();
}
