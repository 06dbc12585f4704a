/*
 * Stateless ScreenEvent exposed as INSTANCE: equals is true for any object of this class and false
 * for null or other types, hashCode is a fixed constant and toString returns the class name.
 */
package app.shared.utils;

public final class OnConsumeCloseScreenEvent implements ScreenEvent {
    public static final OnConsumeCloseScreenEvent INSTANCE = new OnConsumeCloseScreenEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnConsumeCloseScreenEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2054062413;
    }

    @Override
    public String toString() {
        return "OnConsumeCloseScreenEvent";
    }
}
