package app.account;

// Marker interface for the contact verification step, implemented by VerifyContactUserInfo.
public interface VerifyContactState {
}
