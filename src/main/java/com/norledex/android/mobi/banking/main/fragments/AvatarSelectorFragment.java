package com.norledex.android.mobi.banking.main.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The avatar of a saved card's profile (the nickname screen): its photo when one is saved, else
 * the placeholder, and, where the client's rules allow custom photos, a button that picks a new
 * photo from the device's pictures. The picked photo is copied to the profile's avatar file
 * (getFileOptions().createFullPath()); the host saves its path with the profile.
 */
public class AvatarSelectorFragment extends Fragment {

    /** The request code of the pictures permission; the host hands its result back. */
    public static final int REQUEST_CODE_PHOTO_PERMISSION = 40;

    private CardProfile cardProfile;
    private ImageView avatarView;
    private final PhotoSelectorController photoSelectorController = new PhotoSelectorController();
    private ActivityResultLauncher<String> pickPhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPhotoPicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = view.findViewById(R.id.avatar_image);
        View change = view.findViewById(R.id.avatar_change_photo);
        change.setVisibility(BANKING.getRules().getCustomerRules().hasCustomProfilePhoto() ? View.VISIBLE : View.GONE);
        change.setOnClickListener(v -> photoSelectorController.selectPhoto());
        showProfilePhoto();
    }

    /** The profile whose avatar is shown and whose avatar file a picked photo goes to. */
    public void setCardProfile(CardProfile cardProfile) {
        this.cardProfile = cardProfile;
        showProfilePhoto();
    }

    /** Where this profile's avatar photo is kept. */
    public AvatarFileOptions getFileOptions() {
        return new AvatarFileOptions();
    }

    public PhotoSelectorController getPhotoSelectorController() {
        return photoSelectorController;
    }

    /** Shows the photo in the file, or the placeholder when it can't be read. */
    public void loadAvatar(File file) {
        if (avatarView == null) {
            return;
        }
        Bitmap photo = file != null && file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (photo != null) {
            avatarView.setImageBitmap(photo);
        } else {
            avatarView.setImageResource(R.drawable.placeholder);
        }
    }

    private void showProfilePhoto() {
        if (avatarView == null) {
            return;
        }
        String photoUri = cardProfile == null ? null : cardProfile.getPhotoUri();
        loadAvatar(TextUtils.isEmpty(photoUri) ? null : new File(photoUri));
    }

    private void onPhotoPicked(@Nullable Uri picked) {
        if (picked == null || getContext() == null) {
            return;
        }
        File target = getFileOptions().createFullPath();
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = requireContext().getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(temp)) {
            if (in == null) {
                temp.delete();
                return;
            }
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            return;
        }
        loadAvatar(target);
    }

    /** The avatar file of the profile: one file per saved card under the app's files. */
    public final class AvatarFileOptions {

        /** The avatar file (its folder is made when missing). */
        public File createFullPath() {
            File folder = new File(requireContext().getFilesDir(), "avatars");
            folder.mkdirs();
            String id = cardProfile == null || cardProfile.getId() == null ? "default" : cardProfile.getId();
            return new File(folder, id.replaceAll("[^A-Za-z0-9_-]", "_") + ".jpg");
        }
    }

    /**
     * Picks a photo: asks for the pictures permission first (request code 40) and opens the
     * pictures once it is granted.
     */
    public final class PhotoSelectorController {

        private String permission() {
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        public void selectPhoto() {
            if (ContextCompat.checkSelfPermission(requireContext(), permission()) == PackageManager.PERMISSION_GRANTED) {
                pickPhoto.launch("image/*");
            } else {
                requireActivity().requestPermissions(new String[]{permission()}, REQUEST_CODE_PHOTO_PERMISSION);
            }
        }

        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_CODE_PHOTO_PERMISSION && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickPhoto.launch("image/*");
            }
        }
    }
}
