package app.survey.ui

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.navigation.findNavController
import app.chat.util5.ChatUtils
import app.forms.details.ActionFormV2DetailsFragmentToESignatureDisclosureAgreementFragment
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import drawables.DrawableUtils
import questions.ESignatureQuestion
import questions.HeaderQuestion
import recycler.BaseViewHolder
import androidx.core.content.res.ResourcesCompat

/**
 * Binds an e-signature question: before the disclosure is accepted the row offers its button,
 * which opens the e-signature disclosure screen for this question; once the view model holds the
 * approval, the signature field (in the signature font, at most maxSignatureLength characters)
 * takes the signer's typed name as the answer.
 */
class SignatureHolder(
    val binding: SignatureRowBinding,
    val viewModel: FormDetailsViewModel,
) : BaseViewHolder(binding.root) {

    /** The watcher of the question bound now; replaced on every bind so answers go to the right question. */
    private var signatureWatcher: TextWatcher? = null

    fun bindItem(item: ESignatureQuestion, brandColor: String) {
        // Header entries are left out of the question total.
        val totalQs = viewModel.form.value.count { it !is HeaderQuestion }
        binding.countText.text = String.format(
            itemView.resources.getString(R.string.people_responded),
            item.totalCount, totalQs
        )
        binding.sectionIndicatorView.visibility =
            if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        FormSpanTextBinder.applyStatusText(binding.titleText, item)
        binding.subtitleText.text = item.description
        binding.signatureLabel.text = viewModel.signatureName
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            binding.countText.setTextColor(Color.parseColor(brandColor))
            binding.button.setBackgroundColor(Color.parseColor(brandColor))
        }

        item.accepted = item.accepted || viewModel.approvedAt(item.id) != null
        binding.button.visibility = if (item.accepted) View.GONE else View.VISIBLE
        binding.button.setOnClickListener { view ->
            view.findNavController().navigate(
                ActionFormV2DetailsFragmentToESignatureDisclosureAgreementFragment(
                    viewModel.formUi, item.id, bindingAdapterPosition.toString()
                )
            )
        }

        val field = binding.inputField
        signatureWatcher?.let { field.removeTextChangedListener(it) }
        field.typeface = ResourcesCompat.getFont(itemView.context, SIGNATURE_FONT)
        field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.maxSignatureLength))
        field.setText(item.signature)
        binding.inputLayout.isEnabled = item.accepted
        signatureWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                item.signature = s?.toString().orEmpty()
                if (item.isAnswered) item.hasError = false
            }
        }.also { field.addTextChangedListener(it) }

        // A null list leaves the highlight as it is; otherwise it follows this item and position.
        val errors = viewModel.closeDate.value ?: return
        if (errors.contains(QuestionAnswerPair(item, bindingAdapterPosition))) {
            binding.actionHolder.rootView.visibility = View.VISIBLE
            binding.container.background = DrawableUtils.getDrawable(itemView.context, R.drawable.border_bg_green)
        } else {
            binding.actionHolder.rootView.visibility = View.GONE
            binding.container.background = null
        }
    }

    private companion object {
        /** The handwriting font of signatures. */
        const val SIGNATURE_FONT = 2131296258
    }
}
