// The account's mobile settings under the name the account loaders import from this package.
package app.prefs.db

typealias MobileSettings = model.MobileSettings
