package com.norledex.framework.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.R;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.BaseActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.RequestHelpers;
import com.norledex.framework.services.ServiceResultListener;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * Base of the app's activities. It gives every activity:
 * <ul>
 * <li>an action bar controller (createActionbarController), set up once the content view is set
 * and given the options menu calls;</li>
 * <li>an optional navigation drawer (hasDrawer, createDrawerController, initDrawer) wrapped around
 * the content view;</li>
 * <li>the service layer: an InitiatorFragment that runs requests, the request helper registry
 * (getRequestHelpers, filled in onSetupServiceLayer), a progress indicator while requests run,
 * and the delivery of request outcomes to onCompleteServiceRequest, to the attached fragments
 * that listen for them, and to handleDefaultError for the failures a request leaves to the
 * activity;</li>
 * <li>the start arguments written by {@link ArgsBuilder} (title, action bar button, drawer
 * selection).</li>
 * </ul>
 */
public abstract class FrameworkActivity extends AppCompatActivity
        implements DrawerController.Listener, WebLinkListener, ServiceResultListener {

    public static final String TAG_PROGRESS = "com.norledex.framework.PROGRESS";
    public static final String TAG_DEFAULT_ERROR = "com.norledex.framework.DEFAULT_ERROR";

    protected DrawerController drawerController;
    public ActionbarController actionbarController;
    public RequestHelpers requestHelpers;
    public boolean drawerDisabled;
    public boolean contentViewSet;
    /** The running requests that show the progress indicator. */
    public int progressRequests;

    // =============================================================================================
    // Lifecycle
    // =============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTitleArgs();
        setupServices();
    }

    /** Sets the title written by ArgsBuilder.addTitle, if any. */
    void applyTitleArgs() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.getString(ArgsBuilder.ARG_TITLE) != null) {
            setTitle(extras.getString(ArgsBuilder.ARG_TITLE));
        } else if (extras.getInt(ArgsBuilder.ARG_RES_TITLE, 0) != 0) {
            setTitle(extras.getInt(ArgsBuilder.ARG_RES_TITLE));
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentViewSet();
    }

    /**
     * Sets up the action bar and then the drawer around the new content view.
     */
    public void onContentViewSet() {
        contentViewSet = true;
        setupActionbar();
        initDrawer();
        if (drawerDisabled && drawerController != null) {
            drawerController.disable();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (drawerController != null) {
            drawerController.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (drawerController != null) {
            drawerController.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRequestHelpers();
    }

    /**
     * Closes an open drawer first; otherwise goes back as usual.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (drawerController != null && drawerController.isOpen()) {
            drawerController.close();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Reloads what the screen shows; called after a change elsewhere makes its data stale. Does
     * nothing unless overridden.
     */
    public void refresh() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (actionbarController != null) {
            actionbarController.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getText(titleId));
    }

    // =============================================================================================
    // Action bar
    // =============================================================================================

    /**
     * The action bar controller of this activity, or null for none. The default is the plain
     * action bar, with a back button when the start arguments ask for one.
     */
    public ActionbarController createActionbarController() {
        BaseActionbarController<AppCompatActivity> controller = new BaseActionbarController<>();
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        controller.hasBackButton = extras != null
                && (extras.getBoolean(ArgsBuilder.ARG_ACTIONBAR_BACK_BUTTON, false)
                || extras.getBoolean(ArgsBuilder.ARG_ACTIONBAR_CLOSE_BUTTON, false));
        return controller;
    }

    @SuppressWarnings("unchecked")
    public void setupActionbar() {
        if (actionbarController == null) {
            actionbarController = createActionbarController();
        }
        if (actionbarController != null) {
            actionbarController.setup(this);
            invalidateOptionsMenu();
        }
    }

    public ActionbarController getActionbarController() {
        return actionbarController;
    }

    /**
     * Replaces the action bar controller, for screens whose content brings its own bar (such as a
     * masthead); it is set up at once when the content view is already set.
     */
    @SuppressWarnings("unchecked")
    public void setActionbarController(ActionbarController controller) {
        this.actionbarController = controller;
        if (controller != null && contentViewSet) {
            controller.setup(this);
        }
        invalidateOptionsMenu();
    }

    /** True when the activity uses one of the newer action bars. */
    public boolean isUpgradedActionbar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        if (actionbarController != null) {
            shown |= actionbarController.onCreateOptionsMenu(this, menu);
        }
        return shown;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (drawerController instanceof com.norledex.framework.controllers.drawer.NavigationDrawerController) {
            androidx.appcompat.app.ActionBarDrawerToggle toggle =
                    ((com.norledex.framework.controllers.drawer.NavigationDrawerController) drawerController).getDrawerToggle();
            if (toggle != null && !drawerDisabled && toggle.onOptionsItemSelected(item)) {
                return true;
            }
        }
        if (actionbarController != null && actionbarController.onOptionsItemSelected(this, item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // =============================================================================================
    // Drawer
    // =============================================================================================

    /** The drawer controller of this activity, or null for none. */
    public DrawerController createDrawerController() {
        return null;
    }

    public DrawerController getDrawerController() {
        return drawerController;
    }

    /** Whether this activity shows the navigation drawer; by default when the drawer is enabled. */
    public boolean hasDrawer() {
        return isDrawerEnabled();
    }

    public boolean isDrawerEnabled() {
        return true;
    }

    /** The drawer layout wrapped around the content view; 0 for none. */
    @LayoutRes
    public int getDrawerLayoutResId() {
        return 0;
    }

    /**
     * Creates the drawer controller and wraps the content view in the drawer, when this activity
     * has a drawer and a drawer layout.
     */
    public void initDrawer() {
        if (hasDrawer() && getDrawerLayoutResId() != 0) {
            drawerController = createDrawerController();
            if (drawerController != null) {
                drawerController.initDrawer(this, getDrawerLayoutResId());
            }
        }
    }

    /** The id of the drawer item selected while this activity shows, from the start arguments. */
    public int getDrawerSelection() {
        return getIntent() == null ? 0 : getIntent().getIntExtra(ArgsBuilder.ARG_DRAWER, 0);
    }

    /** Locks the drawer; takes effect at once or when the drawer is created. */
    public void disableDrawer() {
        drawerDisabled = true;
        if (drawerController != null) {
            drawerController.disable();
        }
    }

    public void enableDrawer() {
        drawerDisabled = false;
        if (drawerController != null) {
            drawerController.enable();
        }
    }

    /** Called by the drawer controller once the drawer is wired. Does nothing unless overridden. */
    @Override
    public void onSetupDrawer() {
    }

    // =============================================================================================
    // Service layer
    // =============================================================================================

    /**
     * Creates the request runner and the request helper registry, then lets the activity register
     * its helpers in onSetupServiceLayer. Runs from onCreate.
     */
    public void setupServices() {
        if (requestHelpers == null) {
            requestHelpers = new RequestHelpers(this);
        }
        InitiatorFragment.Companion.get(getSupportFragmentManager());
        onSetupServiceLayer();
    }

    /** Registers the request helpers this activity uses. Does nothing unless overridden. */
    public void onSetupServiceLayer() {
    }

    public RequestHelpers getRequestHelpers() {
        if (requestHelpers == null) {
            requestHelpers = new RequestHelpers(this);
        }
        return requestHelpers;
    }

    /** Detaches the request helpers; runs from onDestroy. */
    public void releaseRequestHelpers() {
        if (requestHelpers != null) {
            requestHelpers.release();
        }
    }

    /**
     * Sends the request; its outcome arrives in onCompleteServiceRequest (and at the fragments
     * that listen for outcomes) under the request code.
     */
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        InitiatorFragment.Companion.get(getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }

    /**
     * The outcome of a request made through this activity. Does nothing unless overridden.
     */
    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
    }

    /**
     * The default handling of a failed request: an alert with the message of its first problem,
     * or the generic error when it has none. Runs for the statuses the request leaves to the
     * activity (see Request flags).
     */
    public void handleDefaultError(Request<?> request) {
        Response response = request.getResponse(Response.STATUS_PROBLEMS);
        Problems problems = response.getProblems();
        String code = problems.hasProblems() && problems.getCode() != null ? problems.getCode() : Problems.GENERIC_ERROR_CODE;
        String message = FRAMEWORK.isInitialized() ? FRAMEWORK.getFormat().getApiError(code) : null;
        if (message == null) {
            message = getString(R.string.framework_generic_error);
        }
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            AlertFragmentFactory.displayAlert(this, TAG_DEFAULT_ERROR, "", message);
        }
    }

    /** Called by the InitiatorFragment when a request starts. */
    public void onServiceRequestStarted(Request<?> request) {
        if (request.showsProgress()) {
            progressRequests++;
            if (progressRequests == 1) {
                showProgress();
            }
        }
    }

    /** Called by the InitiatorFragment when a running request is cancelled. */
    public void onServiceRequestCancelled(Request<?> request) {
        endProgress(request);
    }

    void endProgress(Request<?> request) {
        if (request.showsProgress() && progressRequests > 0) {
            progressRequests--;
            if (progressRequests == 0) {
                hideProgress();
            }
        }
    }

    /**
     * Called by the InitiatorFragment with a request's outcome. The request's own listener gets
     * it when there is one; otherwise onCompleteServiceRequest and every attached fragment that
     * listens for outcomes. Then, for a failure whose status the request leaves to the activity,
     * handleDefaultError runs.
     */
    public void dispatchServiceResult(Request<?> request, Response response) {
        endProgress(request);
        int status = response.getStatusCode();
        int requestCode = request.getRequestCode();
        if (request.getListener() != null) {
            request.getListener().onCompleteServiceRequest(status, requestCode, request, response);
        } else {
            onCompleteServiceRequest(status, requestCode, request, response);
            dispatchToFragments(getSupportFragmentManager(), status, requestCode, request, response);
        }
        if (status != Response.STATUS_SUCCESS && request.isFlagEnabled(status)) {
            handleDefaultError(request);
        }
    }

    void dispatchToFragments(FragmentManager fragmentManager, int status, int requestCode, Request<?> request, Response response) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof FragmentServiceResultListener) {
                ((FragmentServiceResultListener) fragment).onCompleteServiceRequest(status, requestCode, request, response);
            }
            dispatchToFragments(fragment.getChildFragmentManager(), status, requestCode, request, response);
        }
    }

    /** Shows the progress indicator over the content. */
    public void showProgress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG_PROGRESS) != null) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, new LoadingFragment(), TAG_PROGRESS)
                .commitAllowingStateLoss();
    }

    /** Hides the progress indicator. */
    public void hideProgress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment progress = fragmentManager.findFragmentByTag(TAG_PROGRESS);
        if (progress != null) {
            fragmentManager.beginTransaction().remove(progress).commitAllowingStateLoss();
        }
    }

    // =============================================================================================
    // Links
    // =============================================================================================

    /**
     * Opens the URL in the browser; with closeOnLaunch the activity finishes.
     */
    @Override
    public void launchWebsite(String url, boolean closeOnLaunch) {
        if (url == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            return;
        }
        if (closeOnLaunch) {
            finish();
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public void launchDialerIntent(String phoneNumber) {
        if (phoneNumber == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber.trim()))));
        } catch (ActivityNotFoundException e) {
            // No dialer on this device.
        }
    }
}
