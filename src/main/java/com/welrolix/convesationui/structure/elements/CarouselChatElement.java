/*
 * Builds carousel chat elements whose statement is a StatementResponse carrying an OptionsHandler
 * for its choices and a list of carousel items. The full constructor builds that response with
 * statementFor, passes it to the single-statement constructor, then stores the items on it. The
 * shorter constructors fill in missing arguments through the defaults-mask constructor. Items are
 * read and written through getStatementResponse from the parent class, so they live on the
 * response and not in a field of this class.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import carousel.CarouselItem;

import model.ChatOption;
import model.OptionsHandler;
import model.StatementResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarouselChatElement extends OptionsChatElement implements CarouselElementModel {

    public CarouselChatElement() {
        super(CarouselElement);
    }

    /**
     * Wraps content, timestamp and scope in a new StatementResponse, sets its id to tId and
     * attaches a fresh OptionsHandler holding the options, which may be null. The calling
     * constructor stores the items afterwards through setItems.
     */
    private static StatementResponse statementFor(long timestamp,
                                                  @NotNull String content,
                                                  @NotNull StatementScope scope,
                                                  long tId,
                                                  @Nullable List<? extends ChatOption> options,
                                                  @NotNull ArrayList<CarouselItem> items) {

        StatementResponse response = new StatementResponse(content, timestamp, scope);
        response.id = tId;
        OptionsHandler optionsHandler = new OptionsHandler();
        optionsHandler.setOptions(options);
        response.setOptionsHandler(optionsHandler);

        return response;
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String chatStatement,
                               @NotNull StatementScope scope,
                               long responseId,
                               @Nullable List<? extends ChatOption> options,
                               @NotNull ArrayList<CarouselItem> items) {
        // Items are set only after this call because setItems writes through getStatementResponse,
        // which has nothing to write to until the element holds its statement.
        this(statementFor(timestamp, chatStatement, scope, responseId, options, items));
        setItems(items);

    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public CarouselChatElement(long timestamp,
                               String chatStatement,
                               StatementScope scope,
                               long responseId,
                               List options,
                               ArrayList items,
                               int defaultsMask,
                               DefaultConstructorMarker marker) {
        // Only bits 4, 8, 0x10 and 0x20 are read, and timestamp and content always pass through
        // unchanged. A defaulted scope becomes NanoBotScope, a defaulted id becomes 0, defaulted
        // options become null and defaulted items become a new empty list.
        this (timestamp, chatStatement, (defaultsMask & 4) != 0 ? StatementScope.NanoBotScope : scope,
                (defaultsMask & 8) != 0 ? 0L : responseId,
                (defaultsMask & 0x10) != 0 ? null : options,
                (defaultsMask & 0x20) != 0 ? new ArrayList() : items);
    }

    public CarouselChatElement(long timestamp, @NotNull String chatStatement) {
        // Mask 60 is 4|8|0x10|0x20, so scope becomes NanoBotScope, the id 0, options null and
        // items an empty list. The nulls passed here are never read.
        this (timestamp, chatStatement, null, 0L, null, null, 60, null);
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String chatStatement,
                               @NotNull StatementScope scope) {

        // Mask 56 is 8|0x10|0x20, so the given scope is kept while id, options and items take
        // their defaults.
        this (timestamp, chatStatement, scope, 0L, null, null, 56, null);
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String chatStatement,
                               @NotNull StatementScope scope,
                               long responseId) {

        // Mask 48 defaults only the options, to null, and the items, to an empty list.
        this (timestamp, chatStatement, scope, responseId, null, null, 48, null);
    }

    public CarouselChatElement(long timestamp,
                               @NotNull String chatStatement,
                               @NotNull StatementScope scope,
                               long responseId,
                               @Nullable List<? extends ChatOption> options) {
        // Mask 32 defaults only the items, to a new empty list.
        this (timestamp, chatStatement, scope, responseId, options, null, 32, null);
    }

    public CarouselChatElement(@NotNull ContentChatElement element) {
        // Reuses the content element's statement as it stands; no options or items are added here.
        this (element.getChatStatement());
    }

    public CarouselChatElement(@NotNull ChatMessage statement) {
        super(CarouselElement, statement);
    }

    @Nullable
    @Override public List<CarouselItem> getElemCarouselItems() {
        return getItems();
    }

    /**
     * Never returns null. With no response, or a response without items, it returns a new empty
     * list that is not attached to the element, so adding to that list stores nothing; use
     * setItems to store items.
     */
    @NotNull
    public final ArrayList<CarouselItem> getItems() {
        StatementResponse statementResponse = getStatementResponse();
        if (statementResponse != null) {
            ArrayList<CarouselItem> items = statementResponse.getCarouselItems();
            if (items != null) {
                return items;
            }
        }

        return new ArrayList<>();
    }

    /**
     * The value is silently dropped when the element has no statement response.
     */
    public final void setItems(@NotNull ArrayList<CarouselItem> value) {
        StatementResponse statementResponse = getStatementResponse();
        if (statementResponse != null) {
            statementResponse.setCarouselItems(value);
        }
    }

}
