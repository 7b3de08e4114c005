package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricFragment;
import androidx.biometric.FingerprintDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.akamai.botman.ae;
import com.akamai.botman.ag;
import com.akamai.botman.ap;
import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardBaseFragment;
import com.norledex.connect.findus.controllers.LocationServiceController;
import com.norledex.connect.integration.CONNECT;
import com.norledex.edeposit.ui.workflow.UxStateMachine;
import com.norledex.framework.animation.FloatingActionRevealMenuHelper;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.featurediscovery.FeatureDiscoveryGroup;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.fragments.ClickHandler;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;
import com.cyberfend.cyfsecurity.CYFMonitor;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import pow.PowTask;
import useragent.UserAgentProvider;
import v4.LocationAlertListener;
import worker.QueueWorker;

/**
 * Runs one of several small deferred actions on the object in b, chosen by a_4; each case casts b
 * to its own type, so b must match the case or the cast throws ClassCastException.
 */
public final class j_2 implements Runnable {

    /**
     * Selects the case in run(); any value above 28 falls to the location-permission branch.
     */
    public final int a_4;
    public final Object b;

    public j_2(Object obj, int i5) {
        this.a_4 = i5;
        this.b = obj;
    }

    // Fetches the PoW parameters and hands them to the PoW engine.
    private final void a() {

        // This fetch keeps the rule that only one request runs per engine at a time. Busy state d
        // is 0 for idle and 1 for busy; at 2, e() is called and the fetch is skipped.
        PowTask botManGetPowParm = (PowTask) this.b;

        ag botManAg = botManGetPowParm.engine;

        int i = botManGetPowParm.mode;
        Locale locale = ag.A;

        // only one fetch may run at a time
        synchronized (botManAg) {
            // The check and the claim happen under one lock, so two tasks started together cannot
            // both move d from 0 to 1.
            if (botManAg.d == 0) {
                botManAg.d = 1; // set busy flag
            } else {
                if (botManAg.d == 2) {
                    botManAg.e();
                }
                return;
            }
        }

        ap.a("PoW", "Getting PoW Parameters from Akamai...\"");

        HttpURLConnection urlConnection = null;
        JSONObject jsonResponse = null;

        boolean success = false;
        try {
            URL url = new URL(botManAg.g());
            urlConnection = (HttpURLConnection) url.openConnection();
            // A server that does not answer gives up after at most 15 s to connect plus 10 s per
            // read, so the busy flag is not held for ever.
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("User-Agent", UserAgentProvider.getUserAgent());

            int responseCode = urlConnection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK){
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuffer response = new StringBuffer();

                String inputLine;
                while ((inputLine = in .readLine()) != null) {
                    response.append(inputLine);
                }
                in .close();

                jsonResponse = new JSONObject(response.toString());
                success = true;
            } else {
                ap.c("PoW", "Failed to get PoW Params, HTTP response code: " + String.valueOf(responseCode));
            }
        }
        catch (JSONException jsonException){
            ap.c("PoW", "JSONException:" + jsonException.toString());
        }
        catch (Exception exception) {
            ap.c("PoW", "Exception:" + exception.toString());
            exception.printStackTrace();
        }
        finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // A non-200 reply, an I/O error or bad JSON leaves jsonResponse null. success then stays
        // false, and the engine's own check of the parameters decides the rest.
        if (jsonResponse != null) {
            success = botManAg.a(i, jsonResponse).booleanValue();
        }

