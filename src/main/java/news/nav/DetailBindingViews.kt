/*
 * The news screen's views under the names its code uses. NewsFragment builds its DetailBinding
 * with the news layout's image, list, refresh layout, toolbar and empty-state text, in that order.
 */
package news.nav

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import viewbinding.DetailBinding

val DetailBinding.contentView: RecyclerView get() = channelContainer as RecyclerView
val DetailBinding.bodyView: SectionMaterialToolbar get() = membersCount as SectionMaterialToolbar
val DetailBinding.titleView: TextView get() = channelDescription
