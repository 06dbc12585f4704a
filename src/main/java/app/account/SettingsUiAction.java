/*
 * Declares an empty marker type with nothing to implement.
 */
package app.account;

public interface SettingsUiAction {}
