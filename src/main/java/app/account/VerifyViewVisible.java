/*
 * Stateless event: every instance equals every other, prints a fixed isVisible=true and hashes as
 * Boolean true.
 */
package app.account;

public final class VerifyViewVisible implements ThreadEvent {
    public boolean equals(Object other) {
        return this == other || (other instanceof VerifyViewVisible);
    }

    @Override
    public String toString() {
        return "OnVerifyViewVisible(isVisible=true)";
    }

    public int hashCode() {
        return Boolean.hashCode(true);
    }
}
