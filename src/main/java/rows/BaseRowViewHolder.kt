package rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row showing the layout [viewType] (a layout resource). The adapter hands it a model with
 * [bindModel]: the row finds its views once ([bindViews]), then takes the model ([bind]) and its
 * data ([bindData]). A click on the row goes to [onItemClick] with the row's position.
 */
abstract class BaseRowViewHolder(parent: ViewGroup, viewType: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)),
    View.OnClickListener {

    var model: RowModel? = null

    /** Whether the whole row takes clicks (else only the view a row chooses). */
    var itemClickEnabled: Boolean = false

    var onItemClick: ((View, Int) -> Unit)? = null

    private var viewsBound = false

    fun bindModel(model: RowModel?) {
        if (!viewsBound) {
            bindViews(itemView)
            viewsBound = true
        }
        bind(model)
        bindData(model?.data)
    }

    open fun bind(model: RowModel?) {
        this.model = model
        if (itemClickEnabled) itemView.setOnClickListener(this)
    }

    abstract fun bindData(data: Any?)

    abstract fun bindViews(v: View?)

    override fun onClick(v: View) {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(v, position)
    }

    fun resolveString(@StringRes textRes: Int): CharSequence = itemView.context.getText(textRes)
}
