/*
 * Holds one problem a service reported, as public fields filled either by the constructors here or
 * by Gson in NetworkRequest.parseProblems. The details tree cannot go through default Java
 * serialization, so writeObject and readObject carry it as JSON text after the plain fields.
 */
package com.norledex.framework.services.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One problem reported by a service: its error code, the request field it concerns (if any), a
 * message, and service-specific details as raw JSON.
 */
public class ErrorModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; Problems.getModel(String) and hasErrorCode skip models without a code.
     */
    public String code;
    public String type;
    public String field;
    public String message;
    /** Kept out of default serialization; written as JSON text instead. */
    public transient JsonElement details;

    public ErrorModel() {
    }

    public ErrorModel(String code) {
        this.code = code;
    }

    public ErrorModel(String code, String field, String message) {
        this.code = code;
        this.field = field;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonElement getDetails() {
        return details;
    }

    public void setDetails(JsonElement details) {
        this.details = details;
    }

    /**
     * The four String fields go first through default serialization, then details as its JSON text
     * or null; readObject must read them back in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(details == null ? null : details.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        // The null check keeps an absent details absent instead of handing null to the parser.
        details = json == null ? null : JsonParser.parseString(json);
    }

    @Override
    public String toString() {
        // Shows only code and field; message, type and details are left out.
        return "ErrorModel{code=" + code + ", field=" + field + "}";
    }
}
