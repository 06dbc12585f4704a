package app.account;

/**
 * Marker interface with no members, implemented by PhoneNumberTextFieldEnable and
 * VerifyViewVisible.
 */
public interface ThreadEvent {
}
