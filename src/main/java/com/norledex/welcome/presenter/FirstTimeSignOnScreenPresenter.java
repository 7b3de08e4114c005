/*
 * Serves as the observable data-binding source for the first-time sign-on screen: title, carousel
 * adapter, welcome-message visibility and title-hiding flag. Each setter calls
 * notifyPropertyChanged with its BR id so bound views re-read the matching getter. The title is
 * either a fixed welcome label or a greeting chosen by the current hour.
 */
package com.norledex.welcome.presenter;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.welcome.BR;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel;

import java.util.Calendar;

public class FirstTimeSignOnScreenPresenter extends BaseObservable {

    public final Context context;
    public final boolean showWelcomeLabel;
    /**
     * The initial value 0 equals View.VISIBLE.
     */
    public int welcomeMessageVisibility = 0;
    public LoginCarouselComponentModel carouselModel;
    public boolean hideTitle;

    public FirstTimeSignOnScreenPresenter(Context context, boolean showWelcomeLabel) {
        this.context = context;
        this.showWelcomeLabel = showWelcomeLabel;
    }

    @Bindable
    public String getTitle() {
        // Hours 12 to 16 give the afternoon greeting, 17 to 23 the evening greeting, and 0 to 11
        // fall through to morning. For example, 16:59 is afternoon, 17:00 is evening and 00:30 is
        // morning. The hour is read again on each call.
        if (showWelcomeLabel) {
            return context.getString(ResourceIds.string.signon_first_time_label_welcome);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.get(Calendar.HOUR_OF_DAY);
            if (calendar.getTime().getHours() >= 12
                    && calendar.getTime().getHours() < 17) {
                return context.getString(ResourceIds.string.signon_first_time_greeting_afternoon);
            } else if (calendar.getTime().getHours() >= 17
                    && calendar.getTime().getHours() < 24) {
                return context.getString(ResourceIds.string.signon_first_time_greeting_evening);
            } else {
                return context.getString(ResourceIds.string.signon_first_time_greeting_morning);
            }
        }
    }

    @Bindable
    public BaseCarouselAdapter getCarouselModel() {
        // Returns null until setCarouselComponentModel has supplied a model.
        if (carouselModel == null) {
            return null;
        }
        // getAdvertCarouselAdapter builds a new adapter each time, so every binding read wraps the
        // model's current image array.
        return carouselModel.getAdvertCarouselAdapter();
    }

    @Bindable
    public int getWelcomeMessageVisibility() {
        return welcomeMessageVisibility;
    }

    @Bindable
    public boolean isHideTitle() {
        return hideTitle;
    }

    /**
     * Stores the argument directly as hideTitle, so passing true hides the title.
     */
    public void setHideTitle(boolean visible) {
        hideTitle = visible;
        notifyPropertyChanged(BR.hideTitle);
    }

    public void setWelcomeMessageVisibility(int visibility) {
        welcomeMessageVisibility = visibility;
        notifyPropertyChanged(BR.welcomeMessageVisibility);
    }

    public void setCarouselComponentModel(LoginCarouselComponentModel carouselComponentModel) {
        this.carouselModel = carouselComponentModel;
        notifyPropertyChanged(BR.carouselModel);
    }
}
