/*
 * Builds the GIC account details body in Compose from a view model UiState. It has an optional
 * header, then a scrollable column with a main-info list, a withdrawal list shown only for RRIF
 * accounts, and an actions section. The rows depend on accountGicSubtype: GicRrif gets its own row
 * set and the withdrawal section, and every other subtype shares one set. Info icon taps go to
 * GicInfoNavigationFunction or GicInfoTrackingFunction, each built inside remember so the same
 * handler is kept across recompositions until its keys change. The actions section hands off to
 * AccountDetailsGicActionsContent with a flag telling whether any teaser targets a given location.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.AccountSubCategoryType
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils

/**
 * Lays out the details from uiState. showHeader switches the title, divider, logo and outer
 * padding together, so the same body can stand alone or sit inside another screen.
 * useAlternateLabels changes only the registered type label here and is also passed on to the
 * actions content. context is used only by the withdrawal info handler. activity and onAction go
 * to the actions content, and navController and analyticsTracking go to the info icon handlers.
 */
@Composable
internal fun AccountDetailsGicScreenContent(
    showHeader: Boolean,
    uiState: AccountDetailsGicViewModel.UiState,
    useAlternateLabels: Boolean,
    analyticsTracking: GicAnalyticsTracking,
    navController: NavController,
    context: Context,
    activity: FragmentActivity,
    onAction: (() -> Unit)? = null,
) {
    // Header mode gets sizeRef6 padding around everything, and without the header the padding is
    // sizeRef0, so an embedding screen controls the outer spacing.
    val outerPadding = if (showHeader) MaterialTheme.spacing.generic.sizeRef6 else MaterialTheme.spacing.generic.sizeRef0

    Column(
        modifier = Modifier
            .padding(outerPadding)
    ) {
        // The title and divider appear only in header mode, and the same flag gates the logo in
        // the Row below, so both checks must change together.
        if (showHeader) {
            Text(
                text = stringResource(id = R.string.mgm_mobile_dtp_gic_accountdetails_title),
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
                color = secureSysLightColorSurfaceTextDefault,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The divider uses sizeRef3 as its thickness and colorCoreBanking as its color,
            // separating the title from the content under it.
            Divider(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4),
                thickness = MaterialTheme.spacing.generic.sizeRef3,
                color = colorCoreBanking,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (showHeader) {
                // contentDescription is null, so accessibility services treat the logo as
                // decoration and skip it.
                Image(
                    painter = painterResource(R.drawable.ic_gic_class_40_details_banking_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef12,
                        vertical = MaterialTheme.spacing.generic.sizeRef4
                    )
                )
            }
            // weight(1f) gives this column the Row's leftover width after the optional logo, and
            // verticalScroll makes the whole details body scroll as one unit with a remembered
            // scroll position.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                val accountDetailsTitle = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_title)

                // There are two row sets. GicRrif shows a label derived from
                // accountTypeInfo.accountType and always shows the opening date. Every other
                // subtype shows a label chosen from the subtype and explains the account type in
                // the info icon text instead. Both sets show "-" when accountDetails or the needed
                // field is null.
                val mainInfoList = when (uiState.accountGicSubtype) {
                    GicSubtype.GicRrif -> {
                        listOf(
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_account),
                                value = uiState.accountDetails?.accountNumber ?: "-"),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_transit),
                                value = uiState.accountDetails?.transitNumber ?: "-"),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type),
                                value = when (uiState.accountDetails?.accountTypeInfo?.accountType) {
                                    // accountType is a string compared against each enum entry's
                                    // typeDescription. Any value that matches none of them,
                                    // including null, shows "-".
                                    AccountSubCategoryType.LIF.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_lif)
                                    AccountSubCategoryType.RIF.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_rif)
                                    AccountSubCategoryType.RLIF.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_rlif)
                                    // Only LIRAINVST turns on the info icon here, through the
                                    // hasInfoIcon check below. Other RRIF types still carry the
                                    // lirainvest info text, but hasInfoIcon is false for them.
                                    AccountSubCategoryType.LIRAINVST.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_lira)
                                    else -> "-"
                                },
                                hasInfoIcon = uiState.accountDetails?.accountTypeInfo?.accountType == AccountSubCategoryType.LIRAINVST.typeDescription,
                                infoIconText = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_lirainvest)),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership),
                                value = when (uiState.accountDetails?.accountOwnershipType) {
                                    "JOINT_TENN_COM" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_joint_tenn_com)
                                    "INDIVIDUAL" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_individual)
                                    "JOINT_JTWROS" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_joint_jtwrs)
                                    else -> "-"
                                }),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_daterequested),
                                value = DateUtils.formatDate(DateUtils.convertDate(uiState.accountDetails?.dateOpened,
                                    "yyyy-MM-dd"), "MMMM d, yyyy")),
                        )
                    }
                    else -> {
                        // For non-RRIF subtypes hasInfoIcon is always true, and the info text, not
                        // the row value, carries the account-type description.
                        listOf(
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_account),
                                value = uiState.accountDetails?.accountNumber ?: "-"),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_transit),
                                value = uiState.accountDetails?.transitNumber ?: "-"),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type),
                                value = when (uiState.accountGicSubtype) {
                                    // GicRegistered has two possible labels and useAlternateLabels
                                    // picks one. Every other non-RRIF subtype gets the single
                                    // unlisted label.
                                    GicSubtype.GicRegistered -> {
                                        if (useAlternateLabels) {
                                            stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_gic_unlisted_registered_alt)
                                        } else {
                                            stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_gic_unlisted_registered)
                                        }
                                    }
                                    else -> {
                                        stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_gic_unlisted)
                                    }
                                },
                                hasInfoIcon = true,
                                infoIconText = when (uiState.accountDetails?.accountTypeInfo?.accountType) {
                                    // Eleven account types map to their own description strings.
                                    // Any other accountType, including null, leaves the info text
                                    // as "-" while the icon still shows.
                                    AccountSubCategoryType.INVESTMENT.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_investment)
                                    AccountSubCategoryType.INVST.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_investasset)
                                    AccountSubCategoryType.RGIC.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_reg_gic)
                                    AccountSubCategoryType.NGIC.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_nreg_gic)
                                    AccountSubCategoryType.RGICL.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_regl_gic)
                                    AccountSubCategoryType.NGICL.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_nregl_gic)
                                    AccountSubCategoryType.RRSPINVST.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_rrspinvst)
                                    AccountSubCategoryType.RGICTF.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_reg_tax_gic)
                                    AccountSubCategoryType.NGICTF.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_nreg_tax_gic)
                                    AccountSubCategoryType.TFSAINVST.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_tfsainvst)
                                    AccountSubCategoryType.LIRAINVST.typeDescription -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_type_lirainvest)
                                    else -> "-"
                                }),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership),
                                value = when (uiState.accountDetails?.accountOwnershipType) {
                                    "JOINT_TENN_COM" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_joint_tenn_com)
                                    "INDIVIDUAL" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_individual)
                                    "JOINT_JTWROS" -> stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_ownership_joint_jtwrs)
                                    else -> "-"
                                }),
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_daterequested),
                                value = if (uiState.accountGicSubtype == GicSubtype.GicRegistered) {
                                    // Only GicRegistered gets an opening date here, and the other
                                    // non-RRIF subtypes pass a null value to RowItem. dateOpened
                                    // is read with the pattern yyyy-MM-dd and written back with
                                    // MMMM d, yyyy, which is the full month name, the day and a
                                    // four-digit year.
                                    DateUtils.formatDate(DateUtils.convertDate(uiState.accountDetails?.dateOpened,
                                        "yyyy-MM-dd"), "MMMM d, yyyy")
                                } else null),
                        )
                    }
                }

                // onActionClick is a remembered no-op lambda, so the same instance is passed on
                // every recomposition.
                SubHeaderWithList(
                    header = accountDetailsTitle,
                    listItems = mainInfoList,
                    verticalPadding = false,
                    showDivider = false,
                    onActionClick = remember { {} },
                    tooltipRole = stringResource(R.string.tooltip_button),
                    actionTooltipDescription = stringResource(R.string.tooltip_action),
                    infoIconFunction = remember(analyticsTracking, uiState, navController) {
                        // The handler is keyed on analyticsTracking, uiState and navController, so
                        // a new UiState builds a fresh handler. The 0 argument is passed through
                        // as written.
                        GicInfoNavigationFunction(analyticsTracking, 0, uiState, navController)
                    }
                )

                // The withdrawal section is RRIF only. Each amount row is added only when its
                // string is non-null and non-empty, so a missing amount drops its row rather than
                // showing a placeholder.
                if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                    val minMaxAnnualList = mutableListOf<RowItem>()
                    if (!uiState.accountDetails?.minimumAnnualAmounts.isNullOrEmpty()) {
                        minMaxAnnualList.add(
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_minannual),
                                hasInfoIcon = true,
                                infoIconText = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_minannual_a11y),
                                value = uiState.accountDetails?.minimumAnnualAmounts
                                    ?: "-"))
                    }

                    if (!uiState.accountDetails?.maximumAnnualAmounts.isNullOrEmpty()) {
                        minMaxAnnualList.add(
                            RowItem(stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_maxannual),
                                hasInfoIcon = true,
                                infoIconText = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_maxannual_a11y),
                                value = uiState.accountDetails?.maximumAnnualAmounts
                                    ?: "-"))
                    }

                    // If both amounts are missing the list stays empty, and the whole section,
                    // header included, is left out.
                    if (minMaxAnnualList.isNotEmpty()) {
                        SubHeaderWithList(
                            header = stringResource(R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_minmaxannualwithdraw_title),
                            listItems = minMaxAnnualList,
                            verticalPadding = false,
                            showDivider = false,
                            onActionClick = remember { {} },
                            tooltipRole = stringResource(R.string.tooltip_button),
                            actionTooltipDescription = stringResource(R.string.tooltip_action),
                            infoIconFunction = remember(context, analyticsTracking, uiState, navController) {
                                // This handler also takes context and is keyed on it as well, so a
                                // change of context rebuilds it, unlike the main list's handler.
                                GicInfoTrackingFunction(context, analyticsTracking, uiState, navController)
                            }
                        )
                    }
                }

                // The flag is true only if some teaser content entry holds at least one teaser
                // whose location is exactly accounts-gics-index-top. A null teaserContentList or
                // null teasers give null, and null == true is false. For example, one entry with
                // teasers at two locations, one of them accounts-gics-index-top, makes it true.
                val hasTeaserActions = uiState.teaserContentList?.any { teaserContentProperties ->
                    teaserContentProperties.teasers?.any {
                        it.location == "accounts-gics-index-top"
                    } == true
                } == true

                // The actions header uses the RRIF-specific title for GicRrif and the generic
                // actions title for every other subtype.
                val accountDetailsGetActions = if (uiState.accountGicSubtype == GicSubtype.GicRrif) R.string.mgm_mobile_dtp_gic_accountdetails_maininfo_rerif_actions_title else R.string.mgm_mobile_dtp_gic_accountdetails_actions_title

                SubHeaderWithChevron(
                    text = stringResource(accountDetailsGetActions),
                    functions = listOf {
                        // The section body is this single composable passed as a one-item list.
                        // onAction is passed on unchanged and may be null.
                        AccountDetailsGicActionsContent(
                            uiState = uiState,
                            hasTeaserActions = hasTeaserActions,
                            analyticsTracking = analyticsTracking,
                            useAlternateLabels = useAlternateLabels,
                            activity = activity,
                            onAction = onAction
                        )
                    }
                )
            }
        }
    }
}
