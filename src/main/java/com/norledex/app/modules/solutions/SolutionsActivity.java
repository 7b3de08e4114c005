/*
 * Shows configured solution groups as sections in a grid-backed recycler list and opens their
 * links. onCreate restores saved groups and the optional filter extra and builds an adapter.
 * onStart fetches groups only when none are held. A successful fetch stores the groups, starts
 * image downloads, and rebuilds the adapter; each downloaded image then reloads one cell.
 * solutionGroups and solutionFilter are the state that every createAdapter and filter call reads.
 * Drawer clicks and the show-all cell switch between the filtered and full view.
 */
package com.norledex.app.modules.solutions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CIBCAppsAndSitesAnalytics;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.accounts.CrossBorderAccountViewProvider;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.DownloadSolutionImageRequest;
import com.norledex.ebanking.helpers.SolutionsRequestHelper;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionItem;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.LocaleUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SolutionsActivity extends Hilt_SolutionsActivity implements OnViewHolderItemClickListener,
                                                                         SolutionsRequestHelper.FetchSolutionsCallback,
                                                                         SolutionsRequestHelper.FetchImageCallback
{
    
    /**
     * Bundle key for the fetched groups, so a recreated activity can skip the fetch.
     */
    private static final String         KEY_SOLUTION_GROUPS  = "KEY_SOLUTION_GROUPS";
    /**
     * Intent extra with the filter text; drawer clicks rewrite or remove it so a recreated
     * activity reads the current choice.
     */
    public static final  String         KEY_SOLUTION_FILTER  = "KEY_SOLUTION_FILTER";
    /**
     * Static and read by createAdapter, so onCreate must set it before any adapter is built.
     */
    public static        int            SPAN_MAX_SIZE;
    
    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;
    
    public SolutionGroup[]      solutionGroups;
    public RecyclerBaseFragment recyclerFragment;
    public String               solutionFilter;
    
    /**
     * A null or empty filter shows every section, because onCreate applies it only when
     * TextUtils.isEmpty is false.
     */
    public static Intent createIntent(Context context, String filter)
    {
        Intent intent = new Intent(context, SolutionsActivity.class);
        intent.putExtra(KEY_SOLUTION_FILTER, filter);
        return intent;
    }
    
    public CIBCAppsAndSitesAnalytics getCIBCAppsAndSitesAnalytics()
    {
        return getAnalyticsTrackingManager().getCibcAppsAndSitesPackage();
    }
    
    @Override
    public SidePanelDrawerItem getSidePanelSelection()
    {
        return SidePanelDrawerType.SOLUTIONS;
    }
    
    @Override
    public ActionbarController createActionbarController()
    {
        return null;
    }
    
    @Override
    public boolean showParityDefaultActionBar()
    {
        return false;
    }
    
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Stops before any layout is inflated, so none of the fields below are set on this path.
        if (isFinishingWithoutSession())
        {
            return;
        }
    
        setContentView(R.layout.activity_solutions);
        // Must precede the GridLayoutManager and createAdapter, both of which use the span count.
        SPAN_MAX_SIZE = getResources().getInteger(R.integer.solution_span_count);
    
        if (savedInstanceState != null)
        {
            // Restored groups make onStart skip the network fetch.
            solutionGroups = (SolutionGroup[]) savedInstanceState.getSerializable(KEY_SOLUTION_GROUPS);
        }
        
        if(getIntent().hasExtra(KEY_SOLUTION_FILTER))
        {
            solutionFilter = getIntent().getStringExtra(KEY_SOLUTION_FILTER);
        }
    
        // The layout manager has to be set before createAdapter, which casts it to
        // GridLayoutManager to install the span lookup.
        recyclerFragment = (RecyclerBaseFragment) getSupportFragmentManager().findFragmentById(R.id.swipe_linked_recyclerview_main);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_MAX_SIZE);
        recyclerFragment.setLayoutManager(layoutManager);
    
        // On a first launch solutionGroups is still null, so this adapter has no sections until
        // the fetch succeeds and replaces it.
        final SolutionsAdapter adapter = createAdapter();
        recyclerFragment.setAdapter(adapter);
        recyclerFragment.getRecyclerView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    
        if(!TextUtils.isEmpty(solutionFilter))
        {
            // Applied after the adapter is prepared, because hiding sections and appending the
            // show-all cell act on built cells.
            adapter.showOnlyFilters(solutionFilter);
        }

        getCIBCAppsAndSitesAnalytics().trackCibcAppsAndSitesState();
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarUseCase.invoke(), getTitle(),
                null,
                MastheadNavigationType.DRAWER, MastheadNavigationType.BACK);
    }

    @Override
    public boolean hasMessageCentre(){
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_solutions, menu, getMenuInflater());
        return true;
    }
    
    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        
        // Pairs with the restore in onCreate; groups fetched before rotation are not fetched
        // again.
        outState.putSerializable(KEY_SOLUTION_GROUPS, solutionGroups);
    }
    
    @Override
    public void onSetupServiceLayer()
    {
        super.onSetupServiceLayer();
        // Registration must happen here so the getHelper calls in onStart and the success callback
        // find the helper.
        getRequestHelpers().registerHelper(SolutionsRequestHelper.class);
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        
        // Fetches only when there are no groups, whether from a save or an earlier fetch.
        if(solutionGroups == null)
            getRequestHelpers().getHelper(SolutionsRequestHelper.class).fetchSolutions();
    }
    
    @Override
    public void handleFetchSolutionsSuccess(final SolutionGroup[] solutions)
    {
        solutionGroups = solutions;
        
        // Image downloads start before the adapter is replaced; each success later lands in
        // handleFetchImageSuccess.
        getRequestHelpers().getHelper(SolutionsRequestHelper.class).fetchImages(this, getEnvironment(), solutionGroups);
        
        // A new adapter shows all sections, so the stored filter is applied again below.
        final SolutionsAdapter adapter = createAdapter();
        recyclerFragment.setAdapter(adapter);
    
        if(!TextUtils.isEmpty(solutionFilter))
        {
            adapter.showOnlyFilters(solutionFilter);
        }
    }
    
    /**
     * On failure the current adapter, possibly empty, stays as it is.
     */
    @Override
    public void handleFetchSolutionsFailure(final Problems problems)
    {
        // Do nothing
    }
    
    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem item)
    {
        boolean result = false;
        
        // getSidePanelSelection returns SOLUTIONS, so this condition holds for every item.
        if (item == SidePanelDrawerType.SOLUTIONS || item != getSidePanelSelection())
        {
            if (item == SidePanelDrawerType.SOLUTIONS)
            {
                // Clearing the field keeps a later fetch-success rebuild from applying the old
                // filter again.
                solutionFilter = null;
                ((SolutionsAdapter)recyclerFragment.getAdapter()).showAllSections();
    
                getIntent().removeExtra("drawer");
                getIntent().putExtra("drawer", SidePanelDrawerType.SOLUTIONS.getId());
                // Removing the filter extra stops a recreated activity from filtering again in
                // onCreate.
                getIntent().removeExtra(KEY_SOLUTION_FILTER);
    
                showSelectedDrawerItem();
                getDrawerController().close();
                
                // Both handled drawer cases return false after closing the drawer themselves.
                result = false;
            }
            else if (item == SidePanelDrawerType.SOLUTIONS_FX)
            {
                ((SolutionsAdapter)recyclerFragment.getAdapter()).showOnlyFilters("fx");
    
                getIntent().removeExtra("drawer");
                getIntent().putExtra("drawer", SidePanelDrawerType.SOLUTIONS_FX.getId());
                // The intent extra is set, but solutionFilter is left unchanged here.
                getIntent().putExtra(KEY_SOLUTION_FILTER, "fx");
    
                showSelectedDrawerItem();
                getDrawerController().close();
    
                result = false;
            }
            else
            {
                // Any other drawer item goes to the base activity's handling.
                result = super.onSidePanelItemClick(item);
            }
        }
        return result;
        
    }
    
    
    @Override
    public void handleFetchImageSuccess(final DownloadSolutionImageRequest request)
    {
        final String groupId = request.getGroupId();
        final int listPos = request.getListPosition();
    
        // Uses the adapter currently attached, which may have been rebuilt since the download
        // started.
        final SolutionsAdapter adapter = ((SolutionsAdapter)recyclerFragment.getRecyclerView().getAdapter());
        adapter.reloadItem(groupId, listPos);
    }
    
    @Override
    public void handleFetchImageFailure(final Problems problems)
    {
        // Do nothing
    }
    
    @Override
    public void setContentViewMessage(String message)
    {
        // An empty or null message leaves the message view unchanged.
        if (!TextUtils.isEmpty(message))
        {
            final TextView messageView = findViewById(R.id.contentViewMessage);
            // The API error is formatted first and then rendered as HTML.
            messageView.setText(Html.fromHtml(getFormat().getErrorFormatter()
                                                         .getFormattedApiError(message)));
        }
    }
    
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 viewHolder, final View view)
    {
        // Link cells carry SolutionLink models, and the show-all cell carries image-text data, so
        // it falls through to the else branch.
        if (viewHolder.getItem() instanceof SolutionItem)
        {
            final SolutionLink item = (SolutionLink) viewHolder.getItem();
            // The English link text, lowercased, is used for tracking whatever the current locale.
            getCIBCAppsAndSitesAnalytics().trackCibcAppsAndSitesAction(item.getLinkText().getEn().toLowerCase());
            //try to open deep link
            if (item.getLinkDeep() != null)
            {
                String linkDeep = item.getLinkDeep().getLocalizedValue();
                // In a French locale, this one cross-border URI shows a pop-up instead of opening
                // the deep link.
                if (LocaleUtils.isFrenchLocale() && linkDeep.equals(getString(R.string.solutions_cross_border_uri))){
                    CrossBorderAccountViewProvider crossBorderAccountViewProvider = new CrossBorderAccountViewProvider();
                    crossBorderAccountViewProvider.displayCrossBorderAccountPopUp(this, null, true);
                    return;
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkDeep));
                // With no activity able to handle the deep link, control falls through to the URL
                // below.
                final List<ResolveInfo> deepLinkApps = getPackageManager().queryIntentActivities(intent, 0);
                if (deepLinkApps.size() > 0)
                {
                    startActivity(intent);
                    return;
                }
            }
            //fall back to the link URL
            if (item.getLinkUrl() != null)
            {
                // Reached when the deep link is missing or unresolvable and a URL is configured;
                // with neither, the click does nothing.
                launchExitTokenRequest(item.getLinkUrl().getLocalizedValue());
                return;
            }
        }
        // Show all button
        else if (viewHolder.getItemViewType() == 200)
        {
            onSidePanelItemClick(SidePanelDrawerType.SOLUTIONS);
        }
    }
    
    /**
     * Builds an adapter from the current groups, login state and user segment. It needs
     * SPAN_MAX_SIZE set and a GridLayoutManager already on the recycler.
     */
    public final SolutionsAdapter createAdapter()
    {
        final SolutionsAdapter adapter = new SolutionsAdapter(solutionGroups,
                                                              getSessionInfo()
                                                                      .isUserLoggedIn(),
                                                              getSessionInfo()
                                                                      .getUserSegment());
        // The span size has to be set before prepare builds the cells.
        adapter.setSpanMaxSize(SPAN_MAX_SIZE);
        adapter.prepare();
        adapter.setClickListener(this);
        
        ((GridLayoutManager) recyclerFragment.getLayoutManager()).setSpanSizeLookup(adapter.createSpanLookup());
        
        return adapter;
    }
}
