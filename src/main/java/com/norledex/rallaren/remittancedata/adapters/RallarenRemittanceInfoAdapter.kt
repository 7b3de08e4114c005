/*
 * Turns the adapter's remittance state into an ordered list of binding cells for a recycler view:
 * an error cell, message rows, section headers, label/value rows and dividers. prepare either
 * emits one error cell when an error state list is set, or walks the remittance info. It builds
 * one RallarenRemittanceInfoPresenter per structured remittance entry and asks it which sections
 * to show. addHeader, addRow and addThinDivider append individual cells and resolve labels through
 * the application context. Callers set the three public fields before prepare runs, because
 * prepare reads them only at that moment.
 */
package com.norledex.rallaren.remittancedata.adapters

import androidx.annotation.StringRes

import com.norledex.android.mobi.banking.BR
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.rallaren.R
import com.norledex.rallaren.remittancedata.presenters.RallarenRemittanceInfoPresenter
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.system.AccessibilityUtils

import extensions.trimmedLength

import java.util.UUID

class RallarenRemittanceInfoAdapter : BindingRecyclerAdapter() {

    /**
     * When this holds at least one State, prepare emits a single error cell carrying the whole
     * list and ignores remittanceInfo entirely; null and an empty list both fall through to the
     * normal content.
     */
    var remittanceInfoErrorState: List<State>? = null

    /**
     * Source of the message and of the structured entries; when null and no error state is set,
     * prepare adds no cells at all.
     */
    var remittanceInfo: RemittanceInfo? = null

    /**
     * Only when true is the free-text message shown and handed to each presenter; when false both
     * see an empty string.
     */
    var isTransactionRemittanceInfoBottomSheet: Boolean = false

    /**
     * Reassigned for every structured entry inside prepare and only read within that same loop
     * iteration, so it never carries state from one entry to the next.
     */
    private lateinit var remittanceInfoPresenter: RallarenRemittanceInfoPresenter

