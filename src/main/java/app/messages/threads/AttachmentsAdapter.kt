/*
 * Binds a message's attachments into a RecyclerView list, choosing one of three row layouts per
 * attachment and connecting each row's views to the message state and its click handlers.
 * getItemViewType maps the attachment type to a layout id, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder fills that holder from the item at the
 * position. Each holder is built with this adapter, so bind code reads gravity, message and
 * viewModel through it and passes it on to the click, seek and toggle listeners. New lists are
 * diffed with the shared diffCallback.
 */
package app.messages.threads

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import attachments.setAttachmentIcon
import channel.GetChannelUseCase
import app.chat.thread.ChatThreadViewModel
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.MessageUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.D1_2
import constraint.ConstraintClearer
import constraint.clear
import databinding.AudioAttachmentBinding
import app.databinding.EmailBinding
import app.databinding.LiveFeedBinding
import media.player.MediaPlayerAdapter
import util.DrawableUtils

/**
 * One adapter serves one message: message and gravity are fixed for every row it binds, so rows
 * for another message need another adapter.
 */
class AttachmentsAdapter(
    val viewModel: ChatThreadViewModel,
    val message: MessageUI,
    val gravity: MessageGravity,
    val listener: MessagesThreadFragment,
    val playerAdapter: MediaPlayerAdapter,
    val audioStatus: GetChannelUseCase
) : SignatureViewHolder(diffCallback) {

    init {
        setOwner(listener, message, gravity, viewModel, playerAdapter)
    }

    /**
     * Shared by all instances; thumbnailHeight is computed once, on first use of the companion,
     * and reused for every image row.
     */
    companion object {
        val thumbnailHeight = D1_2.C0(122)

        /**
         * Passed to the ListAdapter constructor, so every submitted list is diffed against the
         * previous one with it.
         */
        val diffCallback = ItemDiffCallback(20)
    }

    // Layout ids: 2131558570 image, 2131558567 audio, 2131558568 document.
    override fun getItemViewType(position: Int): Int {
        // Only the enum ordinal is used: ordinal 2 selects the image layout, 3 the audio layout,
        // and any other value, including 0 and 1, the document layout. Reordering that enum's
        // constants changes which layout a row gets.
        return when (getItem(position).attachmentType.ordinal) {
            2 -> 2131558570
            3 -> 2131558567
            else -> 2131558568
        }
    }

    /**
     * Fills whichever holder onCreateViewHolder built for this position's view type; each branch
     * below runs only for its own holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ConstraintAttachmentViewHolder) {
            holder.binding.let { layout ->
                holder.adapter.run {
                    // For END-gravity messages the root layout's constraints are cleared before
                    // the rest of the row is set up.
                    if (gravity == MessageGravity.END) {
                        val block: (ConstraintClearer) -> Unit = { clearer ->
                            clearer.clear(layout.root)
                        }
                        block(ConstraintClearer())
                    }

                    with(layout.ivFlaggedIcon) {
                        // The flag icon shows only when the message is flagged and its flag
                        // details report it visible to the current session's user id; a flagged
                        // message hidden from that user shows no icon.
                        isVisible =
                            message.isFlagged && message.flagDetails.isFlagVisible(viewModel.getSession().userState.value.userID)
                    }

                    layout.timestamp.visibility = View.GONE

                    with(layout.thumbnail) {
                        // altText becomes the thumbnail's accessibility description.
                        contentDescription = item.altText

                        layoutParams = layoutParams.apply { height = thumbnailHeight }

                        val roundedCorners = RoundedCorners(D1_2.C0(8))
                        // item.url is loaded center-cropped with rounded corners, and
                        // item.thumbnail is loaded as a preview through a second request with the
                        // same transforms, so preview and final image show the same corners.
                        val request = Glide
                            .with(context)
                            .load(item.url)
                            .transform(CenterCrop(), roundedCorners)
                            .thumbnail(Glide
                                .with(context)
                                .load(item.thumbnail)
                                .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(roundedCorners))
                                .transform(CenterCrop(), roundedCorners)
                            )
                            .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(roundedCorners))
                        DrawableUtils.getDrawable(context, 2131231293)
                        // No placeholder is set; into(this) starts the load into this thumbnail
                        // view.
                        request
                            .placeholder(null as Drawable?)
                            .into(this)

                        // The thumbnail tap is handled by a SwitchingClickListener that holds this
                        // adapter and holder.
                        setOnClickListener(
                            SwitchingClickListener(19, holder.adapter, holder)
                        )
                    }

                    // Both option buttons are bound to this item with different DefaultAction
                    // codes; bOptionsSent is hidden below, so only bOptions can be tapped in an
                    // image row.
                    with(layout.bOptions) {
                        setOnClickListener(
                            DefaultAction(holder.adapter, item, 2)
                        )
                    }

                    layout.bOptionsSent.apply {
                        isVisible = false

                        setOnClickListener(
                            DefaultAction(holder.adapter, item, 3)
                        )
                    }
                }
            }
        }

        if (holder is DocumentAttachmentViewHolder) {
            holder.binding.let { layout ->
                layout.timestamp.apply {
                    visibility = View.GONE
                    contentDescription = item.createdAt
                    text = item.createdAt
                }

                layout.title.text = item.fileName

                // The action button gets DefaultAction code 1; for END-gravity messages the card
                // takes another background color and the button itself is hidden.
                layout.actionButton.apply {
                    setOnClickListener(
                        DefaultAction(holder.adapter, item, 1)
                    )

                    holder.adapter.run {
                        if (gravity == MessageGravity.END) {
                            layout.card.setCardBackgroundColor(layout.root.context.getColor(2131100480))
                            visibility = View.GONE
                        }
                    }
                }

                // Taps on the container go to their own SwitchingClickListener, separate from the
                // action button's handler.
                layout.container.setOnClickListener(
                    SwitchingClickListener(18, holder.adapter, holder)
                )

                // Same flag rule as the image row.
                with(layout.ivFlaggedIcon) {
                    holder.adapter.run {
                        isVisible =
                            message.isFlagged && message.flagDetails.isFlagVisible(viewModel.getSession().userState.value.userID)
                    }
                }

                // mimeType serves as the icon's description; setAttachmentIcon receives the view
                // and the whole item.
                layout.icon.run {
                    contentDescription = item.mimeType
                    setAttachmentIcon(this@run, item)
                }
            }
        }

        if (holder is AudioAttachmentViewHolder) {
            holder.binding.let { layout ->
                layout.timestamp.apply {
                    visibility = View.GONE
                    contentDescription = item.createdAt
                    text = item.createdAt
                }

                // Same gravity rule as the document row: on END-gravity messages the card is
                // recolored and the play button hidden.
                layout.playButton.run {
                    setOnClickListener(
                        DefaultAction(holder.adapter, item, 0)
                    )

                    holder.adapter.run {
                        if (gravity == MessageGravity.END) {
                            layout.card.setCardBackgroundColor(layout.root.context.getColor(2131100480))
                            visibility = View.GONE
                        }
                    }
                }

                layout.container.setOnClickListener(
                    SwitchingClickListener(17, holder.adapter, holder)
                )

                with(layout.ivFlaggedIcon) {
                    holder.adapter.run {
                        isVisible =
                            message.isFlagged && message.flagDetails.isFlagVisible(viewModel.getSession().userState.value.userID)
                    }
                }

                // Listeners are replaced on every bind, and the toggle listener receives this
                // item, so a recycled audio row never keeps the previous item's handlers.
                layout.seekBar.apply {
                    setOnSeekBarChangeListener(ProgressSeekListener(holder.adapter, holder))
                }

                layout.audioToggle.setOnCheckedChangeListener(
                    AudioToggleListener(item, holder.adapter, holder)
                )
            }
        }
    }

    /**
     * Inflates the binding that matches the type from getItemViewType and wraps it in the holder
     * class that onBindViewHolder checks for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2131558570 -> {
                val view = LiveFeedBinding.inflate(LayoutInflater.from(parent.context), parent)

                ConstraintAttachmentViewHolder(
                    adapter = this,
                    binding = view
                )
            }
            2131558568 -> {
                val view = EmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                DocumentAttachmentViewHolder(
                    adapter = this,
                    binding = view
                )
            }
            2131558567 -> {
                val view = AudioAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                AudioAttachmentViewHolder(
                    adapter = this,
                    binding = view
                )
            }
            else -> {
                // Any unexpected view type falls back to the image row, so the result is still a
                // holder that onBindViewHolder handles.
                val view = LiveFeedBinding.inflate(LayoutInflater.from(parent.context), parent)

                ConstraintAttachmentViewHolder(
                    adapter = this,
                    binding = view
                )
            }
        }
    }
}
