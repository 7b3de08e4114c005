/*
 * Case 0 dismisses the verification fragment, and any other index confirms the active transfer,
 * declining or accepting it according to its declined flag.
 */
package com.norledex.rallaren.receivemoney.fragments

class VerificationFragmentClickHandler(
    fragment: RallarenReceiveMoneyVerificationFragment,
    private val caseIndex: Int
): (Any?) -> Unit {
    private var fragment = fragment

    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> {
                fragment.dismiss()
            }

            /**
             * Declines or accepts the active transfer.
             */
            else -> {
                // Nothing is sent when there is no active transfer or no interaction listener.
                fragment.activeModel.activeTransfer.value?.let {
                    if (it.isDeclined) {
                        fragment.interactionListener?.declineReceiveMoney()
                    } else {
                        fragment.interactionListener?.acceptReceiveMoney()
                    }
                }
            }
        }
    }
}
