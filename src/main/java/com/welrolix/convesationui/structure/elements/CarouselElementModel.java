/*
 * Extends the incoming element model with access to carousel items. The nested helper forwards the
 * three default getters to the incoming model's helpers so that Java implementers can reuse them.
 */
package com.welrolix.convesationui.structure.elements;

import carousel.CarouselItem;

import model.ChatOption;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface CarouselElementModel extends IncomingElementModel {

    /**
     * May be null for other implementers; CarouselChatElement's version returns an empty list
     * instead.
     */
    @Nullable List<CarouselItem> getElemCarouselItems();

    final class DefaultImpls {
        @Nullable
        public static String getElemArticleId(CarouselElementModel model) {
            return IncomingElementModel.DefaultImpls.getElemArticleId(model);
        }

        @Nullable
        public static String getElemFeedbackValue(CarouselElementModel model) {
            return IncomingElementModel.DefaultImpls.getElemFeedbackValue(model);
        }

        @Nullable
        public static List<ChatOption> getElemPersistentOptions(CarouselElementModel model) {
            return IncomingElementModel.DefaultImpls.getElemPersistentOptions(model);
        }
    }

}
