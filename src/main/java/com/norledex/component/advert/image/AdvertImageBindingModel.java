package com.norledex.component.advert.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norledex.component.BaseComponentBindingModel;

/**
 * One image of an advert carousel: the image, its content description, the link the image opens
 * when tapped (an app link or a web address), if any, and the listener of that tap.
 */
public class AdvertImageBindingModel extends BaseComponentBindingModel {

    @Nullable
    private Drawable imageDrawable;
    @Nullable
    private CharSequence imageContentDescription;
    @Nullable
    private CharSequence actionLink;
    @Nullable
    private View.OnClickListener listener;

    @Bindable
    @Nullable
    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(@Nullable Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        notifyChange();
    }

    @Bindable
    @Nullable
    public CharSequence getImageContentDescription() {
        return imageContentDescription;
    }

    public void setImageContentDescription(@Nullable CharSequence imageContentDescription) {
        this.imageContentDescription = imageContentDescription;
        notifyChange();
    }

    @Bindable
    @Nullable
    public CharSequence getActionLink() {
        return actionLink;
    }

    public void setActionLink(@Nullable CharSequence actionLink) {
        this.actionLink = actionLink;
        notifyChange();
    }

    @Bindable
    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
        notifyChange();
    }
}
