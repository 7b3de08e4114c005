// Stand-in for the live chat vendor SDK's departments answer (the vendor SDK is not served
// anywhere): turns the service's "getDepartments" answer into the departments list (each a map
// of its fields) for the listener, or the failure into a chat error.
package fs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import core.ChatError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import po.ApiRequest;

public final class DepartmentsCallbackAdapter implements ApiRequest.Callback {

    @NotNull
    private final ChatRequest request;
    @NotNull
    private final DepartmentsListener listener;

    public DepartmentsCallbackAdapter(@NotNull ChatRequest request, @NotNull DepartmentsListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onSuccess(@Nullable JsonElement data) {
        List<Object> departments = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            Gson gson = new Gson();
            for (JsonElement department : data.getAsJsonArray()) {
                departments.add(gson.fromJson(department, Map.class));
            }
        }
        listener.onResponse(departments);
    }

    @Override
    public void onFailure(int errorCode, @Nullable String message) {
        listener.onError(new ChatError("departments_error", String.valueOf(errorCode), message));
    }
}
