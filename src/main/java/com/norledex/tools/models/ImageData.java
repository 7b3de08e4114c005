package com.norledex.tools.models;

/**
 * Data that carries an image for its view.
 */
public interface ImageData {
    ValueGetter.Image getImageInfo();
}
