/*
 * Exposes the message centre list layout as public fields: a SwipeRefreshLayout root and a
 * RecyclerView inside it. inflate inflates the layout itself rather than going through
 * DataBindingUtil, then hands the view to bind. bind reuses a binding already stored on the view,
 * or else constructs the concrete class, which finds the views and tags the root. Because both
 * inflate overloads end in bind, a view bound a second time yields the binding created the first
 * time.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.norledex.app.R;

/**
 * The message centre feed with pull to refresh.
 */
public abstract class FragmentSystemaccessPushnotificationMessagecenterListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout messageCentreSwipeRefresh;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The views arrive already resolved; this constructor only stores them.
     */
    protected FragmentSystemaccessPushnotificationMessagecenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout messageCentreSwipeRefresh, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCentreSwipeRefresh = messageCentreSwipeRefresh;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes the inflater return the layout's own root rather than the parent, so
        // bind always receives this layout's views.
        View view = inflater.inflate(R.layout.fragment_systemaccess_pushnotification_messagecenter_list, root, false);
        // A null root is skipped even when attachToRoot is true, and the view is then returned
        // detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecenterListBinding bind(@NonNull View view) {
        // getBinding returns the binding stored on the view's root tag, or null when the view has
        // none.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessPushnotificationMessagecenterListBinding) {
            return (FragmentSystemaccessPushnotificationMessagecenterListBinding) existing;
        }
        // The constructor tags the view, so a later bind on the same view takes the branch above.
        return new FragmentSystemaccessPushnotificationMessagecenterListBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
