/*
 * Declares an empty marker type with no members to implement.
 */
package app.account;

public interface SettingsUiEvent {}
