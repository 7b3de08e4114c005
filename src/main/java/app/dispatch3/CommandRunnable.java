/*
 * Packs one deferred action into a Runnable, so that a target object, an integer and a payload can
 * be handed to an executor or handler and acted on later. The kind chosen at construction picks
 * the action: queueing a work intent, posting a notification, adjusting camera zoom, feeding a
 * future's result into an aggregate, or forwarding a touch, biometric or navigation event. Each
 * run performs that one action and returns. The three constructors fill the same fields and differ
 * only in parameter order.
 */
package app.dispatch3;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricFragment;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.norledex.app.modules.accounts.adapters.MonthlyBarGraphAdapter;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.M0_2;
import com.google.common.util.concurrent.U_2;
import com.manateeworks.manatee.camera.CameraManager;

import java.util.concurrent.ExecutionException;

import navigation.NavigationHost;
import touch.CommandObservable;
import touch.TouchEvent;

public final class CommandRunnable implements Runnable {
    /**
     * Values 0 to 9 have their own branch; any other value forwards a navigation event.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: a start id, notification id, zoom level, typeface style, list
     * index, input index, event type or error code.
     */
    public final int arg;

    public final Object payload;

    public CommandRunnable(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shared by cases 7 and 8, as the loop index and as the flag passed to the touch event.
        int i = 0;
        // kind selects which deferred action this runnable performs
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) this.target;
                // Queues the intent with its start id on the alarm dispatcher held in the payload.
                int startId = this.arg;
                ((SystemAlarmDispatcher) this.payload).add(intent, startId);
                return;
            case 1:
                ((SystemForegroundService) this.target).e.notify(this.arg, (Notification) this.payload);
                return;
            case 2:
                CameraManager cameraManager = (CameraManager) this.target;
                Camera camera = cameraManager.camera;
                // Zoom is applied only while a camera is open, with auto-focus cancelled first;
                // startFocusing below runs even when the camera is null.
                if (camera != null) {
                    camera.cancelAutoFocus();
                    int zoom = this.arg;
                    Camera.Parameters parameters = (Camera.Parameters) this.payload;
                    parameters.setZoom(zoom);
                    cameraManager.camera.setParameters(parameters);
                }
                cameraManager.startFocusing();
                return;
            case 3:
                int draggingState = BottomSheetBehavior.STATE_DRAGGING;
                ((BottomSheetBehavior) this.target).n((View) this.payload, this.arg, false);
                return;
            case 4:
                ((TextView) this.payload).setTypeface((Typeface) this.target, this.arg);
                return;
            case 5:
                BarGraphFragment barGraphFragment = (BarGraphFragment) this.payload;
                // The bar for the month at index arg is shown only while the fragment is added;
                // otherwise the call does nothing.
                if (barGraphFragment.isAdded()) {
                    barGraphFragment.populate((MonthlyTransactions) ((MonthlyBarGraphAdapter) this.target).items.get(this.arg));
                    return;
                }
                return;
            case 6:
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                U_2 aggregate = (U_2) this.target;
                try {
                    // A cancelled input clears field l and cancels the aggregate with false, so
                    // running work is not interrupted.
                    if (listenableFuture.isCancelled()) {
                        aggregate.l = null;
                        aggregate.cancel(false);
                        return;
                    }
                    try {
                        // getDone requires the input to be complete; its value is recorded under
                        // index arg, while a failure's cause, or any other Throwable, goes to m
                        // instead.
                        aggregate.k(this.arg, Futures.getDone(listenableFuture));
                        return;
                    } catch (ExecutionException e) {
                        aggregate.m(e.getCause());
                        return;
                    } catch (Throwable th) {
                        aggregate.m(th);
                        return;
                    }
                } finally {
                    // Runs after every outcome, cancellation included.
                    U_2.j(aggregate, null);
                }
            case 7:
                M0_2 orderState = (M0_2) this.payload;
                ImmutableList immutableList = (ImmutableList) this.target;
                int inputIndex = this.arg;
                ListenableFuture[] inputFutures = orderState.d;
                // The input is taken out of its slot before delivery, so the array drops its
                // reference.
                ListenableFuture inputFuture = inputFutures[inputIndex];
                inputFutures[inputIndex] = null;
                i = orderState.e;
                // Scans outputs from the position in field e and gives the input to the first that
                // accepts it; setFuture returns false for an output already done or cancelled. For
                // example, with e at 2 and output 2 already cancelled, output 3 takes the input
                // and e becomes 4.
                while (i < immutableList.size()) {
                    if (((AbstractFuture) immutableList.get(i)).setFuture(inputFuture)) {
                        orderState.a();
                        orderState.e = i + 1;
                        return;
                    }
                    i++;
                }
                // No output accepted the input, so e moves to the end and later inputs skip the
                // scan.
                orderState.e = immutableList.size();
                return;
            case 8:
                com.akamai.botman.e.d = 1;
                com.akamai.botman.e.e = 1;
                CommandObservable commandObservable = (CommandObservable) this.target;
                CommandObservable.markChanged(commandObservable);
                int eventType = this.arg;
                // The touch event's second value is 1 only when the event type is 1, and 0 for
                // every other type.
                if (eventType == 1) {
                    i = 1;
                }
                MotionEvent motionEvent = (MotionEvent) this.payload;
                commandObservable.notifyObservers(new TouchEvent(motionEvent, i, eventType));
                return;
            case 9:
                int errorCode = this.arg;
                CharSequence charSequence = (CharSequence) this.payload;
                ((BiometricFragment) this.target).t(errorCode, charSequence);
                return;
            default:
                ((NavigationHost) this.target).callback.onNavigationEvent(this.arg, (Bundle) this.payload);
                return;
        }
    }

    /**
     * Same fields as the first constructor, with the payload taken first.
     */
    public CommandRunnable(Object payload, Object target, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The boolean is never read; without it this signature would match the second constructor's.
     */
    public CommandRunnable(Object target, Object payload, boolean marker, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }
}
