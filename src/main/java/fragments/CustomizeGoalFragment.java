/*
 * Lets the user give a goal a colour or a photo from the device, kept in the goal's preferences
 * through the hosting activity. The layout is built in code: a title, one button per entry of
 * COLORS, and a photo selector. A colour applies at once; a photo goes through PermissionHandler,
 * which opens the picker if the storage permission is held or asks for it, and onActivityResult
 * passes the chosen image's URI on. Either way choose reads the goal's preferences, changes them,
 * saves them and asks the activity to show the goal's details, so goal must be set before any
 * choice.
 */
package fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.SavingsGoalPreferences;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.pcfinancial.mobile.R;

/**
 * Customizes how a goal looks on this device: one of the goal colours, or a photo chosen from the
 * device (reading it needs the storage permission, asked with request code 40). Each choice is
 * saved at once and the goal's details come back.
 */
public class CustomizeGoalFragment extends Fragment {

    /**
     * Public so the hosting activity can recognise this permission result and pass it to
     * permissionHandler.
     */
    public static final int REQUEST_PERMISSION = 40;
    private static final int REQUEST_PHOTO = 41;
    private static final int[] COLORS = {0xFF2E7D32, 0xFF1565C0, 0xFFC62828, 0xFFF9A825, 0xFF6A1B9A};

    /** What the customize page asks of its screen. */
    public interface Listener {
        void saveSavingsGoalPreferences(SavingsGoalPreferences preferences);

        SavingsGoalPreferences getSavingsGoalPreferences(String savingsGoalId);

        void showGoalDetails(SavingsGoal savingsGoal);
    }

    /** Asks for the storage permission; once granted, the photo picker opens. */
    public class PermissionHandler {
        void pickPhoto() {
            // With the permission already held the picker opens straight away; otherwise the
            // answer comes back to the activity, since the request is made through it.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openPicker();
            } else {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
            }
        }

        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // grantResults is empty when the request is cancelled; only the first result is
            // checked because one permission is asked.
            if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPicker();
            }
        }
    }

    public SavingsGoal goal;
    public final PermissionHandler permissionHandler = new PermissionHandler();
    private TextView title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // 16 density-independent pixels turned into pixels: at a density of 2.0 the padding is 32
        // pixels.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        title = new TextView(requireContext());
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        column.addView(title);
        TextView colours = new TextView(requireContext());
        colours.setText(R.string.savingsgoals_customize_colour);
        column.addView(colours);
        for (int color : COLORS) {
            View holder = inflater.inflate(R.layout.holder_savingsgoals_customization_color, column, false);
            Button button = holder.findViewById(R.id.savingsgoals_color_button);
            button.setBackgroundColor(color);
            // Each lambda captures its own colour from the loop.
            button.setOnClickListener(v -> choose(color, null));
            column.addView(holder);
        }
        View photo = inflater.inflate(R.layout.holder_savingsgoals_customization_photo_selector, column, false);
        photo.findViewById(R.id.photo_selector).setOnClickListener(v -> permissionHandler.pickPhoto());
        photo.findViewById(R.id.photo_selector).setContentDescription(getString(R.string.savingsgoals_customize_photo));
        column.addView(photo);
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (goal != null) {
            bindGoal();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        title = null;
    }

    private Listener listener() {
        return (Listener) requireActivity();
    }

    /** Shows the goal being customized. */
    public void bindGoal() {
        // Does nothing until both the view and the goal exist; onViewCreated calls it again once
        // the view is made.
        if (title != null && goal != null) {
            title.setText(goal.getName());
        }
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Started from the fragment, so the result comes to this fragment's onActivityResult under
        // REQUEST_PHOTO.
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI changes nothing.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The colour passed here is ignored because a photo path is given; the URI's text is
            // stored as the path.
            choose(Color.TRANSPARENT, data.getData().toString());
        }
    }

    private void choose(int color, String photoPath) {
        SavingsGoalPreferences preferences = listener().getSavingsGoalPreferences(goal.getId());
        // A photo keeps the stored colour; a colour clears any photo so that the colour shows.
        if (photoPath != null) {
            preferences.setPhotoPath(photoPath);
        } else {
            preferences.setColor(color);
            preferences.setPhotoPath(null);
        }
        listener().saveSavingsGoalPreferences(preferences);
        // Every choice ends by returning to the goal's details.
        listener().showGoalDetails(goal);
    }
}
