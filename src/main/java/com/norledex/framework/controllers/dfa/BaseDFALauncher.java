package com.norledex.framework.controllers.dfa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.tools.basic.DisplayUtils;

import java.lang.ref.WeakReference;

/**
 * Launches a DFA (dialog-fragment-activity) screen: one fragment class that shows as a dialog
 * over the caller on tablet layouts, and inside a host activity everywhere else. setup chooses the
 * fragment, its arguments, the host activity and the host's start extras; start (or
 * startForResult) then picks the form. showActivity always uses the activity.
 */
public abstract class BaseDFALauncher<F extends Fragment> {

    /** The extra naming the fragment class the host activity shows. */
    public static final String EXTRA_FRAGMENT_CLASS = "EXTRA_DFA_FRAGMENT_CLASS";
    /** The extra holding that fragment's arguments. */
    public static final String EXTRA_FRAGMENT_ARGS = "EXTRA_DFA_FRAGMENT_ARGS";
    /** The tag of the dialog form in the caller's fragment manager. */
    public static final String TAG_DIALOG = "com.norledex.framework.DFA_DIALOG";

    public Class<? extends Fragment> fragmentClass;
    @Nullable
    public Bundle fragmentArgs;
    public Class<? extends Activity> activityClass;
    public Bundle activityArgs = new Bundle();

    @Nullable
    public F fragment;
    public boolean dialog;
    @Nullable
    public WeakReference<Activity> callerRef;

    /**
     * The host activity used when setup names none.
     */
    public abstract Class<? extends Activity> getDefaultActivityClass();

    public void setup(Class<? extends Fragment> fragmentClass, @Nullable Bundle args, @Nullable ActivityArgsBuilder activityArgs) {
        setup(fragmentClass, args, getDefaultActivityClass(), activityArgs);
    }

    public void setup(Class<? extends Fragment> fragmentClass, @Nullable Bundle args, Class<? extends Activity> activityClass,
                      @Nullable ActivityArgsBuilder activityArgs) {
        this.fragmentClass = fragmentClass;
        this.fragmentArgs = args;
        this.activityClass = activityClass != null ? activityClass : getDefaultActivityClass();
        this.activityArgs = activityArgs != null ? activityArgs.getArgs() : new Bundle();
        this.fragment = null;
        this.dialog = false;
    }

    /**
     * Whether start shows the screen as a dialog over this caller: on tablet layouts, when the
     * caller can hold fragments and the fragment is a dialog fragment.
     */
    public boolean shouldShowAsDialog(Activity activity) {
        return activity instanceof FragmentActivity
                && DialogFragment.class.isAssignableFrom(fragmentClass)
                && DisplayUtils.isTabletLayout(activity);
    }

    /**
     * Shows the screen as a dialog or starts its host activity.
     */
    public void start(Activity activity) {
        callerRef = new WeakReference<>(activity);
        if (shouldShowAsDialog(activity))
            showDialog((FragmentActivity) activity);
        else {
            dialog = false;
            fragment = null;
            activity.startActivity(createIntent(activity));
        }
    }

    /**
     * As start; the host activity's result comes back to the caller's onActivityResult with this
     * request code. In the dialog form, the fragment talks to the caller directly.
     */
    public void startForResult(Activity activity, int requestCode) {
        callerRef = new WeakReference<>(activity);
        if (shouldShowAsDialog(activity))
            showDialog((FragmentActivity) activity);
        else {
            dialog = false;
            fragment = null;
            activity.startActivityForResult(createIntent(activity), requestCode);
        }
    }

    /**
     * Starts the host activity whatever the layout.
     */
    public void showActivity(Activity activity) {
        callerRef = new WeakReference<>(activity);
        dialog = false;
        activity.startActivity(createIntent(activity));
    }

    /**
     * Starts an intent from the caller on behalf of this screen, closing the dialog form first.
     */
    public void launchDFAIntent(Intent intent) {
        Activity caller = callerRef == null ? null : callerRef.get();
        if (dialog && fragment instanceof DialogFragment)
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        if (caller != null)
            caller.startActivity(intent);
    }

    /**
     * The intent that starts the host activity with the fragment class, its arguments and the
     * activity extras.
     */
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(activityArgs);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        if (fragmentArgs != null)
            intent.putExtra(EXTRA_FRAGMENT_ARGS, fragmentArgs);
        return intent;
    }

    /**
     * The fragment shown as a dialog by the last start, or null when the activity form was used.
     */
    @Nullable
    public F getDialog() {
        return dialog ? fragment : null;
    }

    @Nullable
    public F getFragment() {
        return fragment;
    }

    public boolean hasFragment() {
        return fragment != null;
    }

    /**
     * Whether the last start showed the dialog form.
     */
    public boolean isDialog() {
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public void showDialog(FragmentActivity activity) {
        F created = (F) instantiate(activity, fragmentClass.getName(), fragmentArgs);
        if (created instanceof BaseDialogHeaderFragment)
            ((BaseDialogHeaderFragment) created).isDialog = true;
        ((DialogFragment) created).show(activity.getSupportFragmentManager(), TAG_DIALOG);
        // Runs the show now, so the caller can reach the dialog's views right after start.
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment = created;
        dialog = true;
    }

    /**
     * The fragment named in a host activity's start intent, with its arguments, or null when the
     * intent names none.
     */
    @Nullable
    public static Fragment createFragment(FragmentActivity activity, @Nullable Intent intent) {
        String name = intent == null ? null : intent.getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (name == null)
            return null;
        return instantiate(activity, name, intent.getBundleExtra(EXTRA_FRAGMENT_ARGS));
    }

    public static Fragment instantiate(FragmentActivity activity, String className, @Nullable Bundle args) {
        Fragment created = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), className);
        if (args != null)
            created.setArguments(new Bundle(args));
        return created;
    }
}
