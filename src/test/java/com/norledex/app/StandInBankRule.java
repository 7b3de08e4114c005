package com.norledex.app;

import android.net.Uri;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import com.braze.Braze;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.norledex.rallaren.DebouncedOnClickListener;
import com.norledex.standin.StandInBank;
import com.pcfinancial.mobile.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Starts the stand-in bank on loopback for one test and points the app's base URLs at it
 * (ApiProfile reads the norledex.api.baseUrl property at each request), and the marketing SDK's
 * (Braze's) service too: the SDK's calls go to the same paths on the stand-in. It also frees the
 * process-wide state that an earlier test of the same JVM leaves behind (see {@link #freshProcessState()}).
 */
public class StandInBankRule extends ExternalResource {

    private StandInBank bank;

    @Override
    protected void before() throws Throwable {
        freshProcessState();
        bank = StandInBank.seeded().start();
        // The app's own links in the bank's content are written with the app's link scheme, as
        // the app builds its links.
        fillLinkScheme(bank.store().section("content"),
                RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base));
        System.setProperty(StandInBank.BASE_URL_PROPERTY, bank.baseUrl());
        String base = bank.baseUrl();
        Braze.setEndpointProvider(endpoint -> Uri.parse(base + endpoint.getEncodedPath()
                + (endpoint.getEncodedQuery() == null ? "" : "?" + endpoint.getEncodedQuery())));
    }

    @Override
    protected void after() {
        System.clearProperty(StandInBank.BASE_URL_PROPERTY);
        Braze.clearEndpointProvider();
        bank.stop();
    }

    /**
     * Compose's main-thread dispatcher is process-wide: a test that ended while the landing's
     * spinner waited for a frame leaves its frame flags set after Robolectric emptied the main
     * looper, so no later Compose screen would recompose; each test starts with the dispatcher
     * free to ask for frames again. The e-Transfer buttons drop a tap that comes within half a
     * second of the last one they let through, timed by the clock that Robolectric sets back for
     * each test while the time of that tap stays in the process: it is forgotten too.
     */
    private static void freshProcessState() throws ReflectiveOperationException {
        Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String flag : new String[] {"scheduledFrameDispatch", "scheduledTrampolineDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(main, false);
        }
        Field lastTap = DebouncedOnClickListener.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -DebouncedOnClickListener.DEBOUNCE_INTERVAL_MS);
    }

    private static final String LINK_SCHEME = "${deeplink_url_base}";

    private static JsonElement fillLinkScheme(JsonElement element, String scheme) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().contains(LINK_SCHEME)) {
            return new JsonPrimitive(element.getAsString().replace(LINK_SCHEME, scheme));
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                member.setValue(fillLinkScheme(member.getValue(), scheme));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fillLinkScheme(array.get(i), scheme));
            }
        }
        return element;
    }

    public StandInBank bank() {
        return bank;
    }
}
