package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norledex.android.mobi.banking.main.activities.HiltActivityBase;

import java.lang.reflect.Method;

/**
 * Field injection of Hilt activities, run as soon as the activity has its context (before
 * onCreate). Which activity it serves is chosen by the index: 13 the launcher base; the other
 * indices (14 alerts, 16 account details, 21 account DFA helper) call that activity's own public
 * inject().
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    public final Object activity;
    public final int index;

    public ActivityContextListener(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (index == 13) {
            ((HiltActivityBase) activity).inject();
            return;
        }
        try {
            Method inject = activity.getClass().getMethod("inject");
            inject.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + activity.getClass().getName(), e);
        }
    }
}
