/*
 * Builds a vertical layout holding one horizontal row and a thin divider under it, and leaves
 * hooks for subclasses to replace the content view or add extra views. The constructor reads the
 * layout attributes, builds every child view, and then fills the views through the same setters
 * that callers use later. Each text setter hides its view when the text is null or empty. An icon
 * setter hides its view when given resource id 0 or a null drawable. The editable flag changes
 * only how content visibility is handled.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norledex.framework.R;

/**
 * Base of the form and display components: a row with an optional description icon on the start
 * side, a column with the title, the content and a message, and an optional action icon on the
 * end side, with a divider under the row. Empty texts and missing icons are hidden.
 *
 * Layout attributes: componentTitle, componentContent, componentMessage, componentEditable,
 * componentActionIcon, componentDescriptionIcon, componentShowDivider.
 */
public abstract class BaseComponentView extends LinearLayout {

    protected LinearLayout rowLayout;
    protected LinearLayout columnLayout;
    protected ImageView descriptionIconView;
    protected TextView titleView;
    protected TextView contentView;
    protected TextView messageView;
    protected ImageView actionView;
    protected View dividerView;
    /**
     * When true, setContent leaves the content view's visibility alone, so an empty editable field
     * stays on screen; buildViews runs createContentView after this flag is read, so an override
     * can see or change it.
     */
    protected boolean editable;

    public BaseComponentView(Context context) {
        this(context, null);
    }

