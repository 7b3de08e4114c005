/*
 * Applies the privacy status from a configuration response to the audience state, using a task on
 * the extension's executor. The listener only checks that the event carries data and then queues
 * the task. The task stores "global.privacy" in the state. On opt-out it sends an opt-out hit when
 * a server and uuid are known, dispatches an opt-out event, runs q with the event and answers
 * every waiting event. It then updates the hits database for the status and calls n on the
 * extension.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;

public class ListenerConfigurationResponseContentAudienceManager extends ModuleEventListener<AudienceExtension> {
    @Override
    public void b(final Event event) {
        // Events without data are dropped here, before any task is queued, so nothing changes for
        // them.
        if (event.g == null) {
            return;
        }

        Log.c(
            "ListenerConfigurationResponseContentAudienceManager",
            "hear - Processing Configuration response.");
        // The processing runs inside a Runnable handed to the executor from e(), not directly in
        // b.
        this.a
            .e()
            .execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // applies the new privacy status and sends the opt-out hit if needed
                        final AudienceExtension audienceExtension =
                            ListenerConfigurationResponseContentAudienceManager.this.a;
                        final AudienceState state = audienceExtension.l();

                        if (event != null && state != null) {
                            final EventData configData = event.g;
                            final AudienceHitsDatabase database = audienceExtension.k();

                            if (configData == null) {
                                Log.d("AudienceExtension",
                                      "processConfiguration - Not processing configuration as no configuration info.");
                            } else {
                                // A missing "global.privacy" key falls back to an empty string.
                                // Whatever status fromString gives for it is stored and drives
                                // both branches below.
                                final MobilePrivacyStatus privacyStatus =
                                    MobilePrivacyStatus.fromString(configData.h("global.privacy", ""));
                                state.f = privacyStatus;

                                if (privacyStatus.equals(MobilePrivacyStatus.OPT_OUT)) {
                                    final NetworkService networkService = audienceExtension.g.a();
                                    final AudienceState currentState = audienceExtension.l();

                                    // The hit and the opt-out event both need the network service
                                    // and a current state. If either is null only a log is
                                    // written, but the waiting events are still answered below.
                                    if (networkService != null && currentState != null) {
                                        final String server = configData.h("audience.server", null);
                                        final String uuid = currentState.b();
                                        // The hit is sent only when both the configured audience
                                        // server and the state's uuid are non-empty. For server s
                                        // and uuid u, the request goes to demoptout.jpg on s with
                                        // the query d_uuid=u.
                                        final boolean canSendOptOut =
                                            !StringUtils.a(server) && !StringUtils.a(uuid);

                                        if (canSendOptOut) {
                                            final String optOutUrl =
                                                String.format("https://%s/demoptout.jpg?", server)
                                                + String.format("d_uuid=%s", uuid);
                                            // The same configured value, 2 when absent, is passed
                                            // as both timeout arguments.
                                            final int timeout = configData.f("audience.timeout", 2);
                                            networkService.a(optOutUrl, NetworkService.HttpCommand.GET, null, null,
                                                             timeout, timeout, new AudienceExtension$1(audienceExtension));
                                        }

                                        final ModuleEventDispatcher dispatcher = audienceExtension.j;
                                        final EventData optOutData = new EventData();
                                        // The event is dispatched even when no hit was sent, and
                                        // this flag tells listeners whether one was.
                                        optOutData.l("optedouthitsent", canSendOptOut);
                                        final Event.Builder builder = new Event.Builder(
                                            "Audience Manager Opt Out Event", EventType.f, EventSource.j);
                                        builder.d();
                                        builder.a.g = optOutData;
                                        final Event optOutEvent = builder.a();
                                        dispatcher.a.g(optOutEvent);
                                    } else {
                                        Log.d("AudienceExtension",
                                              "SendOptOutHit - Unable to send opt-out signal to Audience service, platform network service unavailable.");
                                    }

                                    audienceExtension.q(event);

                                    // Each event waiting in l gets an empty response. The list is
                                    // cleared only after the loop, so each one is answered once
                                    // and none again later.
                                    for (final Event waitingEvent : audienceExtension.l) {
                                        audienceExtension.j(Collections.emptyMap(), waitingEvent);
                                    }

                                    audienceExtension.l.clear();
                                }

                                // This step runs for every status, so an opt-out both does the
                                // work above and changes the database here.
                                if (database != null) {
                                    switch (privacyStatus) {
                                        case OPT_IN:
                                            Log.a("AudienceHitsDatabase",
                                                  "updatePrivacyStatus - Privacy opted-in: Attempting to send AAM queued hits from database");
                                            database.c.f();
                                            break;

                                        // Opt-out and unknown both set c.l to true, but only
                                        // opt-out then calls a(); opt-in calls f() instead.
                                        case OPT_OUT:
                                            database.c.l = true;
                                            Log.a("AudienceHitsDatabase",
                                                  "updatePrivacyStatus - Privacy opted-out: Clearing AAM queued hits from database");
                                            database.c.a();
                                            break;

                                        case UNKNOWN:
                                            database.c.l = true;
                                            Log.a("AudienceHitsDatabase",
                                                  "updatePrivacyStatus - Privacy opt-unknown: Suspend Audience database");
                                            break;

                                        // Any other status leaves the database untouched.
                                        default:
                                            break;
                                    }
                                } else {
                                    Log.d("AudienceExtension",
                                          "processConfiguration - Audience Database not initialized. Unable to update privacy status");
                                }

                                // Runs whenever configuration data was present, whatever the
                                // status.
                                audienceExtension.n();
                            }
                        } else {
                            Log.d("AudienceExtension", "processConfiguration - No event can be processed");
                        }
                    }
                });
    }

    /**
     * Constructor.
     *
     * <p>Listens for any event being dispatched to the {@link EventHub}. Intended only for the Audience Manager to be listening for configuration responses.
     *
     * @param parentExtension {@link AudienceExtension}
     */
    public ListenerConfigurationResponseContentAudienceManager(
        final AudienceExtension parentExtension, final EventType type, final EventSource source) {
        super(parentExtension, type, source);
    }
}