    /**
     * Appends cells in display order to the list supplied by the base adapter. Every cell id comes
     * from a fresh random UUID, so ids differ on each call even for unchanged data.
     */
    override fun prepare(cells: MutableList<BindingViewHolderModel>) {

        if (remittanceInfoErrorState != null && remittanceInfoErrorState!!.isNotEmpty()) {

            // The error layout receives the full state list under BR.stateList and renders it on
            // its own.
            cells.add(BindingViewHolderModelImpl(UUID.randomUUID().mostSignificantBits, R.layout.layout_component_remittance_info_error).also {
                it.add(BR.stateList, remittanceInfoErrorState)
            })
            // Returning here means no message or remittance sections are ever mixed with the error
            // cell.
            return
        }

        remittanceInfo?.run {

            val message: String

            if (isTransactionRemittanceInfoBottomSheet) {
                // A null message on the model is treated the same as an empty one.
                message = this.message ?: ""
            } else {
                message = ""
            }

            // Whitespace-only messages count as empty, so a message of "   " adds neither header
            // nor row.
            if (message.trimmedLength() > 0) {

                addHeader(R.string.rallaren_remittance_info_label_message, cells)
                // The header above already names the message, so the row takes R.string.empty as
                // its label; addRow runs its own trimmed-length check again.
                addRow(R.string.empty, message, cells, false)
            }

            // A null or empty list adds nothing beyond the optional message. With three entries
            // the loop yields three groups separated by two thick dividers.
            structuredRemittanceInformation?.let { information ->

                information.forEachIndexed { index, structuredRemittanceInformation ->

                    remittanceInfoPresenter = RallarenRemittanceInfoPresenter(message, structuredRemittanceInformation)

                    // Each section below is written by the same pattern: an optional thin divider,
                    // a header, then rows that addRow drops when their value is blank, so a
                    // visible section can still show only its header.
                    if (remittanceInfoPresenter.showDocumentInformationSection) {

                        // apply makes the presenter the receiver, so the flags and values below
                        // are read from the current entry's presenter.
                        remittanceInfoPresenter.apply {

                            if (showMessageSection) {
                                addThinDivider(cells)
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_document_information, cells)
                            addRow(R.string.rallaren_remittance_info_label_document_type, documentInformationType, cells, false)
                            // Passing true makes the screen reader spell the document number one
                            // character at a time.
                            addRow(R.string.rallaren_remittance_info_label_document_number, documentInformationNumber, cells, true)
                            addRow(R.string.rallaren_remittance_info_label_issue_date, documentInformationIssueDate, cells, false)
                        }
                    }

                    if (remittanceInfoPresenter.showDocumentAmountSection) {

                        remittanceInfoPresenter.apply {

                            // Every branch adds the same divider and when stops at the first true
                            // branch, so this adds exactly one thin divider if any earlier section
                            // flag is set and none otherwise. For example, with both message and
                            // document information shown, only the first branch runs.
                            when {

                                // These flags come from the per-entry presenter, so for the second
                                // and later entries a thin divider can still follow the thick
                                // divider when the presenter reports earlier sections as shown.
                                showMessageSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentInformationSection -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_document_amount, cells)
                            addRow(R.string.rallaren_remittance_info_label_total_amount_due, documentAmountTotalAmountDue, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_adjustment_type, documentAmountAdjustmentType, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_debit_amount, documentAmountDebitAmount, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_credit_amount, documentAmountCreditAmount, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_reason_for_adjustment, documentAmountReasonForAdjustment, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_additional_adjustment_information, documentAmountAdditionalAdjustmentInformation, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_amount_to_be_paid, documentAmountToBePaid, cells, false)
                        }
                    }

                    // Same rule as above, widened to three earlier sections: one thin divider if
                    // any of them is shown.
                    if (remittanceInfoPresenter.showCreditorRemittanceInfoSection) {

                        remittanceInfoPresenter.apply {

                            when {

                                showMessageSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentInformationSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentAmountSection -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_creditor_remittance_information, cells)
                            addRow(R.string.rallaren_remittance_info_label_creditor_reference_type, creditorRemittanceInfoReferenceType, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_creditor_reference, creditorRemittanceInfoReference, cells, false)
                        }
                    }

                    // A divider precedes the invoicer block only when one of the four earlier
                    // section flags is set.
                    if (remittanceInfoPresenter.showInvoicerSection) {

                        remittanceInfoPresenter.apply {

                            when {

                                showMessageSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentInformationSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentAmountSection -> {
                                    addThinDivider(cells)
                                }

                                showCreditorRemittanceInfoSection -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_invoicer, cells)
                            addRow(R.string.rallaren_remittance_info_label_name, invoicerName, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_address, invoicerAddress, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_address_type, invoicerAddressType, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_department, invoicerDepartment, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_sub_department, invoicerSubDepartment, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_street, invoicerStreet, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_street_number, invoicerStreetNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_postal_code, invoicerPostalCode, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_city, invoicerCity, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_province, invoicerProvince, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_country, invoicerCountry, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_country_of_residence, invoicerCountryOfResidence, cells, false)
                            // The invoicer identifier is read out character by character, like the
                            // document number.
                            addRow(R.string.rallaren_remittance_info_label_invoicer_id, invoicerId, cells, true)
                            addRow(R.string.rallaren_remittance_info_label_id_type, invoicerIdType, cells, false)
                        }
                    }

                    // The contact details block checks all five earlier flags before adding its
                    // divider.
                    if (remittanceInfoPresenter.showInvoicerContactDetailsSection) {

                        remittanceInfoPresenter.apply {

                            when {

                                showMessageSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentInformationSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentAmountSection -> {
                                    addThinDivider(cells)
                                }

                                showCreditorRemittanceInfoSection -> {
                                    addThinDivider(cells)
                                }

                                showInvoicerSection -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_invoicer_contact_details, cells)
                            addRow(R.string.rallaren_remittance_info_label_name, invoicerContactDetailsName, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_phone_number, invoicerContactDetailsPhoneNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_mobile_phone_number, invoicerContactDetailsMobileNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_fax_number, invoicerContactDetailsFaxNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_email_address, invoicerContactDetailsEmailAddress, cells, false)
                        }
                    }

                    // The invoicee block mirrors the invoicer block, with six earlier flags
                    // deciding whether a divider comes first.
                    if (remittanceInfoPresenter.showInvoiceeSection) {

                        remittanceInfoPresenter.apply {

                            when {

                                showMessageSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentInformationSection -> {
                                    addThinDivider(cells)
                                }

                                showDocumentAmountSection -> {
                                    addThinDivider(cells)
                                }

                                showCreditorRemittanceInfoSection -> {
                                    addThinDivider(cells)
                                }

                                showInvoicerSection -> {
                                    addThinDivider(cells)
                                }

                                showInvoicerContactDetailsSection -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_invoicee, cells)
                            addRow(R.string.rallaren_remittance_info_label_name, invoiceeName, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_address, invoiceeAddress, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_address_type, invoiceeAddressType, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_department, invoiceeDepartment, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_sub_department, invoiceeSubDepartment, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_street, invoiceeStreet, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_street_number, invoiceeStreetNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_postal_code, invoiceePostalCode, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_city, invoiceeCity, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_province, invoiceeProvince, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_country, invoiceeCountry, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_country_of_residence, invoiceeCountryOfResidence, cells, false)
                            // Like the invoicer id, the invoicee id is read out character by
                            // character.
                            addRow(R.string.rallaren_remittance_info_label_invoicee_id, invoiceeId, cells, true)
                            addRow(R.string.rallaren_remittance_info_label_id_type, invoiceeIdType, cells, false)
                        }
                    }

                    if (remittanceInfoPresenter.showInvoiceeContactDetailsSection) {

                        remittanceInfoPresenter.apply {

                            // Here the earlier flags are combined into a single OR condition,
                            // which gives the same one-divider-at-most result as the multi-branch
                            // form above.
                            when {

                                (
                                        /* If any previous section is visible. */
                                        showMessageSection || showDocumentInformationSection || showDocumentAmountSection ||
                                                showCreditorRemittanceInfoSection || showInvoicerSection || showInvoicerContactDetailsSection || showInvoiceeSection
                                        ) -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_invoicee_contact_details, cells)
                            addRow(R.string.rallaren_remittance_info_label_name, invoiceeContactDetailsName, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_phone_number, invoiceeContactDetailsPhoneNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_mobile_phone_number, invoiceeContactDetailsMobileNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_fax_number, invoiceeContactDetailsFaxNumber, cells, false)
                            addRow(R.string.rallaren_remittance_info_label_email_address, invoiceeContactDetailsEmailAddress, cells, false)
                        }
                    }

                    if (remittanceInfoPresenter.showAdditionalRemittanceInformation) {

                        remittanceInfoPresenter.apply {

                            // Eight earlier flags decide the divider, all joined in one condition.
                            when {

                                (
                                        /* If any previous section is visible. */
                                        showMessageSection || showDocumentInformationSection || showDocumentAmountSection ||
                                                showCreditorRemittanceInfoSection || showInvoicerSection || showInvoicerContactDetailsSection || showInvoiceeSection || showInvoiceeContactDetailsSection
                                        ) -> {
                                    addThinDivider(cells)
                                }
                            }

                            addHeader(R.string.rallaren_remittance_info_heading_additional_remittance_information, cells)

                            // Each entry becomes its own row under the same label; blank entries
                            // are skipped by addRow, so the header can stand alone.
                            additionalRemittanceInformation.forEach { additionalRemittanceInformation ->
                                addRow(R.string.rallaren_remittance_info_label_additional_details, additionalRemittanceInformation!!, cells, false)
                            }
                        }
                    }

                    /* If its not the last element of the list, add a divider between each structured remittance information. */
                    if (index < information.size - 1) {

                        // Thick dividers separate structured entries; the index check keeps one
                        // from trailing after the last entry, so a single entry gets none.
                        cells.add(BindingViewHolderModelImpl(UUID.randomUUID().mostSignificantBits, R.layout.layout_component_remittance_info_thick_divider))
                    }
                }
            }
        }
    }

