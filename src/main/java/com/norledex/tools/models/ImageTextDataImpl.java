package com.norledex.tools.models;

/**
 * An image with a text, such as an icon and its label.
 */
public class ImageTextDataImpl implements ValueGetter, ImageData, TextData {

    public final ValueGetter image;
    public final ValueGetter text;

    public ImageTextDataImpl(ValueGetter image, ValueGetter text) {
        this.image = image;
        this.text = text;
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        return image == null ? null : image.getImageInfo();
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return text == null ? null : text.getTextInfo();
    }
}
