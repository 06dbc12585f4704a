/*
 * What app/survey/ui/SwitchingTextWatcher.kt reads under its own names: the two text rows it watches besides
 * PlainHolder and BrandedTextHolder (an input row's binding each), a selection item's title (its name), the selection
 * sheet's list update (submitList) and the feed source factory's invalidation.
 */
package app.survey.ui

import app.binding.InputRowBinding
import app.chat4.LiveFeedDataSourceFactory
import app.model.NamedKey
import app.selection2.SelectionAdapter
import recycler.BaseViewHolder

/** The date-time question's text row. */
class DateTimeViewHolder(val binding: InputRowBinding) : BaseViewHolder(binding.rootLayout)

/** The description question's text row. */
class DescriptionHolder(val binding: InputRowBinding) : BaseViewHolder(binding.rootLayout)

internal val NamedKey.title: String get() = name

internal fun SelectionAdapter.t(items: List<NamedKey>) = submitList(items)

/** The factory holds no loaded page (LiveFeedDataSourceFactory.kt: nothing reads it yet), so there is none to drop. */
internal fun LiveFeedDataSourceFactory.invalidate() = Unit
