package com.norledex.tools.basic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.tools.system.SupportUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * General helpers: keyboard, connectivity and device checks, fragment lookups and raw resources.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Makes a color darker (or lighter) by 10% of its brightness per level, keeping its alpha.
     */
    public static int changeColorLevel(int color, int level, boolean lighter) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float step = 0.1f * level;
        hsv[2] = lighter ? Math.min(1f, hsv[2] + step) : Math.max(0f, hsv[2] - step);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * The object that listens to a fragment: its parent fragment, else its target fragment, else
     * its activity. May be null for a detached fragment.
     */
    @SuppressWarnings("deprecation")
    public static LifecycleOwner findParentListener(Fragment fragment) {
        if (fragment.getParentFragment() != null) {
            return fragment.getParentFragment();
        }
        if (fragment.getTargetFragment() != null) {
            return fragment.getTargetFragment();
        }
        return fragment.getActivity();
    }

    /**
     * The nearest of parent fragments (innermost first) and then the activity that implements the
     * listener type, or null when none does.
     */
    public static <T> T findOptionalAssignableParentListener(Fragment fragment, Class<T> listenerClass) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            if (listenerClass.isInstance(parent)) {
                return listenerClass.cast(parent);
            }
            parent = parent.getParentFragment();
        }
        if (listenerClass.isInstance(fragment.getActivity())) {
            return listenerClass.cast(fragment.getActivity());
        }
        return null;
    }

    /**
     * Like findOptionalAssignableParentListener, but a missing listener is a programming error.
     */
    public static <T> T findAssignableParentListener(Fragment fragment, Class<T> listenerClass) {
        T listener = findOptionalAssignableParentListener(fragment, listenerClass);
        if (listener == null) {
            throw new IllegalStateException(fragment.getClass().getName() + " must be hosted by a "
                    + listenerClass.getName());
        }
        return listener;
    }

    /**
     * Returns the fragment already in the container, or adds a new instance of the class there
     * (committed at once, so it is found again after recreation).
     */
    public static <T extends Fragment> T findOrCreateFragment(FragmentManager fragmentManager, Class<T> fragmentClass,
                                                              @IdRes int containerId) {
        Fragment existing = fragmentManager.findFragmentById(containerId);
        if (fragmentClass.isInstance(existing)) {
            return fragmentClass.cast(existing);
        }
        T fragment;
        try {
            fragment = fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
        return fragment;
    }

    public static Spanned formatHtmlText(String html) {
        return SupportUtils.convertHtml(html);
    }

    /**
     * A text from the bundle: a String as it is, or an Integer taken as a string resource id.
     * A missing key or bundle gives an empty string.
     */
    public static String getBundleValue(Context context, Bundle bundle, String key) {
        if (bundle == null || !bundle.containsKey(key)) {
            return "";
        }
        Object value = bundle.get(key);
        if (value instanceof Integer) {
            return context.getString((Integer) value);
        }
        return value == null ? "" : value.toString();
    }

    /**
     * True when a network is connected and validated as reaching the internet.
     */
    public static boolean hasNetworkAccess(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * True when any network is connected, validated or not.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnectivityAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkLocationProviderAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * True when the device has telephony and an app that handles a dial intent.
     */
    public static boolean isPhoneDialerAvailable(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return false;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        return dial.resolveActivity(packageManager) != null;
    }

    public static boolean isFrenchLocale() {
        return LocaleUtils.isFrenchLocale();
    }

    /**
     * Hides the soft keyboard shown for the view's window; a null view does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The whole raw resource as UTF-8 text; a resource that cannot be read gives null.
     */
    public static String loadResourceFile(Context context, @RawRes int resourceId) {
        try (InputStream input = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    public static boolean notEquals(Object first, Object second) {
        return !Objects.equals(first, second);
    }
}
