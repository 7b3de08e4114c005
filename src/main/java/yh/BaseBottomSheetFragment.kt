package yh

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norledex.app.R
import hj.SheetModel

/**
 * A bottom sheet of the app: a column with the close button (when [showsCloseButton] and the
 * model's top row shows), the drag bar, the header's title and description from
 * [createSheetModel], then the sheet's own content, which the subclass adds to the column that
 * [onCreateView] returns.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** What the sheet shows around its content. */
    abstract fun createSheetModel(): SheetModel

    /** The sheet's name (for its tag and the analytics). */
    abstract fun getFragmentName(): String

    open fun showsCloseButton(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val model = createSheetModel()
        val density = context.resources.displayMetrics.density
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (showsCloseButton() && model.topVisibility == View.VISIBLE) {
            column.addView(Button(context).apply {
                setText(R.string.close)
                contentDescription = getString(R.string.close_button_content_description)
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
            })
        }

        model.dragBarInfo?.let { info ->
            column.addView(View(context).apply {
                setBackgroundColor(0x61000000)
                contentDescription = info.getInfo(context) ?: info.getText(context)
            }, LinearLayout.LayoutParams((32 * density).toInt(), (4 * density).toInt()).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = (8 * density).toInt()
            })
        }

        model.headerInfo?.let { header ->
            val padding = model.headerPadding
            column.addView(TextView(context).apply {
                text = header.getText(context)
                gravity = model.headerGravity
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding(padding, padding, padding, 0)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            header.info?.takeIf { it != header.getText(context) }?.let { info ->
                column.addView(TextView(context).apply {
                    text = info
                    gravity = model.headerGravity
                    setPadding(padding, padding / 2, padding, padding)
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        if (model.bottomVisibility == View.VISIBLE) {
            // The bottom space goes under the content the subclass adds.
            column.setPadding(0, 0, 0, (16 * density).toInt())
        }
        return column
    }
}
