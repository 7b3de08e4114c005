package pager;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.adapters.BaseFragmentPagerAdapter;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;
import com.norledex.welcome.discovery.DiscoveryActivity;

/**
 * Follows the pages of the discovery screen: the action button shows the label of the current
 * page's card (hidden when it has none) and opens its action (the activity's navigation
 * listener); the title image shows on the first page only. The first page is applied when the
 * listener is made.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final DiscoveryActivity activity;
    public final BaseFragmentPagerAdapter<?> adapter;

    public PageChangeListener(DiscoveryActivity activity, BaseFragmentPagerAdapter<?> adapter) {
        this.activity = activity;
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            onPageSelected(DiscoveryActivity.FIRST_PAGE_INDEX);
        }
    }

    @Override
    public void onPageSelected(int position) {
        BasePagerAdapterCard card = adapter.getCard(position);
        if (activity.actionButton != null) {
            String label = card.getActionButtonText();
            activity.actionButton.setText(label);
            activity.actionButton.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
            activity.actionButton.setOnClickListener(activity.navigationListener);
        }
        if (activity.titleImage != null) {
            activity.titleImage.setVisibility(position == DiscoveryActivity.FIRST_PAGE_INDEX ? View.VISIBLE : View.GONE);
        }
    }
}
