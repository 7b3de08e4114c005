/*
 * Handles the result of a launched activity by setting the activity's dcoResponse.assignmentStatus
 * to "completed" for RESULT_OK (-1) or "open" for RESULT_CANCELED (0), and leaving it unchanged
 * for any other code. The response is then turned into JSON with Gson and passed to
 * window.WebviewInterface.postMessage in the fragment's WebView, so the page receives the updated
 * status.
 */
package com.norledex.android.mobi.banking.modules.ember;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;

public final class EmberWebKitResultCallback implements ActivityResultCallback {
    public final EmberWebKitActivity activity;

    public EmberWebKitResultCallback(EmberWebKitActivity emberWebKitActivity) {
        this.activity = emberWebKitActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final ActivityResult activityResult = (ActivityResult) obj;
        String str = EmberWebKitActivity.OFFER_QUERY;
        final EmberWebKitActivity emberWebKitActivity = this.activity;
        emberWebKitActivity.getClass();
        if (activityResult.getResultCode() == -1) {
            emberWebKitActivity.dcoResponse.assignmentStatus = "completed";
        }
        if (activityResult.getResultCode() == 0) {
            emberWebKitActivity.dcoResponse.assignmentStatus = "open";
        }
        // The JSON object is inserted directly as the script argument, for example
        // window.WebviewInterface.postMessage({"assignmentStatus":"open",...}).
        String str2 = "window.WebviewInterface.postMessage(" + new Gson().toJson(emberWebKitActivity.dcoResponse) + ")";
        new EmberWebViewUtils().evaluateJavaScript(str2, emberWebKitActivity.getWebViewFragment().getWebView());
    }
}
