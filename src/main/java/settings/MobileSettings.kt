// The school's mobile settings under the name the help message callback imports them by.
package settings

typealias MobileSettings = model.MobileSettings
