/*
 * Material's shape drawable and corner treatments under the names InterpolatingCurve's view helpers use: the elevation
 * drawable (MaterialShapeDrawable) and the round and cut corners.
 */
package app.chat.shape

import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment

typealias ElevationDrawable = MaterialShapeDrawable

typealias RoundCorner = RoundedCornerTreatment

typealias CutCorner = CutCornerTreatment
