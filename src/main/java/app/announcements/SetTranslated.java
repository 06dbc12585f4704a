/*
 * Action holding one boolean. Its equality, hash and text are all built from that flag only.
 */
package app.announcements;

public final class SetTranslated implements ClassAnnouncementsAction {
    public final boolean isTranslated;

    public SetTranslated(boolean isTranslated) {
        this.isTranslated = isTranslated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null and objects of any other type are unequal.
        if (!(obj instanceof SetTranslated)) {
            return false;
        }
        return this.isTranslated == ((SetTranslated) obj).isTranslated;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so the two instances holding true share one hash.
        return Boolean.hashCode(this.isTranslated);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetTranslated(isTranslated=");
        // For example, true prints SetTranslated(isTranslated=true).
        return sb.append(this.isTranslated).append(")").toString();
    }
}
