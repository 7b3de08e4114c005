/*
 * Turns a list of LoginCarouselContent items into the AdvertImageBindingModel slides shown in the
 * login carousel. setCarouselContent decodes each image path and drops items whose decode fails.
 * It then builds one slide per remaining item with its drawable, position-aware description, link
 * and listener. Finally it notifies binding so the adapter getter is read again and wraps the new
 * array.
 */
package com.norledex.welcome.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.main.fragments.ContentCardActionListener;
import com.norledex.component.advert.image.AdvertImageBindingModel;
import com.norledex.component.advert.image.AdvertImageCarouselAdapter;
import com.norledex.ebanking.models.LoginCarouselContent;
import com.norledex.welcome.BR;
import com.norledex.welcome.ResourceIds;

import java.util.ArrayList;

public class LoginCarouselComponentModel extends BaseObservable {

    /**
     * Starts as an empty array, so an adapter requested before any content is set has no slides.
     */
    public AdvertImageBindingModel[] advertImages = new AdvertImageBindingModel[0];

    @Bindable
    public AdvertImageCarouselAdapter<AdvertImageBindingModel> getAdvertCarouselAdapter() {
        return new AdvertImageCarouselAdapter<>(advertImages, false);
    }

    /**
     * Mutates the caller's list: failed items are removed from it, and decoded drawables are
     * stored on the surviving items.
     */
    public void setCarouselContent(ArrayList<LoginCarouselContent> carouselImages, Context context) {
        // Iterate over a copy so entries whose image fails to decode can be removed from the original list
        ArrayList<LoginCarouselContent> listItemsToDelete = new ArrayList<>(carouselImages);

        for (LoginCarouselContent item : listItemsToDelete) {

            // Items without an image path skip decoding and stay in the list, possibly with no
            // drawable.
            if(item.getImagePath() != null){
                Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath());
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded; such items are dropped from the carousel.
                if (bitmap == null) {
                    carouselImages.remove(item);
                }else {
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    item.setImageDrawable(drawable);
                }
            }
        }

        // Sized after the removals, so slide indices line up with the surviving list entries.
        advertImages = new AdvertImageBindingModel[carouselImages.size()];

        for (int i = 0; i < carouselImages.size(); i++) {
            advertImages[i] = new AdvertImageBindingModel();
            Resources resources = context.getResources();
            // The position arguments are one-based. For three slides, i = 0 passes 1 and 3, and i
            // = 2 passes 3 and 3.
            String contentDescription = resources.getString(ResourceIds.string.signon_carousel_slide_progress_content_description, (i + 1), carouselImages.size());
            LoginCarouselContent item = carouselImages.get(i);
            if (item.getImageDrawable() != null) {
                advertImages[i].setImageDrawable(item.getImageDrawable());
            }
            if (item.getAccessibilityText() != null) {
                // Any item-specific accessibility text is prepended to the position text.
                advertImages[i].setImageContentDescription(item.getAccessibilityText() + contentDescription);
            } else {
                advertImages[i].setImageContentDescription(contentDescription);
            }

            // The Android link takes precedence over the external link; with neither, the slide
            // gets no action link.
            if(item.getAndroidLink() != null){
                advertImages[i].setActionLink(item.getAndroidLink());
            }else if(item.getExternalLink() != null){
                advertImages[i].setActionLink(item.getExternalLink());
            }

            (advertImages[i]).setListener(new ContentCardActionListener(this, 2, advertImages[i], context));
        }
        // Notifies bindings observing advertCarouselAdapter so they call the getter and get an
        // adapter over the rebuilt array.
        notifyPropertyChanged(BR.advertCarouselAdapter);
    }
}
