/*
 * Turns one StructuredRemittanceInformation and its message into flat, never-null strings for a
 * layout to bind, plus one Boolean per section that tells whether to show it. Each group of
 * getters reads one nested part: the document, the amount, the creditor reference, the invoicer,
 * the invoicee or their contact details. A missing part or field yields an empty string. The parts
 * are taken once at construction, while their field values are read anew on every access.
 */
package com.norledex.rallaren.remittancedata.presenters

import com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation

/**
 * The texts of one structured remittance entry, and which of its sections hold anything to show.
 * A missing value reads as an empty text; a section is shown when any of its values is not blank.
 */
class RallarenRemittanceInfoPresenter(
    private val message: String,
    private val information: StructuredRemittanceInformation
) {

    /**
     * Taken once, so replacing a part on information later is not seen here. Field values inside a
     * taken part are still read on each access.
     */
    private val document = information.referredDocumentInformation
    private val amount = information.referredDocumentAmount
    private val creditorReference = information.creditorReferenceInformation
    private val invoicer = information.invoicer
    private val invoicee = information.invoicee

    /**
     * Unlike the other sections, the message is non-null and tested directly; text of only
     * whitespace counts as empty.
     */
    val showMessageSection: Boolean
        get() = message.isNotBlank()

    val documentInformationType: String get() = document?.type.orEmpty()
    val documentInformationNumber: String get() = document?.number.orEmpty()
    val documentInformationIssueDate: String get() = document?.relatedDate.orEmpty()

    /**
     * Example: type "", number "  " and date "" give false, while any one non-blank value, such as
     * number "12", gives true.
     */
    val showDocumentInformationSection: Boolean
        get() = anyNotBlank(documentInformationType, documentInformationNumber, documentInformationIssueDate)

    val documentAmountTotalAmountDue: String get() = amount?.duePayableAmount.orEmpty()
    val documentAmountAdjustmentType: String get() = amount?.adjustmentType.orEmpty()
    val documentAmountDebitAmount: String get() = amount?.debitAmount.orEmpty()
    val documentAmountCreditAmount: String get() = amount?.creditAmount.orEmpty()
    val documentAmountReasonForAdjustment: String get() = amount?.adjustmentReason.orEmpty()
    val documentAmountAdditionalAdjustmentInformation: String get() = amount?.adjustmentAdditionalInformation.orEmpty()
    /**
     * The amounts are passed through as the model holds them, with no formatting.
     */
    val documentAmountToBePaid: String get() = amount?.remittedAmount.orEmpty()

    /**
     * All seven amount texts take part, so a lone adjustment reason is enough to show the section.
     */
    val showDocumentAmountSection: Boolean
        get() = anyNotBlank(
            documentAmountTotalAmountDue, documentAmountAdjustmentType, documentAmountDebitAmount,
            documentAmountCreditAmount, documentAmountReasonForAdjustment,
            documentAmountAdditionalAdjustmentInformation, documentAmountToBePaid
        )

    val creditorRemittanceInfoReferenceType: String get() = creditorReference?.type.orEmpty()
    val creditorRemittanceInfoReference: String get() = creditorReference?.reference.orEmpty()

    val showCreditorRemittanceInfoSection: Boolean
        get() = anyNotBlank(creditorRemittanceInfoReferenceType, creditorRemittanceInfoReference)

    /**
     * Fourteen invoicer fields, each of them empty when the invoicer is missing.
     */
    val invoicerName: String get() = invoicer?.name.orEmpty()
    val invoicerAddress: String get() = invoicer?.addressLine.orEmpty()
    val invoicerAddressType: String get() = invoicer?.addressType.orEmpty()
    val invoicerDepartment: String get() = invoicer?.department.orEmpty()
    val invoicerSubDepartment: String get() = invoicer?.subDepartment.orEmpty()
    val invoicerStreet: String get() = invoicer?.streetName.orEmpty()
    val invoicerStreetNumber: String get() = invoicer?.buildingNumber.orEmpty()
    val invoicerPostalCode: String get() = invoicer?.postCode.orEmpty()
    val invoicerCity: String get() = invoicer?.townName.orEmpty()
    val invoicerProvince: String get() = invoicer?.countrySubDivision.orEmpty()
    val invoicerCountry: String get() = invoicer?.country.orEmpty()
    val invoicerCountryOfResidence: String get() = invoicer?.countryOfResidence.orEmpty()
    val invoicerId: String get() = invoicer?.identification.orEmpty()
    val invoicerIdType: String get() = invoicer?.identificationType.orEmpty()

    /**
     * The invoicer's contact details are not part of this check. An invoicer with only contact
     * details leaves this false while showInvoicerContactDetailsSection is true.
     */
    val showInvoicerSection: Boolean
        get() = anyNotBlank(
            invoicerName, invoicerAddress, invoicerAddressType, invoicerDepartment, invoicerSubDepartment,
            invoicerStreet, invoicerStreetNumber, invoicerPostalCode, invoicerCity, invoicerProvince,
            invoicerCountry, invoicerCountryOfResidence, invoicerId, invoicerIdType
        )

    /**
     * There are two null-safe steps, so a missing invoicer and an invoicer without contact details
     * both give empty strings.
     */
    val invoicerContactDetailsName: String get() = invoicer?.contactDetails?.name.orEmpty()
    val invoicerContactDetailsPhoneNumber: String get() = invoicer?.contactDetails?.phoneNumber.orEmpty()
    val invoicerContactDetailsMobileNumber: String get() = invoicer?.contactDetails?.mobileNumber.orEmpty()
    val invoicerContactDetailsFaxNumber: String get() = invoicer?.contactDetails?.faxNumber.orEmpty()
    val invoicerContactDetailsEmailAddress: String get() = invoicer?.contactDetails?.emailAddress.orEmpty()

    val showInvoicerContactDetailsSection: Boolean
        get() = anyNotBlank(
            invoicerContactDetailsName, invoicerContactDetailsPhoneNumber, invoicerContactDetailsMobileNumber,
            invoicerContactDetailsFaxNumber, invoicerContactDetailsEmailAddress
        )

    val invoiceeName: String get() = invoicee?.name.orEmpty()
    val invoiceeAddress: String get() = invoicee?.addressLine.orEmpty()
    val invoiceeAddressType: String get() = invoicee?.addressType.orEmpty()
    val invoiceeDepartment: String get() = invoicee?.department.orEmpty()
    val invoiceeSubDepartment: String get() = invoicee?.subDepartment.orEmpty()
    val invoiceeStreet: String get() = invoicee?.streetName.orEmpty()
    val invoiceeStreetNumber: String get() = invoicee?.buildingNumber.orEmpty()
    val invoiceePostalCode: String get() = invoicee?.postCode.orEmpty()
    val invoiceeCity: String get() = invoicee?.townName.orEmpty()
    val invoiceeProvince: String get() = invoicee?.countrySubDivision.orEmpty()
    val invoiceeCountry: String get() = invoicee?.country.orEmpty()
    val invoiceeCountryOfResidence: String get() = invoicee?.countryOfResidence.orEmpty()
    val invoiceeId: String get() = invoicee?.identification.orEmpty()
    val invoiceeIdType: String get() = invoicee?.identificationType.orEmpty()

    /**
     * Checks the same fourteen fields as the invoicer section, read from the invoicee; its contact
     * details are likewise left to their own flag.
     */
    val showInvoiceeSection: Boolean
        get() = anyNotBlank(
            invoiceeName, invoiceeAddress, invoiceeAddressType, invoiceeDepartment, invoiceeSubDepartment,
            invoiceeStreet, invoiceeStreetNumber, invoiceePostalCode, invoiceeCity, invoiceeProvince,
            invoiceeCountry, invoiceeCountryOfResidence, invoiceeId, invoiceeIdType
        )

    val invoiceeContactDetailsName: String get() = invoicee?.contactDetails?.name.orEmpty()
    val invoiceeContactDetailsPhoneNumber: String get() = invoicee?.contactDetails?.phoneNumber.orEmpty()
    val invoiceeContactDetailsMobileNumber: String get() = invoicee?.contactDetails?.mobileNumber.orEmpty()
    val invoiceeContactDetailsFaxNumber: String get() = invoicee?.contactDetails?.faxNumber.orEmpty()
    val invoiceeContactDetailsEmailAddress: String get() = invoicee?.contactDetails?.emailAddress.orEmpty()

    val showInvoiceeContactDetailsSection: Boolean
        get() = anyNotBlank(
            invoiceeContactDetailsName, invoiceeContactDetailsPhoneNumber, invoiceeContactDetailsMobileNumber,
            invoiceeContactDetailsFaxNumber, invoiceeContactDetailsEmailAddress
        )

    /** The additional lines, without null ones. */
    val additionalRemittanceInformation: List<String?>
        get() = information.additionalRemittanceInformation.filterNotNull()

    /**
     * True when at least one line has visible text. A list of only blank strings gives false, even
     * though additionalRemittanceInformation still returns those lines, and each read filters the
     * list anew.
     */
    val showAdditionalRemittanceInformation: Boolean
        get() = additionalRemittanceInformation.any { !it.isNullOrBlank() }

    /**
     * With no arguments the result is false, as any gives on an empty array.
     */
    private fun anyNotBlank(vararg values: String): Boolean = values.any { it.isNotBlank() }
}
