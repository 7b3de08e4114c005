/*
 * Wraps each option in a row model that uses the one option-row layout; these are built once, when
 * the adapter is made. Each holder gets a click handler when it is created, and that handler
 * passes the tapped view and its position to the listener. Binding hands the row model at a
 * position to its holder.
 */
package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bb.OptionSelectionListener
import com.norledex.app.R
import com.norledex.chat.viewholder.OmniChatPostChatSurveyFormFieldsBottomSheetRowViewHolder
import hj.OptionItem
import rows.BaseRowViewHolder
import rows.RowModel

/** The rows of an options sheet, one per option; a tapped row tells [listener] its position. */
class OptionsAdapter(
    options: List<OptionItem>,
    private val listener: OptionSelectionListener,
) : RecyclerView.Adapter<BaseRowViewHolder>() {

    val items: List<RowModel> = options.map { RowModel(R.layout.row_omnichat_survey_field_option, it) }

    override fun getItemCount(): Int = items.size

    /**
     * Passes the row model's view type to onCreateViewHolder, which hands it on to the holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder =
        OmniChatPostChatSurveyFormFieldsBottomSheetRowViewHolder(parent, viewType).apply {
            // Set once for each holder at creation; the position reported comes from the holder at
            // the time of the tap.
            onItemClick = { view, position -> listener.onFormFieldOptionClick(view, position) }
        }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        holder.bindModel(items[position])
    }
}
