package com.norledex.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

/**
 * A view of the design system driven by a binding model: the component creates its model, and
 * redraws itself (bind) whenever the model notifies a change.
 */
public abstract class BaseComponent<M extends BaseComponentBindingModel> extends LinearLayout {
    private M model;

    private final Observable.OnPropertyChangedCallback modelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind(model);
        }
    };

    public BaseComponent(Context context) {
        this(context, null);
    }

    public BaseComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The model a new component starts with. */
    protected abstract M createModel();

    /** Shows the model's current values. */
    protected abstract void bind(M model);

    public M getModel() {
        if (model == null) {
            setModel(createModel());
        }
        return model;
    }

    public void setModel(M newModel) {
        if (model != null) {
            model.removeOnPropertyChangedCallback(modelCallback);
        }
        model = newModel;
        if (model != null) {
            model.addOnPropertyChangedCallback(modelCallback);
            bind(model);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getModel().setEnabled(enabled);
    }
}
