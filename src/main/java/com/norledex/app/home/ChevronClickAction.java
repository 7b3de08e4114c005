package com.norledex.app.home;

import androidx.compose.runtime.SnapshotStateKt;

import com.norledex.composeui.components.bottomnavbar.BottomNavItem;

import kotlin.jvm.functions.Function0;

/**
 * Creates the saved states of the landing screen, picked by the index: 0 the selected tab of the
 * bottom navigation (Home at first), 1 whether the account card actions sheet is open (closed at
 * first).
 */
public final class ChevronClickAction implements Function0 {
    public final int index;

    public ChevronClickAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SnapshotStateKt.mutableStateOf(BottomNavItem.Home.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalArgumentException("No landing state at index " + this.index);
        }
    }
}
