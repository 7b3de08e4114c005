/*
 * Turns a carousel chat element into a readout message whose persistent options are one readout
 * message per carousel item. parsePersistent drives the work: for a CarouselChatElement that has
 * items, createItems builds one message per item, taking prefixes from ReadoutMessage's companion,
 * and that list replaces the persistent options. setPrefixToItemsOptions then pushes a persistent
 * prefix onto those item messages, so it only has an effect after parsePersistent has filled them.
 */
package com.welrolix.convesationui.bot;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;

import kotlin.jvm.internal.Intrinsics;

import carousel.CarouselItem;

import model.ChatOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CarouselReadoutMessage extends ReadoutMessage {

    public CarouselReadoutMessage() {
        // A null element is passed on to ReadoutMessage's constructor.
        this( null);
    }

    public CarouselReadoutMessage(@Nullable ChatElement element) {
        super(element);
    }

    /**
     * Keeps the items' order and returns a new list made by CollectionsKt.toList; an empty item
     * list gives an empty list.
     */
    private final List<ReadoutMessage> createItems(List<? extends CarouselItem> items) {
        Collection<ReadoutMessage> destination = new ArrayList<>(items.size());

        // Java string joining turns a null title or body into the text null, so title Pizza with a
        // null body reads Pizza-null.
        for (final CarouselItem item : items) {
            // Each carousel item is read out as a message of its own
            destination.add(new ReadoutMessage() {

                // The body is built from the item's title and body; the kind starts as a fixed
                // literal.
                @Nullable
                private String body = item.getTitle() + "-" + item.getBody();

                @Nullable
                private String kind = "other";

                @Nullable
                private String prefix;

                @Nullable
                private List<? extends ReadoutOption> quickOptions;

                @Nullable
                private List<? extends ReadoutOption> persistentOptions;

                {
                    // This initializer runs after the body and kind field initializers, so prefix
                    // and both option lists are set before the message is added.
                    Companion companion = ReadoutMessage.Companion;
                    this.prefix = companion.getCarouseItemPrefix();

                    List<ChatOption> options = item.getOptions();
                    // A null options list fails the instanceof test and leaves persistent options
                    // null rather than empty.
                    if (!(options instanceof List)) {
                        options = null;
                    }

                    // Item options become persistent readout options tagged with the companion's
                    // persistent-item prefix.
                    this.persistentOptions = options != null ? parseOptions(options, companion.getPersistentItemPrefix()) : null;
                    // Carousel items carry no quick options; the empty list keeps getQuickOptions
                    // non-null.
                    this.quickOptions = EmptyList.INSTANCE;
                }

                @Override
                @Nullable
                public String getBody() {
                    return this.body;
                }

                @Override
                public void setBody(@Nullable String body) {
                    this.body = body;
                }

                @Override
                @Nullable
                public String getKind() {
                    return this.kind;
                }

                @Override
                public void setKind(@Nullable String kind) {
                    this.kind = kind;
                }

                @Override
                @Nullable
                public String getPrefix() {
                    return this.prefix;
                }

                @Override
                public void setPrefix(@Nullable String prefix) {
                    this.prefix = prefix;
                }

                @Override
                @Nullable
                public List<ReadoutOption> getQuickOptions() {
                    // Unchecked cast from the wildcard list that the setter accepts.
                    return (List<ReadoutOption>) this.quickOptions;
                }

                @Override
                public void setQuickOptions(@Nullable List<? extends ReadoutOption> quickOptions) {
                    this.quickOptions = quickOptions;
                }

                @Override
                @Nullable
                public List<ReadoutOption> getPersistentOptions() {
                    return (List<ReadoutOption>) this.persistentOptions;
                }

                @Override
                public void setPersistentOptions(@Nullable List<? extends ReadoutOption> persistentOptions) {
                    this.persistentOptions = persistentOptions;
                }
            });
        }

        List<ReadoutMessage> listItems = CollectionsKt.toList(destination);
        return listItems;
    }

    @Override
    public void parsePersistent(@NotNull ChatElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Any element other than a CarouselChatElement becomes null here, and the method returns
        // without touching the current persistent options.
        final CarouselChatElement carouselElement = (CarouselChatElement)(element instanceof CarouselChatElement ? element : null);

        List<CarouselItem> items;
        if (carouselElement != null) {
            items = carouselElement.getItems();
            if (items != null) {

                // Replaces rather than appends: earlier persistent options are dropped.
                setPersistentOptions(this.createItems(items));
            }
        }

    }

    /**
     * Only entries that are ReadoutMessage instances get the prefix; other options and a null list
     * are left alone, and a null prefix is passed on as is.
     */
    public final void setPrefixToItemsOptions(@Nullable String prefix) {
        List options = this.getPersistentOptions();
        if (options != null) {

            for(Object option: options) {
                if (option instanceof ReadoutMessage) {
                    ((ReadoutMessage)option).setPersistentPrefix(prefix);
                }
            }
        }
    }
}
