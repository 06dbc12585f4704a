/*
 * The athletics screen's list of games: each row shows the game's title, its teams with their
 * scores (or, for a meet of many teams, its score lines), its date, time and place. The rows come in
 * pages from the view model's pager.
 */
package athletics

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.misc.AthleticsScheduleUI
import eb.AthleticsViewModel

class ScaleViewHolder(
    val viewModel: AthleticsViewModel,
) : PagingDataAdapter<AthleticsScheduleUI, ScaleViewHolder.GameViewHolder>(GameDiff) {

    /** The list the adapter fills; a reloaded list starts again at its first game. */
    var emitHeight: RecyclerView? = null

    init {
        addOnPagesUpdatedListener { if (itemCount > 0 && snapshot().items.size <= PAGE_SIZE) emitHeight?.scrollToPosition(0) }
    }

    /** A new generation of games (AdapterEventCollector) replaces the listed ones. */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleEvent(event: PagingData<Any>) = submitData(event as PagingData<AthleticsScheduleUI>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return GameViewHolder(row)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class GameViewHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        private val title = TextView(row.context).apply { setTypeface(typeface, Typeface.BOLD) }
        private val score = TextView(row.context)
        private val details = TextView(row.context)

        init {
            row.addView(title)
            row.addView(score)
            row.addView(details)
        }

        fun bind(game: AthleticsScheduleUI) {
            title.text = game.title
            score.text = scoreText(game)
            score.visibility = if (score.text.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            details.text = listOf(game.date, game.time, game.address).filter { it.isNotEmpty() }.joinToString(" · ")
        }

        /** A game of two teams: "home score – away score"; a meet: its score lines, the primary ones first. */
        private fun scoreText(game: AthleticsScheduleUI): String =
            if (game.multiLine || !game.isVersus) {
                game.scoreLines.sortedByDescending { it.isPrimary }.joinToString("\n") { it.text }
            } else {
                val home = listOf(game.homeTeam, game.homeScore).filter { it.isNotEmpty() }.joinToString(" ")
                val away = listOf(game.awayTeam, game.awayScore).filter { it.isNotEmpty() }.joinToString(" ")
                "$home – $away"
            }
    }

    private object GameDiff : DiffUtil.ItemCallback<AthleticsScheduleUI>() {
        override fun areItemsTheSame(oldItem: AthleticsScheduleUI, newItem: AthleticsScheduleUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AthleticsScheduleUI, newItem: AthleticsScheduleUI) = oldItem == newItem
    }

    private companion object {
        /** The pager's page size: a list of one page or less was loaded afresh. */
        const val PAGE_SIZE = 20
    }
}
