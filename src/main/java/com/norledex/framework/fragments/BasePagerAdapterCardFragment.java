/*
 * Shows one page of a card pager. newInstance stores the card in the arguments bundle. After the
 * layout is inflated, onViewCreated reads the card back and fills the title, sub-title and text
 * views, the image and the page background. Because the card lives in the arguments, Android
 * restores it when the fragment is recreated.
 */
package com.norledex.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;

/**
 * One page of a card pager: shows the card given in its arguments (under {@link #ARG_CARD}) with
 * its titles, text, image and background colour.
 */
public class BasePagerAdapterCardFragment extends Fragment {

    public static final String ARG_CARD = "ARG_CARD";

    /** A page showing [card]. */
    public static BasePagerAdapterCardFragment newInstance(BasePagerAdapterCard card) {
        BasePagerAdapterCardFragment fragment = new BasePagerAdapterCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CARD, card);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    public BasePagerAdapterCard getCard() {
        Bundle args = getArguments();
        // Null when the fragment was made without arguments, e.g. by its public constructor rather
        // than by newInstance.
        return args == null ? null : (BasePagerAdapterCard) args.getSerializable(ARG_CARD);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_base_pager_adapter_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BasePagerAdapterCard card = getCard();
        // Without a card, the layout stays as inflated.
        if (card == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.pager_card_header_title)).setText(card.getHeaderTitle());
        ((TextView) view.findViewById(R.id.pager_card_header_sub_title)).setText(card.getHeaderSubTitle());
        ((TextView) view.findViewById(R.id.pager_card_text)).setText(card.getText());
        ImageView image = view.findViewById(R.id.pager_card_image);
        // 0 means no image, and the image view is hidden rather than left empty.
        if (card.getImageRes() != 0) {
            image.setImageResource(card.getImageRes());
        } else {
            image.setVisibility(View.GONE);
        }
        // getBackgroundColor holds a colour resource id, resolved against the view's context; 0
        // keeps the layout's own background.
        if (card.getBackgroundColor() != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), card.getBackgroundColor()));
        }
    }
}
