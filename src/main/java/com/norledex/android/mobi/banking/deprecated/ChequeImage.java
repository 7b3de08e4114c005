package com.norledex.android.mobi.banking.deprecated;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

/**
 * One photographed side of a cheque: which side it is and the picture (JPEG bytes, as the capture
 * screen returns them). Kept serializable so a deposit form can save it with its state; the bitmap
 * is decoded from the bytes when asked for.
 */
public class ChequeImage implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The side of the cheque a picture shows. */
    public enum ChequeImageType {
        FRONT,
        BACK
    }

    public ChequeImageType imageType;

    public byte[] imageBytes;

    public ChequeImage(ChequeImageType imageType, byte[] imageBytes) {
        this.imageType = imageType;
        this.imageBytes = imageBytes;
    }

    public ChequeImageType getImageType() {
        return imageType;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    /** The picture, or null when there are no bytes or they are no image. */
    public Bitmap getBitmap() {
        if (imageBytes == null || imageBytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
}