    /**
     * Resolves the title string immediately through the application context and stores the
     * resulting text, not the resource id, under BR.header.
     */
    fun addHeader(@StringRes title: Int, items: MutableList<BindingViewHolderModel>) {

        items.add(BindingViewHolderModelImpl(UUID.randomUUID().mostSignificantBits, R.layout.layout_component_remittance_info_header).also {

            it.add(BR.header, BANKING.getApplicationContext().getString(title))
        })
    }

    /*
    Adds a new row to the list if the given value is not empty once trimmed. */
    fun addRow(@StringRes labelResourceId: Int, value: String, items: MutableList<BindingViewHolderModel>, ignoreEmptySpaces: Boolean) {

        // Blank or whitespace-only values add nothing, so callers can pass every field without
        // checking it first.
        if (value.trimmedLength() > 0) {

            // The label is resolved through the application context at build time, so the cell
            // holds plain text.
            val label = BANKING.getApplicationContext().getString(labelResourceId)

            /*
            Let the screen reader read the value character by character when requested. */
            val accessibilityValue = if (ignoreEmptySpaces) AccessibilityUtils.toCharactersReadIndividually(value) else value

            // The visible text keeps the raw value, while only the content description uses the
            // spelled-out form when ignoreEmptySpaces is true.
            items.add(BindingViewHolderModelImpl(UUID.randomUUID().mostSignificantBits, R.layout.layout_component_remittance_info_row).also {

                it.add(BR.label, label)
                it.add(BR.text, value)
                // The label and value are joined with a newline, so a screen reader announces the
                // label first and then the value.
                it.add(BR.contentDescription, "$label\n$accessibilityValue")
            })
        }
    }

    /**
     * The thin divider cell carries no bound data; its layout alone draws it.
     */
    fun addThinDivider(items: MutableList<BindingViewHolderModel>) {

        items.add(BindingViewHolderModelImpl(UUID.randomUUID().mostSignificantBits, R.layout.layout_component_remittance_info_thin_divider))
    }
}
