/*
 * FeedEvent carrying a single isTranslated flag, with equality, hashCode and toString based only
 * on that flag.
 */
package home;

import util.CommonUtils;

public final class InitializeFeedScreen implements FeedEvent {
    public final boolean isTranslated;

    public InitializeFeedScreen(boolean isTranslated) {
        super();
        this.isTranslated = isTranslated;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; otherwise the other object must be an
        // InitializeFeedScreen with the same flag, so null or any other event type is unequal.
        boolean z = this == object;
        if (!z) {
            if (!(object instanceof InitializeFeedScreen)) {
                return false;
            } else if (this.isTranslated != ((InitializeFeedScreen)object).isTranslated) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTranslated);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBoolAndString(")", new StringBuilder("InitializeFeedScreen(isTranslated="), this.isTranslated);
    }
}