        if(!success){
            botManAg.a("Get Params error");
            // Mode 1 never retries. Other modes retry every 5 s, up to 10 times in all. The
            // counter e is not reset here, so those 10 retries are shared across calls.
            if (i == 1) {
                botManAg.d(0); // reset busy flag
            } else {
                if(botManAg.e < 10) {
                    botManAg.e += 1;
                    botManAg.a(5000L, i); // try again later
                }
                // The flag is freed even when a retry is queued; otherwise the retry would find d
                // at 1 and return at once.
                botManAg.d(0); // reset busy flag
            }
        }
    }

    // Solves the current PoW challenge and schedules the next cycle.
    private final void b() {
        // Solves one challenge of a cycle, then queues the next one. Ten challenges make a cycle,
        // counted by r. The work is split into slices so one call never runs much longer than m
        // ms.
        PowTask botManPoW = (PowTask) this.b;

        ag part4ag = botManPoW.engine;
        if (part4ag.d == 2) {
            // cancelled: clean up and stop
            part4ag.b();
            return;
        }

        ap.a("PoW", "computeProofOfWork, Challenge Count: " + part4ag.r);
        part4ag.g = "Solving MC: " + part4ag.r; // progress status

        try {
            long startTime = SystemClock.uptimeMillis();                      // used to determine how long the device takes to solve an iteration
            boolean solved = false;                                           // solved flag
            // This is the divisor a hash must be a multiple of, so on average about this many
            // nonces are tried per challenge. Example: j = 100 and r = 3 give 103. It must be
            // positive, or the % below throws ArithmeticException.
            long dynamicIterationCount = part4ag.j + part4ag.r;               // modulus to discipline PoW: j + challenge count
            long parmT = 0;                                                   // time taken to solve this PoW challenge
            Random rand = new Random();
            // The nonce is formatted with the fixed locale ag.A, not the device locale, so the
            // decimal separator in the hashed string does not depend on device settings. The
            // pattern keeps up to 12 fraction digits.
            DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(ag.A);
            df.applyPattern("#.############");
            int mode;

            while (true) {

                mode = botManPoW.mode;

                if (solved) break;

                String nonce = df.format(rand.nextDouble());

                // The hashed text is q, then the divisor in decimal, then the nonce. Changing the
                // order or the format gives different hashes.
                String msg = part4ag.q + dynamicIterationCount + nonce;
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(msg.getBytes());
                byte[] hash = digest.digest();

                long n = 0;
                // Accumulate mod
                for (int ai = 0; ai < hash.length; ai++) {
                    // This folds the 32-byte digest into (digest as an unsigned big number) mod
                    // the divisor, one byte at a time. n stays below the divisor, so the shift
                    // cannot overflow while the divisor is under 2^55. Example: bytes 0x01, 0x02
                    // with divisor 7 give n = 1, then 258 % 7 = 6.
                    n = (n << 8 | (hash[ai] & 0xff)) % dynamicIterationCount;
                }

                // A remainder of zero means the digest is an exact multiple of the divisor, which
                // counts as a solution.
                if (n == 0) {
                    long endTime = SystemClock.uptimeMillis();          // used to determine how long device took to solve this iteration

                    parmT = endTime - startTime;                        // time taken to solve this iteration
                    // t marks the end of the last solved challenge, so cycleTime also counts the
                    // waits between slices and scheduled delays, not only hashing time.
                    long cycleTime = endTime-part4ag.t;                 // time taken since the previous PoW cycle completed

                    solved = true;
                    ap.a("PoW", "Challenge (" + msg + ") " + part4ag.r + " solved at iteration: " + part4ag.s + " in "+cycleTime+"ms");
                    // u, w and v are filled in the same order, so index k in each belongs to
                    // challenge k.
                    part4ag.u.add(nonce);                               // store valid Nonce for current challenge cycle
                    part4ag.w.add(part4ag.s);                           // store number of iterations taken to solve current challenge cycle
                    part4ag.v.add(cycleTime);                           // store time taken to solve current challenge cycle
                } else {

                    part4ag.s++;
                    // Elapsed time is checked only every 1000 attempts. s is not reset when the
                    // work yields, so the attempt count carries over into the next slice.
                    if (part4ag.s%1000 == 0) {
                        long elapsedTime = SystemClock.uptimeMillis() - startTime;
                        if (elapsedTime > part4ag.m && part4ag.d != 2) {
                            // running too long: continue later
                            new Timer().schedule(new PowTask(part4ag, mode, 1), part4ag.m+1000);
                            return;
                        }
                    }
                }

                // Cancellation is checked after every attempt, so d = 2 stops the work within one
                // hash.
                if (part4ag.d == 2) {
                    // cancelled: clean up and stop
                    part4ag.b();
                    return;
                }

            }

            if (solved) {

                part4ag.r++; // prepare for next PoW cycle

                part4ag.t = SystemClock.uptimeMillis(); // reset / checkpoint for next PoW cycle
                part4ag.a(part4ag.r); // report progress

                if (part4ag.r < 10) {
                    // schedule next PoW cycle
                    part4ag.s = 0;
                    // The pause before the next challenge grows with how long this one took.
                    // Example: k = 500 and parmT = 1200 give a 1700 ms delay.
                    long delay = part4ag.k + parmT;
                    new Timer().schedule(new PowTask(part4ag, mode, 1), delay);
                    return;
                }

                // BotMan Challenge Cycle Complete
                part4ag.s = 0;
                // c() runs while the nonce, time and iteration lists still hold this cycle's ten
                // entries; they are replaced with fresh lists only after it returns.
                part4ag.c();
                part4ag.u = new ArrayList<String>();
                part4ag.v = new ArrayList<Long>();
                part4ag.w = new ArrayList<Integer>();
                part4ag.d(0); // reset busy flag


                // In mode 0, once more than i seconds of uptime have passed since p, a new cycle
                // starts 100 ms later. Example: i = 300 means 300000 ms.
                if((SystemClock.uptimeMillis() - part4ag.p > (part4ag.i * 1000L))&&(mode==0)) {
                    // Token timeout expired so start again
                    part4ag.a(100L, mode);
                }

                part4ag.d();
            }
        } catch(NoSuchAlgorithmException exception){
            // Reaching this leaves r, s and the busy flag unchanged.
            ap.c("PoW", "computeProofOfWork: " + exception.toString());
        }
    }

    @Override
    public final void run() {
        switch (this.a_4) {
            case 0: {
                RequestManager requestManager = (RequestManager) this.b;
                // The listener is registered from this posted task, not directly where the task is
                // created.
                requestManager.lifecycle.addListener(requestManager);
                return;
            }
            case 1:
                ((ChequeImagesFragment) this.b).dismiss();
                return;

            case 2:
                ((CreditCardTransactionsListFragment) this.b).hasTransactionsLoaded = false;
                return;
            case 3:
                ((InstallmentPaymentDetailsFragment) this.b).binding.actionbarContainer.requestFocus();
                return;
            case 4:
                ((InstallmentPaymentHistoryFragment) this.b).dialogBinding.actionbarContainer.sendAccessibilityEvent(8);
                return;
            case 5:
                ((TransactionsListFragment) this.b).loadingMore = false;
                return;
            case 6: {
                UxStateMachine uxStateMachine = (UxStateMachine) this.b;
                if (!uxStateMachine.timeoutDisabled) {
                    uxStateMachine.nextMiSnapState("UX_VIDEO_TIMEOUT");
                    return;
                }
                return;
            }
            case 7:
                ((NavigationDrawerController) this.b).open();
                return;
            case 8: {
                FeatureHighlightFragment featureHighlightFragment = (FeatureHighlightFragment) this.b;
                if (featureHighlightFragment.featureDiscoveryGroup == null && featureHighlightFragment.getActivity() != null) {
                    featureHighlightFragment.featureDiscoveryGroup = featureHighlightFragment.createFeatureDiscoveryGroup();
                    FeatureDiscoveryGroup featureDiscoveryGroup = featureHighlightFragment.featureDiscoveryGroup;
                    if (featureDiscoveryGroup != null) {
                        featureDiscoveryGroup.setPosition(featureHighlightFragment.position);
                    }
                }
                // The dialog window may not exist yet. The group is cleared so the next attempt
                // builds it again, and attempts repeat every 500 ms while stepCount is below 3;
                // after that the fragment is dismissed.
                if (featureHighlightFragment.getDialog() == null || featureHighlightFragment.getDialog().getWindow() == null) {
                    featureHighlightFragment.featureDiscoveryGroup = null;
                    int i2 = featureHighlightFragment.stepCount;
                    if (i2 < 3) {
                        featureHighlightFragment.stepCount = i2 + 1;
                        new Handler().postDelayed(new j_2(featureHighlightFragment, 8), 500);
                        return;
                    }
                    featureHighlightFragment.dismiss();
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) ((FeatureHighlightFragment) this.b).getDialog().getWindow().getDecorView();
                FeatureDiscoveryGroup featureDiscoveryGroup2 = featureHighlightFragment.featureDiscoveryGroup;
                if (featureDiscoveryGroup2 == null || viewGroup == null) {
                    featureHighlightFragment.dismiss();
                    return;
                }
                featureDiscoveryGroup2.setDecor(viewGroup);
                featureHighlightFragment.featureDiscoveryGroup.start();
                return;
            }
            case 9:
                ((ClickHandler) this.b).animator.start();
                return;
            case 10: {
                int i3 = BaseMonthlyCalendarView.sharedState;
                ((BaseMonthlyCalendarView) this.b).refresh();
                return;
            }
            case 11:
                // The whole check-and-update runs under lock a, and notify() on the same lock
                // wakes a thread waiting for d to become true. d keeps the batch from being taken
                // twice.
                synchronized (((com.google.ads.conversiontracking.e) this.b).a) {
                    com.google.ads.conversiontracking.e tracker = (com.google.ads.conversiontracking.e) this.b;
                    if (tracker.e && com.google.ads.conversiontracking.g_2.d(tracker.c)) {
                        com.google.ads.conversiontracking.e activeTracker = (com.google.ads.conversiontracking.e) this.b;
                        if (!activeTracker.d) {
                            activeTracker.b.addAll(activeTracker.f.a(100L));
                            com.google.ads.conversiontracking.g_2.c(((com.google.ads.conversiontracking.e) this.b).c);
                            com.google.ads.conversiontracking.e doneTracker = (com.google.ads.conversiontracking.e) this.b;
                            doneTracker.d = true;
                            doneTracker.a.notify();
                        }
                    }
                }
                return;
            case 12: {
                zaaw connectionManager = (zaaw) this.b;
                connectionManager.d.cancelAvailabilityErrorNotifications(connectionManager.c);
                return;
            }
            case 13:
                ((zabq) this.b).f();
                return;

            case 14: {
                zact connectionTask = (zact) this.b;
                // Status 4 is ConnectionResult.SIGN_IN_REQUIRED.
                connectionTask.g.zae(new ConnectionResult(4));
                return;
            }
            case 15: {
                com.google.android.gms.common.api.internal.b_2 apiClient = (com.google.android.gms.common.api.internal.b_2) this.b;
                apiClient.m.lock();
                // The finally unlocks m even though the try returns.
                try {
                    com.google.android.gms.common.api.internal.b_2.d(apiClient);
                    return;
                } finally {
                    apiClient.m.unlock();
                }
            }

            case 16: {
                View view = ((TextInputLayout) this.b).c.g;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }

            case 17: {
                androidx.drawerlayout.widget.b_2 peekCallback = (androidx.drawerlayout.widget.b_2) this.b;
                int edgeSize = peekCallback.b.getEdgeSize();
                boolean leftGravity = true;
                // Gravity value 3 is LEFT and 5 is RIGHT.
                boolean isLeft = peekCallback.a == 3;
                DrawerLayout drawerLayout = peekCallback.d;
                View drawer = isLeft ? drawerLayout.c(3) : drawerLayout.c(5);
                // This is where the peeking drawer should stop: only edgeSize pixels show.
                // Example: a left drawer 300 px wide with edgeSize 20 gives -280; a right drawer
                // in a 1080 px layout gives 1060.
                int targetLeft = isLeft ? (drawer != null ? -drawer.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                // It only slides if a drawer exists and is hidden further than the peek position,
                // so a drawer already peeking or open is left alone.
                if (drawer == null || ((!isLeft || drawer.getLeft() >= targetLeft) && (isLeft || drawer.getLeft() <= targetLeft))) {
                    return;
                }
                // Only an unlocked drawer (lock mode 0) may peek.
                if (drawerLayout.getDrawerLockMode(drawer) != 0) {
                    return;
                }
                DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                peekCallback.b.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                layoutParams.b = true;
                drawerLayout.invalidate();
                if (peekCallback.a != 3) {
                    leftGravity = false;
                }
                View otherDrawer = drawerLayout.c(!leftGravity ? 3 : 5);
                if (otherDrawer != null) {
                    drawerLayout.closeDrawer(otherDrawer);
                }
                if (!drawerLayout.r) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL. It stops the children's touch
                    // handling while the drawer takes over. r makes sure this is sent only once,
                    // and the event is recycled after the loop.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    int childCount = drawerLayout.getChildCount();
                    for (int i4 = 0; i4 < childCount; i4++) {
                        drawerLayout.getChildAt(i4).dispatchTouchEvent(cancelEvent);
                    }
                    cancelEvent.recycle();
                    drawerLayout.r = true;
                    return;
                }
                return;
            }
            case 18: {
                JSONObject jsonResponse2;
                ae part4AEae = (ae) this.b;
                String part4AEpowSolution = part4AEae.y;
                ae sharedInstance = ae.G;

                // State 3 marks a verify in flight. Any other value seen after the reply means it
                // was cancelled in the meantime.
                part4AEae.d(3); // set busy flag

                URL part4AEurl;
                HttpURLConnection urlConnection = null;
                boolean success = false;

                try {
                    part4AEurl = new URL(part4AEae.c+"/_sec/cp_challenge/verify");
                    urlConnection = (HttpURLConnection) part4AEurl.openConnection();
                    urlConnection.setReadTimeout(10000 /* milliseconds */);
                    urlConnection.setConnectTimeout(15000 /* milliseconds */);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestProperty ("Content-Type", "application/json");
                    urlConnection.setRequestProperty ("User-Agent", UserAgentProvider.getUserAgent());

                    // Send POST output.
                    JSONObject jsonPost = new JSONObject();
                    jsonPost.put("pow_response", part4AEpowSolution);
                    jsonPost.put("context", part4AEae.b);
                    DataOutputStream printout = new DataOutputStream(urlConnection.getOutputStream());
                    String postString = jsonPost.toString();
                    printout.write(postString.getBytes("UTF-8"));
                    printout.flush();
                    printout.close();


                    if (urlConnection.getResponseCode()==HttpURLConnection.HTTP_OK){
                        BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        StringBuffer response = new StringBuffer();
                        String inputLine;
                        while ((inputLine = in .readLine()) != null) {
                            response.append(inputLine);
                        }
                        in .close();
                        jsonResponse2 = new JSONObject(response.toString());
                        // getBoolean throws JSONException if "success" is missing, and that is
                        // logged and handled as a failure.
                        success = jsonResponse2.getBoolean("success");

                        // The disconnect in finally still runs on this early return.
                        if(part4AEae.d != 3){
                            ap.b("ae", "Cancel Verify");
                            part4AEae.a.a();
                            return;
                        }
                        if(success){
                            // Success
                            part4AEae.C = jsonResponse2.getString("token");
                            long part4AEcurrentTime = System.currentTimeMillis();
                            // The expiry uses wall-clock time, unlike the uptime clock used for
                            // the work. Example: i = 300 sets E 300000 ms after now.
                            part4AEae.E = part4AEcurrentTime + (part4AEae.i * 1000L);
                        } else if(jsonResponse2.has("payload")) {
                            // Failed
                            part4AEae.F = jsonResponse2.getString("payload");
                            part4AEae.a.a(0.0F);
                            part4AEae.d(0); // reset busy flag
                            part4AEae.a(100L, 1);
                            return;
                        }
                    } else {
                        part4AEae.D = urlConnection.getResponseMessage();
                        success = false;
                    }

                } catch (MalformedURLException e) {
                    ap.c("ae", e.toString());
                    part4AEae.D = "MalformedURLException";
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    ap.c("ae", e.toString());
                    part4AEae.D = "ProtocolException";
                    e.printStackTrace();
                } catch (IOException e) {
                    ap.c("ae", e.toString());
                    part4AEae.D = "IOException";
                    e.printStackTrace();
                } catch (JSONException parmJSONex) {
                    ap.c("ae", parmJSONex.toString());
                    part4AEae.D = "JSONException";
                    parmJSONex.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                // Execute callbacks
                if(part4AEae.d == 3){
                    if(success){
                        part4AEae.a.b();
                    } else {
                        // fail
                        part4AEae.a.a(part4AEae.D);
                    }
                    part4AEae.d(0); // reset busy flag
                }

                part4AEae.a.a();
                return;
            }

            case 19:

                a();
                return;

            case 20:

                b();
                return;

            case 21: {
                com.akamai.botman.g_2 webViewHolder = (com.akamai.botman.g_2) this.b;

                // Clearing a_4 at the end makes a second run do nothing. destroy() comes after the
                // client and interface teardown.
                if (webViewHolder.a_4 != null) {
                    webViewHolder.a_4.stopLoading();
                    webViewHolder.a_4.removeJavascriptInterface("JSBridge");
                    webViewHolder.a_4.setWebContentsDebuggingEnabled(false);
                    webViewHolder.a_4.getSettings().setJavaScriptEnabled(false);
                    webViewHolder.c.deleteDatabase("webview.db");
                    webViewHolder.c.deleteDatabase("webviewCache.db");
                    webViewHolder.a_4.clearHistory();
                    webViewHolder.a_4.setWebViewClient(null);
                    webViewHolder.a_4.setWebChromeClient(null);
                    webViewHolder.a_4.loadUrl(null);
                    webViewHolder.a_4.clearFormData();
                    webViewHolder.a_4.clearSslPreferences();
                    webViewHolder.a_4.clearFocus();
                    webViewHolder.a_4.addJavascriptInterface(null, "JSBridge");
                    webViewHolder.a_4.removeAllViewsInLayout();
                    webViewHolder.a_4.removeAllViews();
                    webViewHolder.a_4.clearAnimation();
                    webViewHolder.a_4.destroy();
                    webViewHolder.a_4 = null;
                }
                return;
            }

            case 22:
                // Monitoring calls are made only while an activity is visible.
                if(CYFMonitor.isActivityVisible()){
                    com.akamai.botman.k_2 monitor = (com.akamai.botman.k_2) this.b;

                    monitor.f();
                    monitor.d();
                    monitor.e();
                    monitor.c();

                }
                return;
            case 23:
                ((ReplaceLostStolenCardBaseFragment) this.b).frameBinding.actionbarContainer.requestFocus();
                return;

            case 24:
                ((BiometricFragment) this.b).r0.M = false;
                return;

            case 25: {
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.b;
                Context context = fingerprintDialogFragment.getContext();
                // The fragment may be detached by the time this posted reset runs.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                } else {
                    fingerprintDialogFragment.I0.g(1);
                    fingerprintDialogFragment.I0.f(context.getString(androidx.biometric.R.string.fingerprint_dialog_touch_sensor));
                    return;
                }
            }

            case 26:
                try {
                    // This blocks the calling thread for 120 s, so this case must not run on the
                    // main thread.
                    Thread.sleep(120000); //2mins
                } catch (InterruptedException e) {
                    com.norledex.tools.system.Log.e(TimeoutWebViewClient.TAG, "Error sleeping.", e);
                }

                synchronized(((TimeoutWebViewClient)this.b).timeoutPending) {
                    // onTimeout() fires only while a timeout is still pending. The flag is then
                    // cleared so it fires at most once.
                    if(((TimeoutWebViewClient)this.b).timeoutPending) {
                        ((TimeoutWebViewClient)this.b).onTimeout();
                        ((TimeoutWebViewClient)this.b).timeoutPending = Boolean.FALSE;
                    }
                }
                return;
            case 27: {
                QueueWorker queueWorker = (QueueWorker) this.b;
                // Items are taken and processed one at a time until stopped is set. An interrupt
                // is put back on the thread instead of being swallowed.
                while (!queueWorker.stopped) {
                    try {
                        queueWorker.process(queueWorker.queue.remove());
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }

            case 28: {
                FloatingActionRevealMenuHelper floatingActionRevealMenuHelper = (FloatingActionRevealMenuHelper) this.b;
                floatingActionRevealMenuHelper.toggle();
                return;
            }

            default: {
                LocationServiceController locationServiceController = (LocationServiceController) this.b;
                CONNECT.getTracking().getFindUsAnalytics().trackFindUsLocationServiceState();
                Activity context1 = locationServiceController.activity;
                int permissionFine = ContextCompat.checkSelfPermission(context1, "android.permission.ACCESS_FINE_LOCATION");
                int permissionCoarse = ContextCompat.checkSelfPermission(context1, "android.permission.ACCESS_COARSE_LOCATION");

                // The dialog is shown only when fine or coarse location is already granted and no
                // rationale is pending for either permission.
                if( (permissionFine == PackageManager.PERMISSION_GRANTED || permissionCoarse == PackageManager.PERMISSION_GRANTED)
                        && !context1.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                        && !context1.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")){
                    int title = com.norledex.connect.R.string.findus_disabled_location_popup_title;
                    int msg = com.norledex.connect.R.string.findus_disabled_location_popup_message;
                    int stringCancel = com.norledex.connect.R.string.findus_disabled_location_popup_button_cancel;
                    int stringSettings = com.norledex.connect.R.string.findus_disabled_location_popup_button_settings;
                    FragmentActivity activity = locationServiceController.activity;
                    SimpleAlertFragment alertFragment = new SimpleAlertFragment();
                    alertFragment.setArguments(AlertFragment.createArgs(activity.getString(title), activity.getString(msg), activity.getString(stringCancel), activity.getString(stringSettings)));
                    LocationAlertListener buttonListener = new LocationAlertListener(locationServiceController, alertFragment);
                    alertFragment.setLeftButtonListener(buttonListener);
                    alertFragment.setRightButtonListener(buttonListener);
                    // Show dialog
                    alertFragment.show(activity.getSupportFragmentManager(), "LOCATION_OFF");
                }
                return;
            }
        }
    }
}
