package com.norledex.tools.models;

/**
 * Data that carries a text for its view.
 */
public interface TextData {
    ValueGetter.Text getTextInfo();
}
