/*
 * ViewModel that exposes, as LiveData, which of a master list, a detail pane and the divider
 * between them should be visible. The constructor seeds a fresh ViewState with all flags false, so
 * getViewState returns a value until someone sets null. Layouts observe the ViewState through data
 * binding. The single-flag setters notify only their own binding id, while the show methods change
 * all three flags at once and notify every property.
 */
package com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.BR;

public class ModifyRecipientStateModel extends ViewModel
{
  public final MutableLiveData<ViewState> mutableViewState;


  public ModifyRecipientStateModel()
  {
    super();
    mutableViewState = new MutableLiveData<>();
    reset();
  }

  public ViewState getViewState()
  {
    return mutableViewState.getValue();
  }

  public LiveData<ViewState> getViewStateLiveData()
  {
    return mutableViewState;
  }

  public void reset()
  {
    // Replacing the value notifies LiveData observers. Changing flags inside an existing ViewState
    // does not; it reaches only data-binding listeners. LiveData.setValue has to run on the main
    // thread.
    mutableViewState.setValue(new ViewState());
  }

  public void setViewState(ViewState turnOnStateViewState)
  {
    mutableViewState.setValue(turnOnStateViewState);
  }

  public static class ViewState extends BaseObservable
  {
    public boolean showDetailsSection  = false;
    public boolean showMasterSection   = false;
    public boolean showVerticalDivider = false;

    public boolean isShowDetailOnly()
    {
      return !showMasterSection && showDetailsSection;
    }

    @Bindable
    public boolean isShowDetailsSection()
    {
      return showDetailsSection;
    }

    public boolean isShowMasterDetail()
    {
      return isShowMasterSection() && isShowDetailsSection();
    }

    public boolean isShowMasterOnly()
    {
      return showMasterSection && !showDetailsSection;
    }

    @Bindable
    public boolean isShowMasterSection()
    {
      return showMasterSection;
    }

    @Bindable
    public boolean isShowVerticalDivider()
    {
      return showVerticalDivider;
    }

    public void setShowDetailsSection(boolean showDetailsSection)
    {
      this.showDetailsSection = showDetailsSection;
      notifyPropertyChanged(BR.showDetailsSection);
    }

    public void setShowMasterSection(boolean showMasterSection)
    {
      this.showMasterSection = showMasterSection;
      notifyPropertyChanged(BR.showMasterSection);
    }

    public void setShowVerticalDivider(boolean showVerticalDivider)
    {
      this.showVerticalDivider = showVerticalDivider;
      notifyPropertyChanged(BR.showVerticalDivider);
    }

    public void showDetailOnly()
    {
      showMasterSection = false;
      showVerticalDivider = false;
      showDetailsSection = true;
      notifyChange();
    }

    public void showMasterDetail()
    {
      showMasterSection = true;
      showVerticalDivider = true;
      showDetailsSection = true;
      notifyChange();
    }

    public void showMasterOnly()
    {
      showMasterSection = true;
      showVerticalDivider = false;
      showDetailsSection = false;
      notifyChange();
    }
  }
}
