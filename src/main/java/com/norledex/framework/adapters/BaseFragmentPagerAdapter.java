package com.norledex.framework.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norledex.framework.fragments.BasePagerAdapterCardFragment;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of cards: one page per card, each a new fragment of the given class with its card in
 * the arguments (BasePagerAdapterCardFragment.ARG_CARD).
 */
public class BaseFragmentPagerAdapter<T extends BasePagerAdapterCard> extends FragmentStatePagerAdapter {

    private final List<T> cards;
    private final Class<? extends Fragment> fragmentClass;

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<T> cards,
            @NonNull Class<? extends Fragment> fragmentClass) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cards = new ArrayList<>(cards);
        this.fragmentClass = fragmentClass;
    }

    /** The card of the page at the position. */
    public T getCard(int position) {
        return cards.get(position);
    }

    /** The same as {@link #getCard}, under the name the guided tour screens use. */
    public T getCardItem(int position) {
        return getCard(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        try {
            fragment = fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Page fragment " + fragmentClass.getName() + " needs a public no-argument constructor", e);
        }
        Bundle args = new Bundle();
        args.putSerializable(BasePagerAdapterCardFragment.ARG_CARD, cards.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
