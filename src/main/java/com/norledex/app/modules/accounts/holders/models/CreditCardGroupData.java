/*
 * Extends the generic group model with a card image and a card name. Both are kept in public
 * fields, which the getters and setters also read and write.
 */
package com.norledex.app.modules.accounts.holders.models;

import com.norledex.framework.viewholders.model.GroupData;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class CreditCardGroupData<T> extends GroupData<T> {
    /**
     * Both fields stay null until a setter or a direct assignment fills them.
     */
    public ImageData creditCardImageData;
    public TextData creditCardNameData;

    public ImageData getCreditCardImageData() {
        return this.creditCardImageData;
    }

    public TextData getCreditCardNameData() {
        return this.creditCardNameData;
    }

    public void setCreditCardImageData(ImageData imageData) {
        this.creditCardImageData = imageData;
    }

    public void setCreditCardNameData(TextData textData) {
        this.creditCardNameData = textData;
    }
}
