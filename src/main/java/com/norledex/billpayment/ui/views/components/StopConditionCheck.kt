/*
 * Checks whether a payment's stop condition matches the one picked by a numeric index. The check
 * is packaged as a no-argument predicate, so it can be passed wherever a () -> Boolean is
 * expected.
 */
package com.norledex.billpayment.ui.views.components

import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.types.StopCondition

class StopConditionCheck (
    private val conditionIndex: Int,
    private val payment: Payment, ): () -> kotlin.Boolean {

        override fun invoke(): kotlin.Boolean =
            when (conditionIndex) {
                // Indices repeat in threes: 0, 3 and 6 check NEVER; 1, 4 and 7 check DATE; 2 and 5
                // check NUMBER. Any other value, such as 9 or -1, falls through to NUMBER.
                0 -> (payment.stopCondition == StopCondition.NEVER.code)
                1 -> (payment.stopCondition == StopCondition.DATE.code)
                2 -> (payment.stopCondition == StopCondition.NUMBER.code)
                3 -> (payment.stopCondition == StopCondition.NEVER.code)
                4 -> (payment.stopCondition == StopCondition.DATE.code)
                5 -> (payment.stopCondition == StopCondition.NUMBER.code)
                6 -> (payment.stopCondition == StopCondition.NEVER.code)
                7 -> (payment.stopCondition == StopCondition.DATE.code)
                else -> (payment.stopCondition == StopCondition.NUMBER.code)
            }
    }
