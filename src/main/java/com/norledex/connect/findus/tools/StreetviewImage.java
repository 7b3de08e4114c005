package com.norledex.connect.findus.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocation;

import java.io.File;
import java.util.Locale;

/**
 * The street view picture of a branch: the address of the image for the branch's coordinates,
 * and showing the downloaded file (or a placeholder) in the image view.
 */
public class StreetviewImage {

    private static final String STREETVIEW_URL = "https://maps.googleapis.com/maps/api/streetview";
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 320;

    @NonNull
    private final ImageView imageView;
    @NonNull
    private final BranchLocation branchLocation;

    public StreetviewImage(@NonNull ImageView imageView, @NonNull BranchLocation branchLocation) {
        this.imageView = imageView;
        this.branchLocation = branchLocation;
    }

    /**
     * The image address for the branch's coordinates, sized like the image view once laid out
     * (640x320 before that). The API key is added when one is configured.
     */
    public String generateUrl() {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : DEFAULT_WIDTH;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : DEFAULT_HEIGHT;
        Uri.Builder builder = Uri.parse(STREETVIEW_URL).buildUpon()
                .appendQueryParameter("size", width + "x" + height)
                .appendQueryParameter("location", String.format(Locale.US, "%f,%f",
                        branchLocation.getLocationLatitude(), branchLocation.getLocationLongitude()));
        String key = imageView.getContext().getString(R.string.findus_streetview_api_key);
        if (!key.isEmpty()) {
            builder.appendQueryParameter("key", key);
        }
        return builder.build().toString();
    }

    /** Shows the downloaded picture; an unreadable file shows the placeholder. */
    public void setFilePath(@Nullable File file) {
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            loadPlaceholder();
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void loadPlaceholder() {
        imageView.setImageResource(R.drawable.findus_streetview_placeholder);
    }
}
