package com.norledex.framework.interfaces;

/**
 * Downloads documents that web pages link to, instead of loading them in the web view.
 */
public interface DocumentDownloadListener {
    /** Downloads the document at the path and saves it under the name. */
    void downloadDocument(String documentPath, String documentName);

    /** Downloads the product PDF known by the resource key. */
    void downloadHISAPdf(String productPdfResourceKey);

    /** Downloads a PDF by its URL or resource key. */
    void downloadPdf(String resourceKey);

    /** Shows (or saves) a document a page handed over as base64 data of the given MIME type. */
    void viewBase64Data(String base64Data, String mimeType, String encoding);
}
