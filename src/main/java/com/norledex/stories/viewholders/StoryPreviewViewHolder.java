/*
 * Binds one story preview to a list row. setupView looks up the picture, title and seen-state
 * views and routes clicks on the row's root to this holder; onBind fills them from a
 * StoryPreviewData. The seen text is shown and also joined with the title into the row's content
 * description, so the row is announced as one item.
 */
package com.norledex.stories.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.StoryPreviewData;
import com.norledex.stories.R;
import com.norledex.stories.ResourceIds;

/**
 * A row of the stories landing list: the story preview picture, its title and whether it was
 * seen. The whole row is the tap target and is read as one item.
 */
public class StoryPreviewViewHolder extends SimpleViewHolderImpl<StoryPreviewData> {

    private ImageView previewImage;
    private TextView titleView;
    private TextView seenView;

    public StoryPreviewViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        previewImage = view.findViewById(R.id.story_preview_image);
        titleView = view.findViewById(R.id.story_preview_title);
        seenView = view.findViewById(R.id.story_preview_seen);
        view.setOnClickListener(this);
    }

    @Override
    public void onBind(StoryPreviewData item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        titleView.setText(item.getTitle());
        String seen = getString(item.isSeen()
                ? ResourceIds.string.spotlight_landing_page_seen
                : ResourceIds.string.spotlight_landing_page_new);
        seenView.setText(seen);
        // The title and seen text are joined by a comma: a title "Budget basics" with a seen text
        // "New" reads "Budget basics, New".
        itemView.setContentDescription(item.getTitle() + ", " + seen);
        if (!TextUtils.isEmpty(item.getPreviewImageUri())) {
            Glide.with(previewImage).load(item.getPreviewImageUri()).into(previewImage);
        } else {
            // Clearing the image stops a row last bound to a story with a picture from showing
            // that picture for a story without one.
            previewImage.setImageDrawable(null);
        }
    }
}
