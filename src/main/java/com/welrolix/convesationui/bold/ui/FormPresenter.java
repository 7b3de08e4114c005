package com.welrolix.convesationui.bold.ui;

/** A screen that shows a chat form: builds its fields, and submits the filled form. */
public interface FormPresenter {

    /** Lays the form's fields out on the screen. */
    void build();

    /** Hands the filled form on and closes the screen. */
    void submit();
}
