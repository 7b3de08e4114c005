/*
 * Keeps loaders keyed by int id in a view model and destroys them all when the view model is
 * cleared.
 */
package app.viewmodels;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManagerImpl.LoaderInfo;

public class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory factory = new ViewModelFactory();

    public final SparseArrayCompat<LoaderInfo> loaders = new SparseArrayCompat<>();

    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        int count = loaders.size();
        for (int i = 0; i < count; i++) {
            // Each loader is destroyed with true before the collection is emptied, so none stay
            // held after clearing.
            loaders.valueAt(i).destroy(true);
        }
        loaders.clear();
    }
}
