package com.welrolix.convesationui.structure.elements;

/** The model of an element the customer sent (an outgoing bubble). */
public interface OutgoingElementModel extends ElementModel {
}
