/*
 * Holds a mutable list reference that stays null until it is assigned.
 */
package app.tasks;

import java.util.ArrayList;

public final class ItemListHolder {

    public ArrayList items;
}
