// The app's brand colours under the package the report form reads them from (app.theme.BrandColors).
package app.brand

typealias BrandColors = app.theme.BrandColors
