package com.norledex.framework.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.tools.models.ImageTextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.util.List;

/**
 * Shows the entries of a menu resource as a grid (or, in list mode, a list) of icons with their
 * titles. Each cell's id is its menu item's id, so a click listener tells the entries apart by
 * the holder's item id. Only visible and enabled entries are shown.
 */
public class MenuResourceAdapter extends BaseFactoryRecyclerAdapter {

    protected final Context context;
    protected final Menu menu;
    private boolean listMode;

    @SuppressLint("RestrictedApi")
    public MenuResourceAdapter(Context context, @MenuRes int menuResId) {
        this.context = context;
        this.menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(menuResId, menu);
    }

    public Menu getMenu() {
        return menu;
    }

    public boolean isListMode() {
        return listMode;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    /** The row type of the entries: a list row in list mode, a grid cell otherwise. */
    public int getViewHolderType() {
        return listMode ? ViewHolderFactoryImpl.TYPE_MENU_LIST : ViewHolderFactoryImpl.TYPE_MENU_GRID;
    }

    /** The icon and title of a menu entry. */
    public ImageTextDataImpl createMenuModel(MenuItem menuItem) {
        ValueGetter image = menuItem.getIcon() == null ? null : new ValueGetter.ImageGetterImpl(menuItem.getIcon());
        ValueGetter text = menuItem.getTitle() == null ? null : new ValueGetter.TextGetterImpl(menuItem.getTitle());
        return new ImageTextDataImpl(image, text);
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        for (int index = 0; index < menu.size(); index++) {
            MenuItem menuItem = menu.getItem(index);
            if (menuItem.isVisible() && menuItem.isEnabled()) {
                cells.add(new ViewHolderModelImpl(getViewHolderType(), menuItem.getItemId(), createMenuModel(menuItem), 1));
            }
        }
    }
}
