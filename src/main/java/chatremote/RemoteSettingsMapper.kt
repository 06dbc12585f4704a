/*
 * Maps the notification settings of the remote settings API (binding id 98).
 */
package chatremote

class RemoteSettingsMapper
