// Stand-in for the chat vendor SDK's response handler (the SDK's obfuscated core package is not
// served anywhere).
package core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the outcome of a request: the response, whose data is read as {@link #getType()}, or
 * the error.
 */
public interface RequestHandler<T> {

    void onResponse(@NotNull HttpResponse<T> response);

    void onError(@NotNull ChatError error);

    /**
     * The type the response body is read as. By default the type argument this handler's class
     * gives RequestHandler or ResponseCallback; Object when it gives none.
     */
    @NotNull
    default Type getType() {
        return ResponseCallback.typeArgumentOf(getClass());
    }

    /** A Gson adapter registered for {@link #getType()} while the body is parsed; null for none. */
    @Nullable
    default Object getTypeAdapter() {
        return null;
    }

    /** A handler class to extend: the type is read from the subclass's type argument. */
    abstract class ResponseCallback<T> implements RequestHandler<T> {

        @NotNull
        static Type typeArgumentOf(Class<?> handlerClass) {
            for (Class<?> c = handlerClass; c != null && c != Object.class; c = c.getSuperclass()) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType
                        && ((ParameterizedType) superType).getRawType() == ResponseCallback.class) {
                    return ((ParameterizedType) superType).getActualTypeArguments()[0];
                }
                for (Type itf : c.getGenericInterfaces()) {
                    if (itf instanceof ParameterizedType
                            && ((ParameterizedType) itf).getRawType() == RequestHandler.class) {
                        return ((ParameterizedType) itf).getActualTypeArguments()[0];
                    }
                }
            }
            return Object.class;
        }
    }
}
