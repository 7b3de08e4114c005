package activitycallbacks

import app.koin.DispatchFunction2

/**
 * A two-argument callback of an activity; [kind] names the activity's case in
 * [DispatchFunction2] (8: BillPaymentActivity opens the contextual insights of a widget).
 */
class ActivityBiCallback(
    @JvmField val activity: Any,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        DispatchFunction2(activity, kind).invoke(first, second)
    }
}
