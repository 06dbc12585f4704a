/*
 * One method that supplies a boxed Double, which may therefore be null.
 */
package app.vitals;

public interface ValueSupplier {
    Double getValue();
}
