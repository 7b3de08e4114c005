package com.norledex.framework.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Headless fragment that runs an activity's requests off the main thread and hands their outcomes
 * back on the main thread. It is retained across configuration changes, so a request started
 * before a rotation completes into the recreated activity; outcomes that arrive while no
 * activity is attached wait until one is.
 * <p>
 * An outcome goes to the request's listener when it has one, otherwise to the hosting activity
 * (a FrameworkActivity passes it on to its fragments). A FrameworkActivity host also shows its
 * progress indicator while requests run and applies its default error handling.
 */
public class BaseInitiatorFragment extends Fragment {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Running> running = new ArrayList<>();
    private final List<Running> pendingDelivery = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainHandler.post(this::deliverPending);
    }

    @Override
    public void onResume() {
        super.onResume();
        deliverPending();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Running item : running) {
            item.request.cancel();
            if (item.future != null) {
                item.future.cancel(true);
            }
        }
        running.clear();
        pendingDelivery.clear();
    }

    /**
     * Sends a network request; its outcome arrives under the request code.
     */
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        Context context = getContext() != null ? getContext().getApplicationContext() : null;
        makeRequest(request.createTask(context), request, requestCode);
    }

    /**
     * Runs the task for the request; its outcome arrives under the request code.
     */
    public void makeRequest(RequestTask task, Request<?> request, int requestCode) {
        request.setRequestCode(requestCode);
        request.cancelled = false;
        final Running item = new Running(task, request);
        running.add(item);
        FragmentActivity activity = getActivity();
        if (activity instanceof FrameworkActivity) {
            ((FrameworkActivity) activity).onServiceRequestStarted(request);
        }
        item.future = EXECUTOR.submit(() -> {
            Response response;
            try {
                response = task.execute(request);
                if (response == null) {
                    response = new Response(Response.STATUS_SERVER_ERROR, new Problems());
                }
            } catch (Exception e) {
                response = new Response(Response.STATUS_SERVER_ERROR, new Problems());
            }
            final Response outcome = response;
            mainHandler.post(() -> complete(item, outcome));
        });
    }

    /**
     * Cancels every running request made with the code; their outcomes are dropped.
     */
    public void cancelRequest(int requestCode) {
        Iterator<Running> iterator = running.iterator();
        while (iterator.hasNext()) {
            Running item = iterator.next();
            if (item.request.getRequestCode() == requestCode) {
                item.request.cancel();
                if (item.future != null) {
                    item.future.cancel(true);
                }
                iterator.remove();
                FragmentActivity activity = getActivity();
                if (activity instanceof FrameworkActivity) {
                    ((FrameworkActivity) activity).onServiceRequestCancelled(item.request);
                }
            }
        }
        pendingDelivery.removeIf(item -> item.request.getRequestCode() == requestCode);
    }

    /** True while a request made with the code is running. */
    public boolean isRequestRunning(int requestCode) {
        for (Running item : running) {
            if (item.request.getRequestCode() == requestCode) {
                return true;
            }
        }
        return false;
    }

    void complete(Running item, Response response) {
        if (item.request.isCancelled() || !running.remove(item)) {
            return;
        }
        item.response = response;
        item.request.setResponse(response);
        if (getActivity() == null || isStateSaved()) {
            pendingDelivery.add(item);
            return;
        }
        deliver(item);
    }

    void deliverPending() {
        if (getActivity() == null) {
            return;
        }
        List<Running> ready = new ArrayList<>(pendingDelivery);
        pendingDelivery.clear();
        for (Running item : ready) {
            deliver(item);
        }
    }

    void deliver(Running item) {
        FragmentActivity activity = getActivity();
        Request<?> request = item.request;
        Response response = item.response;
        if (activity instanceof FrameworkActivity) {
            ((FrameworkActivity) activity).dispatchServiceResult(request, response);
        } else if (request.getListener() != null) {
            request.getListener().onCompleteServiceRequest(response.getStatusCode(), request.getRequestCode(), request, response);
        } else if (activity instanceof ServiceResultListener) {
            ((ServiceResultListener) activity).onCompleteServiceRequest(response.getStatusCode(), request.getRequestCode(), request, response);
        }
    }

    static final class Running {
        final RequestTask task;
        final Request<?> request;
        Future<?> future;
        Response response;

        Running(RequestTask task, Request<?> request) {
            this.task = task;
            this.request = request;
        }
    }
}
