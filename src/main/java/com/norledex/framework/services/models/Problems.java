package com.norledex.framework.services.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The problems a service reported for one request, in the order given. An empty Problems means a
 * failure without any detail, which callers show as a generic error.
 */
public class Problems implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The code of the generic error, used when a failure carries no code of its own. */
    public static final String GENERIC_ERROR_CODE = "0001";

    public final ArrayList<ErrorModel> problems = new ArrayList<>();

    public Problems() {
    }

    /** A single problem with the given error code. */
    public Problems(String code) {
        problems.add(new ErrorModel(code));
    }

    public Problems(List<ErrorModel> models) {
        if (models != null) {
            problems.addAll(models);
        }
    }

    /** A copy of another Problems; null gives an empty one. */
    public Problems(Problems other) {
        if (other != null) {
            problems.addAll(other.problems);
        }
    }

    public static Problems of(String... codes) {
        Problems result = new Problems();
        for (String code : codes) {
            result.add(new ErrorModel(code));
        }
        return result;
    }

    public void add(ErrorModel model) {
        if (model != null) {
            problems.add(model);
        }
    }

    public List<ErrorModel> getModels() {
        return problems;
    }

    /** The first problem, or null when there is none. */
    public ErrorModel getModel() {
        return problems.isEmpty() ? null : problems.get(0);
    }

    /** The first problem with the code, or null. */
    public ErrorModel getModel(String code) {
        for (ErrorModel model : problems) {
            if (model.code != null && model.code.equals(code)) {
                return model;
            }
        }
        return null;
    }

    public ErrorModel get(int index) {
        return problems.get(index);
    }

    public int size() {
        return problems.size();
    }

    public boolean hasProblems() {
        return !problems.isEmpty();
    }

    /** The code of the first problem, or null when there is none. */
    public String getCode() {
        ErrorModel model = getModel();
        return model == null ? null : model.code;
    }

    public boolean hasErrorCode(String code) {
        return getModel(code) != null;
    }

    /** True when a problem concerns the named request field ("emails.mainHomeEmail.emailAddress"). */
    public boolean hasErrorField(String field) {
        for (ErrorModel model : problems) {
            if (model.field != null && model.field.equals(field)) {
                return true;
            }
        }
        return false;
    }

    /** The codes of all problems, in order; problems without a code are skipped. */
    public List<String> generateErrorCodeList() {
        List<String> codes = new ArrayList<>();
        for (ErrorModel model : problems) {
            if (model.code != null) {
                codes.add(model.code);
            }
        }
        return codes;
    }

    public String[] generateErrorCodeArray() {
        List<String> codes = generateErrorCodeList();
        return codes.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return "Problems" + generateErrorCodeList();
    }
}
