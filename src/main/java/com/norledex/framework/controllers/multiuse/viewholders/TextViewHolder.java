package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text. The text view is the row itself when it is one, else the child with the id
 * viewholder_text, else the first text view of the layout. The item may be a text, a string
 * resource id, a {@link TextData} or a {@link ValueGetter}; an array of these fills the layout's
 * text views in order.
 */
public class TextViewHolder extends SimpleViewHolderImpl<Object> {

    protected TextView textView;
    // Filled by setupView, which the super constructor calls before this class's field
    // initializers run (an initializer here would replace the list setupView filled).
    protected List<TextView> textViews;

    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setupView(View view) {
        textViews = new ArrayList<>();
        collectTextViews(view, textViews);
        View primary = view.findViewById(R.id.viewholder_text);
        if (primary instanceof TextView) {
            textView = (TextView) primary;
            textViews.remove(textView);
            textViews.add(0, textView);
        } else if (!textViews.isEmpty()) {
            textView = textViews.get(0);
        }
    }

    private static void collectTextViews(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collectTextViews(group.getChildAt(index), into);
            }
        }
    }

    @Override
    public void onBind(Object item) {
        if (item instanceof Object[]) {
            Object[] values = (Object[]) item;
            for (int index = 0; index < textViews.size(); index++) {
                setText(textViews.get(index), index < values.length ? values[index] : null);
            }
        } else {
            setText(textView, item);
        }
    }

    protected void setText(TextView view, Object value) {
        if (view == null) {
            return;
        }
        if (value instanceof CharSequence) {
            view.setText((CharSequence) value);
        } else if (value instanceof Integer) {
            view.setText((Integer) value);
        } else if (value instanceof TextData) {
            valueSetter.setText(((TextData) value).getTextInfo(), view);
        } else if (value instanceof ValueGetter) {
            valueSetter.setText((ValueGetter) value, view);
        } else {
            view.setText(null);
        }
        view.setVisibility(value == null && view != textView ? View.GONE : View.VISIBLE);
    }
}
