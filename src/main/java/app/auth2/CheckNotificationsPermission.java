/*
 * Immutable value holding one areEnabled flag; equality, hash and text depend only on that flag,
 * so two instances with the same flag are interchangeable.
 */
package app.auth2;

import util.CommonUtils;

public final class CheckNotificationsPermission implements SurveyViewModel {
    public final boolean areEnabled;

    public CheckNotificationsPermission(boolean areEnabled) {
        this.areEnabled = areEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckNotificationsPermission)) return false;
        CheckNotificationsPermission checkNotificationsPermission = (CheckNotificationsPermission) obj;
        return this.areEnabled == checkNotificationsPermission.areEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.areEnabled);
    }

    @Override
    public final String toString() {
        // Builds the text from the class-name prefix, the flag and the closing ')', all passed to
        // CommonUtils.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("CheckNotificationsPermission(areEnabled="), this.areEnabled);
    }
}