    public BaseComponentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The attributes are read against this component's own styleable, with defStyleAttr as the
        // default style and no default style resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseComponentView, defStyleAttr, 0);
        try {
            // This must be read before buildViews, because createContentView is called there and
            // may depend on the flag.
            editable = array.getBoolean(R.styleable.BaseComponentView_componentEditable, false);
            // The views are built inside the super constructor, so subclass hooks run before any
            // subclass field initializer or constructor body; a subclass field with an initializer
            // would overwrite what its hook assigned.
            buildViews(context);
            // These setters must follow buildViews because they dereference the child views; a
            // missing attribute gives null text or resource id 0, which hides that view.
            setTitle(array.getText(R.styleable.BaseComponentView_componentTitle));
            setContent(array.getText(R.styleable.BaseComponentView_componentContent));
            setMessage(array.getText(R.styleable.BaseComponentView_componentMessage));
            setActionIcon(array.getResourceId(R.styleable.BaseComponentView_componentActionIcon, 0));
            setDescriptionIcon(array.getResourceId(R.styleable.BaseComponentView_componentDescriptionIcon, 0));
            // The divider is shown unless the attribute turns it off.
            setDividerVisibility(array.getBoolean(R.styleable.BaseComponentView_componentShowDivider, true) ? VISIBLE : GONE);
        } finally {
            array.recycle();
        }
    }

    /**
     * The row's child order is description icon, column, any row-end views, then action icon; the
     * column holds title, content, any column views, then message.
     */
    private void buildViews(Context context) {
        // dp rounds to whole pixels: at density 2.625, 16 becomes 42 and 12 becomes 31.5, which
        // rounds to 32.
        int padding = dp(16);
        rowLayout = new LinearLayout(context);
        rowLayout.setOrientation(HORIZONTAL);
        rowLayout.setGravity(Gravity.CENTER_VERTICAL);
        rowLayout.setPadding(padding, dp(12), padding, dp(12));
        // Calling super.addView adds the view to this layout directly, bypassing any addView
        // override in a subclass.
        super.addView(rowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        descriptionIconView = new AppCompatImageView(context);
        descriptionIconView.setId(R.id.component_description_icon);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.setMarginEnd(padding);
        rowLayout.addView(descriptionIconView, iconParams);

        columnLayout = new LinearLayout(context);
        columnLayout.setOrientation(VERTICAL);
        // A width of 0 with weight 1 lets the column take all the row width left over by the icons
        // and the row-end views.
        rowLayout.addView(columnLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        titleView = new AppCompatTextView(context);
        titleView.setId(R.id.component_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        columnLayout.addView(titleView);

        contentView = createContentView(context);
        contentView.setId(R.id.component_content);
        columnLayout.addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addColumnViews(context, columnLayout);

        messageView = new AppCompatTextView(context);
        messageView.setId(R.id.component_message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        columnLayout.addView(messageView);

        addRowEndViews(context, rowLayout);

        actionView = new AppCompatImageView(context);
        actionView.setId(R.id.component_action);
        LayoutParams actionParams = new LayoutParams(dp(24), dp(24));
        actionParams.setMarginStart(padding);
        rowLayout.addView(actionView, actionParams);

        dividerView = new View(context);
        dividerView.setId(R.id.divider);
        dividerView.setBackgroundColor(0x1F000000);
        // The height is half a dp but at least one pixel: at density 1, dp(1)/2 is 0 in integer
        // division and becomes 1; at density 4 it is 2.
        super.addView(dividerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));
    }

    /** The view showing the content: a plain text view unless the component is editable. */
    protected TextView createContentView(Context context) {
        TextView view = new AppCompatTextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    /** Adds the views a component shows under its content. */
    protected void addColumnViews(Context context, LinearLayout column) {
    }

    /** Adds the views a component shows before its action icon. */
    protected void addRowEndViews(Context context, LinearLayout row) {
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * An empty or null text sets the view to GONE, so it takes no space in the column.
     */
    protected static void showText(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(@Nullable CharSequence title) {
        showText(titleView, title);
    }

    public void setTitle(@StringRes int titleResId) {
        // Resource id 0 means no text, so the title is hidden.
        setTitle(titleResId == 0 ? null : getContext().getText(titleResId));
    }

    public String getTitle() {
        // The title comes back as an empty string, never null.
        return titleView.getText() == null ? "" : titleView.getText().toString();
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setContent(@Nullable CharSequence content) {
        contentView.setText(content);
        // An editable content view keeps its visibility, so an input field does not disappear when
        // it is cleared.
        if (!editable) {
            contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
    }

    public void setContent(@StringRes int contentResId) {
        setContent(contentResId == 0 ? null : getContext().getText(contentResId));
    }

    /** The content as text, never null. */
    @NonNull
    public String getContent() {
        return contentView.getText() == null ? "" : contentView.getText().toString();
    }

    /** The same as setContent: the value the component describes. */
    public void setDescription(@Nullable CharSequence description) {
        setContent(description);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public void setMessage(@Nullable CharSequence message) {
        showText(messageView, message);
    }

    public void setMessage(@StringRes int messageResId) {
        setMessage(messageResId == 0 ? null : getContext().getText(messageResId));
    }

    public ImageView getActionView() {
        return actionView;
    }

    public void setActionIcon(@DrawableRes int iconResId) {
        // Id 0 clears the drawable and hides the view.
        if (iconResId == 0) {
            actionView.setImageDrawable(null);
            actionView.setVisibility(GONE);
        } else {
            actionView.setImageResource(iconResId);
            actionView.setVisibility(VISIBLE);
        }
    }

    public void setActionIcon(@Nullable Drawable icon) {
        actionView.setImageDrawable(icon);
        actionView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setActionIconClickListener(@Nullable OnClickListener listener) {
        actionView.setOnClickListener(listener);
        // Passing null makes the icon not clickable again, because setting a listener had made it
        // clickable.
        actionView.setClickable(listener != null);
    }

    public ImageView getDescriptionIconView() {
        return descriptionIconView;
    }

    public void setDescriptionIcon(@DrawableRes int iconResId) {
        if (iconResId == 0) {
            descriptionIconView.setImageDrawable(null);
            descriptionIconView.setVisibility(GONE);
        } else {
            descriptionIconView.setImageResource(iconResId);
            descriptionIconView.setVisibility(VISIBLE);
        }
    }

    public View getDividerView() {
        return dividerView;
    }

    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }

    /** Clears the content and the message. */
    public void reset() {
        // The casts pick the CharSequence overloads; only the content and the message are cleared,
        // and the title, icons and divider stay as they are.
        setContent((CharSequence) null);
        setMessage((CharSequence) null);
    }
}
