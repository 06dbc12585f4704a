// Compose's vector path nodes and the tables of its fast float parser, under their shrunk package (D0).
package D0

import androidx.compose.ui.graphics.vector.PathNode

typealias j_2 = PathNode.ArcTo
typealias k_2 = PathNode.Close
typealias l_2 = PathNode.CurveTo
typealias m_2 = PathNode.HorizontalTo
typealias n_2 = PathNode.LineTo
typealias o_2 = PathNode.MoveTo
typealias p_2 = PathNode.QuadTo
typealias q_2 = PathNode.ReflectiveCurveTo
typealias r_2 = PathNode.ReflectiveQuadTo
typealias s_2 = PathNode.RelativeArcTo
typealias t_2 = PathNode.RelativeCurveTo
typealias u_2 = PathNode.RelativeHorizontalTo
typealias v_2 = PathNode.RelativeLineTo
typealias w_2 = PathNode.RelativeMoveTo
typealias x_2 = PathNode.RelativeQuadTo
typealias y_2 = PathNode.RelativeReflectiveCurveTo
typealias z_2 = PathNode.RelativeReflectiveQuadTo
typealias A_2 = PathNode.RelativeVerticalTo
typealias B_2 = PathNode.VerticalTo
