/*
 * Dispatches events from the settings registration fragment by an integer code. The codes cover:
 * confirming discard of a new registration or of profile edits, validating the form and submitting
 * the profile, filling the terms-and-conditions area from view-model data, and opening a terms
 * URL. Code 2 and code 4 share state on the fragment: code 2 stores the French terms URL only for
 * a Quebec user in an English locale, and code 4 later opens whatever that field holds. Codes 1
 * and the final branch run the same validation but send the profile to the registration or the
 * update call respectively.
 */
package com.norledex.rallaren.settings

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.rallaren.R
import com.norledex.tools.basic.Utils
import java.util.Locale
import kotlin.jvm.functions.Function1

// The action to run is selected by its index.
class RallarenSettingsRegistrationClickListener(
        val fragment: RallarenSettingsRegistrationFragment,
        val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        fragment.run {
            when (actionType) {
                0 -> {
                    // Each call through interactionListener is skipped silently when it is null.
                    interactionListener?.showDiscardRallarenRegistrationConfirmationDialog()
                }
                1 -> {
                    if (validateForm()) {
                        interactionListener?.validateRallarenRegistrationProfile(viewModel.rallarenProfile)
                    }
                }
                // The value is cast to a nullable bill data type: null skips the whole branch,
                // while a non-null value of any other type throws ClassCastException.
                2 -> {
                    (value as RallarenSettingsViewModel.EtranferBill96Data?)?.run {
                        // With no user or no address the province becomes empty and the non-Quebec
                        // branch runs.
                        val userAddress = BANKING.getSessionInfo().user?.userAddress
                        val province = userAddress?.province ?: ""
                        // Only the language code is compared, so en-CA and en-US both count as
                        // English.
                        val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
                        // For example province "qc" with an English locale takes this branch
                        // because the match ignores case; "ON", or "QC" with a French locale,
                        // takes the other branch.
                        if (province.equals("QC", true) && isEnglish) {
                            // Stored for code 4, which opens this URL later.
                            termsAndConditionUrlForFrenchString = this.termsAndConditionUrlForFrench.toString()
                            contentBinding.run {
                                disclaimerQc.text = termAndConditionsInfo
                                rallarenSettingsRegistrationReviewTermsAndConditions.run {
                                    text = termsAndConditionsEnLinkText
                                    // OR-ing keeps any existing paint flags and adds underlining.
                                    paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                }
                                rallarenSettingsRegistrationReviewTermsAndConditionsFr.run {
                                    text = SpannableString(termsAndConditionsFrLinkText).run {
                                        // The span covers the whole text, from index 0 to its
                                        // length.
                                        setSpan(UnderlineSpan(), 0, this.length, 0)
                                        // The SpannableString itself is returned from run so it
                                        // becomes the view's text.
                                        this
                                    }
                                    visibility = View.VISIBLE
                                }
                                rallarenRegistrationTermsAndConditionsCheckbox.text = termsAndConditionsCheckBoxValue
                                disclaimerQcContainer.visibility = View.VISIBLE
                            }
                        } else {
                            contentBinding.run {
                                // Clears any compound drawables around the terms link.
                                rallarenSettingsRegistrationReviewTermsAndConditions.setCompoundDrawables(null, null, null, null)
                                // Colour 0 is fully transparent, clearing the box background.
                                rallarenSettingsBox.setBackgroundColor(0)
                                rallarenSettingsRegistrationReviewTermsAndConditionsFr.visibility = View.GONE
                                disclaimerQcContainer.visibility = View.GONE
                                rallarenSettingsBox.run {
                                    // The cast expects the box's parent to be a LinearLayout; any
                                    // other layout parameters type throws.
                                    val linearLayoutParams = this.layoutParams as LinearLayout.LayoutParams
                                    linearLayoutParams.setMargins(0,0,0,0)
                                    // Assigning the layoutParams back applies the changed margins
                                    // to the view.
                                    this.layoutParams = linearLayoutParams
                                    // Padding values are in pixels.
                                    setPadding(10,0,10,0)
                                }
                                rallarenSettingsRegistrationReviewTermsAndConditions.run {
                                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                                    params.setMargins(0,0,0,0)
                                    this.layoutParams = params
                                }
                                rallarenRegistrationTermsAndConditionsCheckbox.text = Utils.formatHtmlText(getString(R.string.rallaren_settings_registration_terms_and_conditions_accept_checkbox_title))
                            }
                        }
                    }
                }
                3 -> {
                    // Nothing happens when the fragment has no context.
                    context?.getString(R.string.rallaren_landing_terms_and_conditions_url)?.let { url ->
                        interactionListener?.launchRallarenTermsAndConditions(url)
                    }
                }
                4 -> {
                    // If the Quebec branch of code 2 never ran, this passes whatever value the
                    // field already held.
                    interactionListener?.launchRallarenTermsAndConditions(termsAndConditionUrlForFrenchString)
                }
                5 -> {
                    interactionListener?.showDiscardRallarenUpdateProfileChangesConfirmationDialog()
                }
                else -> {
                    // Every code above 5 lands here and submits the profile through the update
                    // call, unlike code 1.
                    if (validateForm()) {
                        interactionListener?.validateRallarenUpdateProfile(viewModel.rallarenProfile)
                    }
                }
            }
        }
    }
}
