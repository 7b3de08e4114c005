package ya

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bi.OnItemClickListener
import com.garrilio.bold.boldchat.visitor.api.FormFieldType
import com.norledex.chat.databinding.RowPostChatSurveyFormFieldSelectBinding
import com.norledex.chat.databinding.RowPostChatSurveyFormFieldTextBinding
import forms.FormField
import presenters.FormFieldPresenter

/**
 * The post-chat survey's fields, one row each in the form's order: a field answered by choosing
 * (select, radio, rating) shows its chosen value and opens its options when tapped; a text field
 * takes typing. The email field is answered by the survey's transcript box, so its row stays
 * empty. Each row's view id is its field's position, which the host reads back on a tap.
 */
class SurveyFormAdapter : RecyclerView.Adapter<SurveyFormAdapter.RowHolder>() {

    /** The survey's fields, as the view model gives them. */
    var recyclerItems: List<FormField>? = null

    var itemClickListener: OnItemClickListener? = null

    private var shown: List<FormField> = emptyList()

    /** What the list shows unless told otherwise: all the survey's fields. */
    val defaultRecyclerItems: List<FormField>
        get() = recyclerItems ?: emptyList()

    fun refresh(items: List<FormField>) {
        shown = items
        notifyDataSetChanged()
    }

    class RowHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = shown.size

    override fun getItemViewType(position: Int): Int = when (shown[position].type) {
        FormFieldType.Select, FormFieldType.Radio, FormFieldType.Rating -> SELECT
        FormFieldType.Email -> ANSWERED_ELSEWHERE
        else -> TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SELECT -> RowPostChatSurveyFormFieldSelectBinding.inflate(inflater, parent, false).let { RowHolder(it.root, it) }
            TEXT -> RowPostChatSurveyFormFieldTextBinding.inflate(inflater, parent, false).let { RowHolder(it.root, it) }
            else -> RowHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }, null)
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.itemView.id = position
        val presenter = FormFieldPresenter(shown[position], position == shown.size - 1)
        when (val binding = holder.binding) {
            is RowPostChatSurveyFormFieldSelectBinding -> {
                binding.setPresenter(presenter)
                binding.setListener(itemClickListener)
                binding.executePendingBindings()
            }
            is RowPostChatSurveyFormFieldTextBinding -> {
                binding.setModel(presenter)
                binding.setPresenter(presenter)
                binding.setListener(itemClickListener)
                binding.executePendingBindings()
            }
        }
    }

    private companion object {
        const val SELECT = 1
        const val TEXT = 2
        const val ANSWERED_ELSEWHERE = 3
    }
}
