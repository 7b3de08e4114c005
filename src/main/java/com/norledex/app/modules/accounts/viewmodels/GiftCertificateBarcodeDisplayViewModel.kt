package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.modules.accounts.tools.SaveToFileHelper
import com.norledex.data.AccountCreditCardRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The barcode of a gift certificate, and its printable PDF: asking for the PDF publishes the
 * certificate and where its PDF is, for the screen to open it.
 */
@HiltViewModel
class GiftCertificateBarcodeDisplayViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val saveToFileHelper: SaveToFileHelper,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    /** The PDF the client asked to print: the certificate and the address of its PDF. */
    data class PdfRequest(val certificateId: String, val pdfLocation: String?)

    private val mutablePdfRequest = MutableStateFlow<PdfRequest?>(null)
    val pdfRequest: StateFlow<PdfRequest?> = mutablePdfRequest

    fun fetchGiftCertificatePdf(certificateId: String, pdfLocation: String?) {
        mutablePdfRequest.update { PdfRequest(certificateId, pdfLocation) }
    }

    /** The screen opened the PDF. */
    fun consumePdfRequest() {
        mutablePdfRequest.update { null }
    }
}
