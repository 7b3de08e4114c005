/*
 * Shows a three-card onboarding tour for micro mobile insights in a ViewPager with a circle page
 * indicator. onCreate builds the cards from string, drawable and colour resources and hands them
 * to a fragment pager adapter. It then listens for settled pages, and each settled page is
 * reported to analytics, announced for accessibility and used to relabel the skip button.
 * onForwardNavigate and onBackNavigate move one page at a time and wrap at either end. Pressing
 * back ends the activity with RESULT_CANCELED.
 */
package com.norledex.app.modules.micromobileinsights.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MicroMobileInsightsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.adapters.BaseFragmentPagerAdapter
import com.norledex.framework.fragments.BasePagerAdapterCardFragment
import com.norledex.framework.viewholders.model.BasePagerAdapterCard
import com.viewpagerindicator.CirclePageIndicator

@StabilityInferred(parameters = 0)
class MicroMobileInsightsGuidedTourActivity : ParityActivity() {

    private lateinit var pager: ViewPager
    private lateinit var indicator: CirclePageIndicator
    private lateinit var guidedTourLogoImage: ImageView
    private lateinit var guidedTourCards: ArrayList<BasePagerAdapterCard>
    private lateinit var skipButton: TertiaryButtonComponent
    /**
     * Holds the zero-based index of the last page the pager settled on.
     */
    private var currentPage = 0

    /**
     * Read from analyticsTrackingManager on every access rather than stored.
     */
    private val microMobileInsightsAnalytics: MicroMobileInsightsAnalyticsTracking
        get() = analyticsTrackingManager.microMobileInsightsPackage

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
    }

    override fun hasDrawer(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_mobile_insights_guided_tour)
        pager = findViewById(R.id.guided_tour_view_pager)
        indicator = findViewById(R.id.guided_tour_page_indicator)
        skipButton = findViewById(R.id.guided_tour_skip_button)
        guidedTourLogoImage = findViewById(R.id.guided_tour_logo_image_view)
        skipButton.setOnClickListener(ViewClickHandler(this, 4))
        guidedTourCards = arrayListOf()
        val card1 = BasePagerAdapterCard(
            getString(R.string.micro_mobile_insights_guided_tour_card_1_header_title),
            getString(R.string.micro_mobile_insights_guided_tour_card_1_header_sub_title),
            getString(R.string.micro_mobile_insights_guided_tour_card_1_text),
            R.drawable.img_onboarding_card_01_2x,
            getString(R.string.micro_mobile_insights_guided_tour_card_1_button),
            R.color.blueHigh,
            ""
        )
        val card2 = BasePagerAdapterCard(
            getString(R.string.micro_mobile_insights_guided_tour_card_2_header_title),
            getString(R.string.micro_mobile_insights_guided_tour_card_2_header_sub_title),
            getString(R.string.micro_mobile_insights_guided_tour_card_2_text),
            R.drawable.img_onboarding_card_02_2x,
            getString(R.string.micro_mobile_insights_guided_tour_card_2_button),
            R.color.greenMedium,
            ""
        )
            val card3 = BasePagerAdapterCard(
                getString(R.string.micro_mobile_insights_guided_tour_card_3_header_title),
                getString(R.string.micro_mobile_insights_guided_tour_card_3_header_sub_title),
                getString(R.string.micro_mobile_insights_guided_tour_card_3_text),
                R.drawable.img_onboarding_card_03_2x,
                getString(R.string.micro_mobile_insights_guided_tour_card_3_button),
                R.color.redHigh,
                ""
            )

        // Cards reach the adapter in the order added here, so card1 is page 0 and card3 is page 2.
        guidedTourCards.add(card1)
        guidedTourCards.add(card2)
        guidedTourCards.add(card3)
        // Only set up the pager when there is at least one card to show
        if (guidedTourCards.size >= 1) {
            val adapter = BaseFragmentPagerAdapter(
                supportFragmentManager,
                guidedTourCards,
                BasePagerAdapterCardFragment::class.java
            )
            pager.adapter = adapter
            // With a single card there is nothing to page through, so the indicator is hidden; the
            // three cards here keep it visible.
            indicator.visibility = if (guidedTourCards.size == 1) View.GONE else View.VISIBLE
            // Set up the page indicator
            indicator.setViewPager(pager)
            // Registered only after setViewPager has bound the indicator to the pager.
            indicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Only update once the page has fully settled
                    if (positionOffset == 0f && positionOffsetPixels == 0) {
                        // The tracked state is one-based, so settling on the second card (position
                        // 1) reports 2.
                        microMobileInsightsAnalytics.trackOptInConfirmationTourState(
                            position + 1
                        )

                        currentPage = position
                        // The count is read from the adapter, so it follows the card list; with
                        // three cards, the second page formats the description with 2 and 3.
                        val totalCount = adapter.count
                        indicator.contentDescription = getString(
                            R.string.upcoming_transaction_carousel_content_desc,
                            currentPage + 1,
                            totalCount
                        )

                        // The same text is also announced, so screen readers speak the page change
                        // instead of only exposing it on focus.
                        indicator.announceForAccessibility(
                            getString(
                                R.string.upcoming_transaction_carousel_content_desc,
                                currentPage + 1,
                                totalCount
                            )
                        )

                        // Looks up the card at the settled position to take its action button
                        // text.
                        val selectedItemCard = adapter.getCardItem(position)
                        guidedTourLogoImage.setImageResource(R.drawable.icon_allstate)
                        // This assumes the skip button's model is a ButtonComponentBindingModel;
                        // any other model type throws ClassCastException here.
                        val skipButtonModel =
                            skipButton.model as ButtonComponentBindingModel
                        skipButtonModel.setText(selectedItemCard.actionButtonText)
                    }

                }
            })

        }
        // hasDrawer always returns false above, so the drawer is always disabled for this screen.
        if (!hasDrawer()) {
            disableDrawer()
        }
    }

    /**
     * Returning false keeps the parity base class from showing its default action bar.
     */
    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    /**
     * On the last card this wraps to the first with a smooth scroll, so with three cards position
     * 2 goes to 0; otherwise arrowScroll moves one page right.
     */
    fun onForwardNavigate(view: View) {
        val position = pager.currentItem
        if (position == guidedTourCards.size - 1) {
            pager.setCurrentItem(0, true)
        } else {
            pager.arrowScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * This mirrors onForwardNavigate: from position 0 it wraps to the last card (index 2 with
     * three cards), otherwise it moves one page left.
     */
    override fun onBackNavigate(view: View) {
        if (pager.currentItem == 0) {
            pager.setCurrentItem(guidedTourCards.size - 1, true)
        } else {
            pager.arrowScroll(View.FOCUS_LEFT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before finish so that a caller which started this activity for a
        // result receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the tour's cards come entirely from
         * resources.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MicroMobileInsightsGuidedTourActivity::class.java)
        }
    }
}
