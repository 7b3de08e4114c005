package com.norledex.framework.ui.views;

/** Told what happens in a {@link CustomSearchView}: typing, focus, search and cancel. */
public interface CustomSearchViewListener {

    void onTextChanged(String searchText);

    void onFocusChanged(boolean isFocused);

    /** The keyboard's search/done action. */
    void onActionDone(String searchText);

    /** The clear button: the text is emptied. */
    void onActionCancel();
}
