// The app's brand colour under the package the options sheet imports it from (app.theme.BrandColors).
package app.colors

typealias BrandColors = app.theme.BrandColors
