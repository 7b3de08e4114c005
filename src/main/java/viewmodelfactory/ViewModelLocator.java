package viewmodelfactory;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import passwordlisteners.PasswordListener;
import viewmodels.PasswordResetCardInformationViewModel;

/**
 * The view models of an activity's screens: one instance per activity, shared by its fragments.
 * A view model that reports to its host gets the activity as its listener when it is made.
 */
public final class ViewModelLocator {

    private ViewModelLocator() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity, new Factory(activity));
    }

    public static ViewModelProvider get(FragmentActivity activity) {
        return of(activity);
    }

    public static ViewModelProvider forActivity(FragmentActivity activity) {
        return of(activity);
    }

    private static final class Factory implements ViewModelProvider.Factory {

        private final FragmentActivity activity;

        Factory(FragmentActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                T model = modelClass.getDeclaredConstructor().newInstance();
                if (model instanceof PasswordResetCardInformationViewModel && activity instanceof PasswordListener) {
                    ((PasswordResetCardInformationViewModel) model).listener = (PasswordListener) activity;
                }
                return model;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
            }
        }
    }
}
