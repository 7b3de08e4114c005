/*
 * Implements the data binding for the transactions-with-search layout. The constructor maps the
 * root and eleven id'd views into a twelve-slot array. Two of those slots are included layouts,
 * and each is wrapped in its own binding. Only one variable, the presenter, is accepted. Setting
 * it raises dirty bit 0x1, notifies listeners and requests a rebind. A rebind writes nothing to
 * the views and only clears the flags.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;

/**
 * Binding of fragment_accounts_details_transactions_with_search. Slot 0 is the root; slots 1 to 11
 * are the views found by id, the two included layouts (search_bar, time_options) among them, which
 * are then bound with their own bindings. The presenter is held for the fragment; no view reads it
 * through an expression.
 */
public class FragmentAccountsDetailsTransactionsWithSearchBindingImpl extends FragmentAccountsDetailsTransactionsWithSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no include table, search_bar and time_options arrive as plain views in slots 9 and
        // 10. They are wrapped in the constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.column_balance, 1);
        sViewsWithIds.put(R.id.column_header, 2);
        sViewsWithIds.put(R.id.description_title, 3);
        sViewsWithIds.put(R.id.free_transaction_header, 4);
        sViewsWithIds.put(R.id.graph_button, 5);
        sViewsWithIds.put(R.id.group_divider, 6);
        sViewsWithIds.put(R.id.question_about_transactions_textview, 7);
        sViewsWithIds.put(R.id.search_and_graph_holder, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.time_options, 10);
        sViewsWithIds.put(R.id.transaction_glossary, 11);
    }

    /**
     * Bit 0x1 means the presenter changed, and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentAccountsDetailsTransactionsWithSearchBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * If an included view is absent from the tree, its field gets null rather than a binding, so
     * callers must check search_bar and time_options before use.
     */
    private FragmentAccountsDetailsTransactionsWithSearchBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing observable is tracked.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (AppCompatButton) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (RelativeLayout) bindings[8],
                bindings[9] != null ? StubAccountsDetailsHeaderTransactionBinding.bind((View) bindings[9]) : null,
                bindings[10] != null ? StubAccountDetailsTimeOptionsWrapBinding.bind((View) bindings[10]) : null,
                (Button) bindings[11]);
        // Reports pending bindings until invalidateAll replaces the value with the single bit 0x2.
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, which discards any presenter bit; a full
            // rebind covers that bit anyway.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every other id returns false, which tells the caller this layout has no such variable. A
        // presenter of the wrong class throws ClassCastException at the cast.
        if (264 == variableId) {  // BR.presenter
            setPresenter((CreditCardTransactionViewPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable CreditCardTransactionViewPresenter presenter) {
        // The field is set before the flag is raised, so the scheduled rebind sees the new
        // presenter.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the presenter property changed.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads the presenter, so clearing the flags is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
