/*
 * What a spacing value is kept for (ReactionsRenderer.getSpacing / setSpacing).
 */
package app.spacing

interface SpacingTarget
