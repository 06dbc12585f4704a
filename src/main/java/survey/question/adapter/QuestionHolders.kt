/*
 * The row holders of the survey question list, one per question type. Each keeps the adapter
 * (for its view model and listeners) and its row binding; QuestionAdapter.onBindViewHolder binds
 * them by holder class. Option and scale rows are ScreenBinding layouts (variants 4 and 3), the
 * multiple choice, date/time and signature rows FormBinding layouts (the adapter imports the two
 * under each other's name).
 */
package survey.question.adapter

import app.binding.ScreenBinding
import inputbinding.EmailBinding
import itembinding.RadioItemBinding
import recycler.BaseViewHolder
import viewbinding.FormBinding

/** A short or long text answer. */
class RadioButtonHolder(val adapter: QuestionAdapter, val binding: RadioItemBinding) : BaseViewHolder(binding.root)

/** A single-choice question, as radio buttons or a dropdown. */
class OptionsHolder(val adapter: QuestionAdapter, val binding: ScreenBinding) : BaseViewHolder(binding.root)

/** A multiple-choice question, as checkboxes or a dropdown. */
class MultipleChoiceHolder(val adapter: QuestionAdapter, val binding: FormBinding) : BaseViewHolder(binding.root)

/** A date, a time or both. */
class DateTimeHolder(val adapter: QuestionAdapter, val binding: FormBinding) : BaseViewHolder(binding.root)

/** An e-mail address. */
class EmailHolder(val adapter: QuestionAdapter, val binding: EmailBinding) : BaseViewHolder(binding.root)

/** A phone number. */
class PhoneHolder(val adapter: QuestionAdapter, val binding: EmailBinding) : BaseViewHolder(binding.root)

/** A value on a scale. */
class ScaleHolder(val adapter: QuestionAdapter, val binding: ScreenBinding) : BaseViewHolder(binding.root)

/** An e-signature. */
class SignatureHolder(val adapter: QuestionAdapter, val binding: FormBinding) : BaseViewHolder(binding.root)
