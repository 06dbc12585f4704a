/*
 * Immutable value wrapping one areEnabled flag; equals and hashCode both use only that flag.
 * Because equals checks the exact class, it never equals a CheckNotificationsPermission, even one
 * with the same flag.
 */
package app.auth2;

import util.CommonUtils;

public final class OnNotificationsPermissionResult implements SurveyViewModel {
    public final boolean areEnabled;

    public OnNotificationsPermissionResult(boolean areEnabled) {
        this.areEnabled = areEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnNotificationsPermissionResult)) return false;
        OnNotificationsPermissionResult onNotificationsPermissionResult = (OnNotificationsPermissionResult) obj;
        return this.areEnabled == onNotificationsPermissionResult.areEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.areEnabled);
    }

    @Override
    public final String toString() {
        // The text is the class name and the flag closed by ')', put together by CommonUtils.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("OnNotificationsPermissionResult(areEnabled="), this.areEnabled);
    }
}
