package app.graphics

/** An outline given by an arbitrary path (MultiActionLambda kind 0 draws its path). */
typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
