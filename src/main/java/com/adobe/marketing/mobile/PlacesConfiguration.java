/*
 * Builds the Places settings from configuration event data, checking in order the services, the
 * data, the "places.libraries" list and the "places.endpoint" value. The first check that fails
 * sets enabled to false and returns, and fields not yet reached keep their defaults. So libraries
 * stays null when services or data are missing, and endpoint and membershipTtl stay unset when the
 * libraries or endpoint check fails.
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data class for the Places configuration.
 *
 */
public class PlacesConfiguration {

    /**
     * Called through this(), so the public constructor starts from default field values.
     */
    private PlacesConfiguration() {}

    public boolean enabled;
    public String endpoint;
    public long membershipTtl;
    public List<PlacesLibrary> libraries;

    /**
     * Creates a {@link PlacesConfiguration} from the provided configuration {@link EventData}.
     *
     * @param configurationData The provided configuration data {@link EventData}
     */
    public PlacesConfiguration(final EventData configurationData, final PlatformServices services) {
        this();

        if ((services == null) || (services.e() == null)) {
            enabled = false;
            Log.d("PlacesExtension", "Places Configuration : JSONService not available");
            return;
        }

        if (configurationData == null) {
            enabled = false;
            Log.d("PlacesExtension", "Places Configuration : Configuration eventData is null");
            return;
        }

        // libraries
        libraries = new ArrayList<>();
        List<Variant> arr = null;

        try {
            // A VariantException leaves arr null, which is treated the same as an absent list.
            arr = Variant.v(configurationData.a, "places.libraries").w();
        } catch (VariantException e) {
            // handled below as missing libraries
        }

        if (arr == null) {
            enabled = false;
            Log.d("PlacesExtension", "Places Configuration : No places libraries found in configuration");
            return;
        }

        // Entries whose map is null or empty, or whose "id" is empty, are skipped. For entries
        // with id "a", no id, and id "b", the list holds two libraries.
        for (Variant item : arr) {

            final Map<String, String> jsonMap = item.z(null);

            if ((jsonMap == null) || jsonMap.isEmpty()) {
                continue;
            }

            String libraryId = jsonMap.get("id");

            if (StringUtils.a(libraryId)) {
                continue;
            }

            libraries.add(new PlacesLibrary(libraryId));
        }

        if (libraries.isEmpty()) {
            enabled = false;
            Log.d("PlacesExtension", "Places Configuration : No valid libraries found in configuration");
            return;
        }

        // endpoint
        endpoint = configurationData.h("places.endpoint", "");

        if (StringUtils.a(endpoint)) {
            enabled = false;
            Log.d("PlacesExtension", "Places Configuration : No valid endpoint found in configuration");
            return;
        }

        // Defaults to 3600 when the key is absent.
        membershipTtl = configurationData.g(
            "places.membershipttl",
            3600L);

        enabled = true;
    }
}
