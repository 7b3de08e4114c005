/*
 * onCreateView builds the sheet in code: a heading plus one radio button per Frequency value, with
 * the frequency of the shared move-money view model's current schedule checked. Picking one copies
 * that schedule's start date, end date, count and stop condition into a new schedule that has the
 * chosen frequency and is marked recurring. The sheet then posts the result and closes. The view
 * model itself is not changed here; whoever receives the result applies it.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenScheduleUiModel

/**
 * Lets the client choose how often an e-Transfer is sent. The choice goes back to the send-money
 * details as a fragment result [frequencyResult]: the schedule, as JSON, under [scheduleExtra].
 */
class RallarenFrequencyBottomSheet : BottomSheetDialogFragment() {

    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val current = moveMoneyViewModel.transferSchedule.value
        val choices = RadioGroup(context)
        Frequency.values().forEach { frequency ->
            choices.addView(RadioButton(context).apply {
                // Each radio button gets its own id so the group can uncheck the others when one
                // is chosen.
                id = View.generateViewId()
                setText(frequency.resId)
                isChecked = frequency == current.frequency
                setOnClickListener { onFrequencyChosen(frequency) }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.rallaren_frequency_bottom_sheet_title) })
            addView(choices)
        }
    }

    private fun onFrequencyChosen(frequency: Frequency) {
        // The schedule is read again when tapped rather than reused from when the sheet was built,
        // so it reflects the latest value.
        val current = moveMoneyViewModel.transferSchedule.value
        val schedule = RallarenScheduleUiModel(
            frequency = frequency,
            startDate = current.startDate,
            endDate = current.endDate,
            transferCount = current.count,
            stopCondition = RallarenScheduleUiModel.componentStopCondition(current.stopCondition),
            recurringVisible = true,
            recurringEnabled = true
        )
        // The receiver gets a JSON string under scheduleExtra and has to parse it back as
        // RallarenScheduleUiModel.
        setFragmentResult(frequencyResult, bundleOf(scheduleExtra to Gson().toJson(schedule)))
        dismiss()
    }

    companion object {
        const val frequencyResult = "rallaren_frequency_result"
        const val scheduleExtra = "rallaren_frequency_schedule"
    }
}
