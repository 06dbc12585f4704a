package app.account;

/**
 * Marker interface with no members; implementers share only this type.
 */
public interface SettingsCommand {
}
