/*
 * Holds a DocViewerActivity and a PDFView together, both fixed at construction and exposed as
 * public final fields.
 */
package com.valmerix.contentLearn;

import com.github.barteksc.pdfviewer.PDFView;

public final class DocViewerPdfHolder {
    public final DocViewerActivity activity;
    public final PDFView pdfView;

    public DocViewerPdfHolder(DocViewerActivity activity, PDFView pdfView) {
        this.activity = activity;
        this.pdfView = pdfView;
    }
}
