// Material's corner treatment under the name InterpolatingCurve.createInterpolator returns.
package app.chat.organization

typealias CornerStyle = com.google.android.material.shape.CornerTreatment
