/*
 * Immutable event holding one enabled flag for the phone number text field; equality, hash and
 * printed form depend on that flag alone, so any two instances with the same flag are equal.
 */
package app.account;

import util.CommonUtils;

public final class PhoneNumberTextFieldEnable implements ThreadEvent {
    public final boolean isEnabled;

    public PhoneNumberTextFieldEnable(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberTextFieldEnable)) {
            return false;
        }
        PhoneNumberTextFieldEnable phoneNumberTextFieldEnable = (PhoneNumberTextFieldEnable) other;
        return this.isEnabled == phoneNumberTextFieldEnable.isEnabled;
    }

    @Override
    public String toString() {
        // CommonUtils builds the text from the OnPhoneNumberTextFieldEnable(isEnabled= prefix, the
        // flag and a closing parenthesis.
        return CommonUtils.appendBoolAndString(")", new StringBuilder("OnPhoneNumberTextFieldEnable(isEnabled="), this.isEnabled);
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }
}
