/*
 * Declares an empty marker type without members.
 */
package app.account;

public interface SettingsUiModel {}
