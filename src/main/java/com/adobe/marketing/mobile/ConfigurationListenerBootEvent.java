package com.adobe.marketing.mobile;

import java.io.InputStream;

/**
 * Boot listener for the configuration extension. It picks one configuration source in a fixed
 * priority order and stops at the first one that is processed.
 */
public class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension> {

    /**
     * Constructor.
     *
     * <p>Listens for a "boot" {@link Event}. Upon receiving one, this {@code ModuleEventListener} will process the boot sequence. The
     * process involves loading the cached rules, then either the previously downloaded configuration for the app id
     * or the bundled config file.
     *
     * @param parentExtension {@link ConfigurationExtension} that owns this listener
     * @param type eventType refer to {@link EventType}
     * @param source eventSource refer to {@link EventSource}
     */
    public ConfigurationListenerBootEvent(final ConfigurationExtension parentExtension,
                                   final EventType type, final EventSource source) {
        super(parentExtension, type, source);
    }

    /**
     * Gets called when a boot event is dispatched to the SDK's {@link EventHub}.
     *
     * <p>The following steps are done in this order.
     *
     * <ol>
     * <p>
     * <li> Load the rules cached for the last known rules URL
     * {@link ConfigurationExtension#q}
     *
     * <li> Look for previously fetched config file
     * {@link ConfigurationExtension#m(String)} and {@link ConfigurationDownloader#h()}
     *
     * <li> Look for bundled configuration file
     * {@link ConfigurationExtension#k(String, Event, boolean)}
     *
     * <li> Otherwise reuse the current configuration if it is not empty
     *
     * </ol>
     *
     * @param event the boot event
     */
    @Override
    public void b(final Event event) {
        final ConfigurationExtension parentExtension = this.a;

        // load rules cached from a previous download (if any)
        final LocalStorageService.DataStore datastore = parentExtension.n();
        // rulesUrl stays null when there is no datastore, so the rules step below is skipped.
        String rulesUrl = null;

        if (datastore != null) {
            rulesUrl = datastore.n("config.last.rules.url", null);
            Log.c("ConfigurationExtension",
                  "Last known rules URL loaded from persistence - %s", rulesUrl);
        } else {
            Log.a(
                "ConfigurationExtension",
                "%s (Storage Service), unable to load the last known rules URL from persistence",
                "Unexpected Null Value");
        }

        // The cached rules are loaded before any configuration is processed, and whichever
        // configuration source wins does not affect this step.
        if (!StringUtils.a(rulesUrl)) {

            PlatformServices platformServices = parentExtension.g;

            // Without platform services the rules step is skipped without a log line. The boot
            // then continues.
            if (platformServices != null) {
                try {
                    final RulesRemoteDownloader rulesDownloader =
                        new RulesRemoteDownloader(
                            platformServices.a(),
                            platformServices.c(),
                            platformServices.f(), rulesUrl, "configRules");
                    // cached file for the rules URL
                    parentExtension.q(rulesDownloader.a.e(rulesDownloader.c, rulesDownloader.d, false));
                } catch (MissingPlatformServicesException e) {
                    // A missing-service failure here is only logged. Configuration loading still
                    // goes ahead.
                    Log.a("ConfigurationExtension",
                          "Unable to read cached remote rules. Exception: (%s)", e);
                }
            }

        }

        Log.c(
            "ConfigurationExtension",
            "Processing boot configuration event");

        parentExtension.s();

        // get the application id
        final String appId = parentExtension.p();

        if (!StringUtils.a(appId)) {
            // The app id is handed to h_4 before the cached file is looked up. This happens even
            // when no cached config exists for it.
            parentExtension.h_4.a(appId);

            // try to load the previously downloaded config using the appId
            final ConfigurationDownloader configurationDownloader =
                parentExtension.m(appId);
            String cachedConfig = null;

            if (configurationDownloader != null) {
                cachedConfig = configurationDownloader.h();

                if (!StringUtils.a(cachedConfig)) {
                    Log.a(
                        "ConfigurationExtension",
                        "Cached configuration loaded. \n %s",
                        cachedConfig);
                    // We have a cached config file, process it, make shared state and return
                    parentExtension.k(cachedConfig, event, false);
                    // A processed cached config ends the boot. The bundled file is not read.
                    return;
                } else {
                    Log.c(
                        "ConfigurationExtension",
                        "Nothing is loaded from cached file");
                }
            }
        }

        // try to load the bundled config
        String bundledConfig = null;

        if (parentExtension.g == null) {
            Log.a(
                "ConfigurationExtension",
                "%s (Platform services)",
                "Unexpected Null Value");
            bundledConfig = null;
        } else {
            final SystemInfoService systemInfoService =
                parentExtension.g.c();

            if (systemInfoService == null) {
                Log.a(
                    "ConfigurationExtension",
                    "%s (System info services), unable to read bundled configuration",
                    "Unexpected Null Value");
            } else {
                final InputStream inputStream =
                    systemInfoService.n("ADBMobileConfig.json");
                // A missing asset leaves bundledConfig null and falls through to the
                // current-configuration step.
                bundledConfig = (inputStream == null) ? null : StringUtils.b(inputStream);
            }
        }

        if (bundledConfig == null) {
            Log.c(
                "ConfigurationExtension",
                "%s (Bundled config file content",
                "Unexpected Null Value");
        } else {
            Log.a(
                "ConfigurationExtension",
                "Bundled configuration loaded. \n %s",
                bundledConfig);
            parentExtension.k(bundledConfig, event, true);
            return;
        }

        // If we still don't have a configuration, fall back to the current one if it is not empty.
        if (!parentExtension.m.a.isEmpty()) {
            parentExtension.j(
                event, parentExtension.m, true);
        }
    }
}
