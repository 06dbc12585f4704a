/*
 * Declares an empty marker type that carries no members.
 */
package app.account;

public interface SettingsUiEffect {}
