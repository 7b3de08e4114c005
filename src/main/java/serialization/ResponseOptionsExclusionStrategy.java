package serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import model.OptionsHandler;

/**
 * Leaves an answer's quick options out when the answer is stored (StatementResponseAdapter's
 * serialization): they are offered once, under the latest answer, and gone once one is chosen,
 * so a stored conversation keeps only the options that stay with their answer.
 */
public final class ResponseOptionsExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return field.getDeclaringClass() == OptionsHandler.class && "quickOptions".equals(field.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
