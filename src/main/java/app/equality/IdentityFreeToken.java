/*
 * Every instance equals every other and hashes to 0, so all act as one key.
 */
package app.equality;

public final class IdentityFreeToken {

    public final boolean equals(Object obj) {
        return obj instanceof IdentityFreeToken;
    }

    public final int hashCode() {
        return 0;
    }
}
