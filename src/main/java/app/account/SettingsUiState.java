/*
 * Declares an empty marker type with no members of its own.
 */
package app.account;

public interface SettingsUiState {}
