// The sheets' fixed text styles (typography.AppTypography: title, label, body, caption) under the package the report form imports them from.
package app.theme

typealias AppTypography = typography.AppTypography
