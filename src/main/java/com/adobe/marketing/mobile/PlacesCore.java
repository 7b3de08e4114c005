package com.adobe.marketing.mobile;

/**
 * Class responsible for managing core initialization required for Places.
 *
 */
public class PlacesCore {

    /**
     * Constructor for {@link PlacesCore}.
     * <p>
     * Creates an instance of the Places core for a given {@link EventHub} instance.
     *
     * @param eventHub a {@link EventHub} instance to register the Places extension with
     *
     * @param moduleDetails optional {@link ModuleDetails} of the given Places extension
     * </p>
     */
    public PlacesCore(final EventHub eventHub, final ModuleDetails moduleDetails) {
        // Registers by default.
        this(eventHub, moduleDetails, true);
    }

    /**
     * Constructor for {@link PlacesCore}.
     * <p>
     * Creates an instance of the Places core for a given {@link EventHub} instance.
     *
     * @param eventHub a {@link EventHub} instance to register the Places extension with
     * @param moduleDetails optional {@link ModuleDetails} of the given Places extension
     * @param shouldRegister determines if the Places extension should be registered with the provided
     *                       eventHub instance
     * </p>
     */
    public PlacesCore(
        final EventHub eventHub,
        final ModuleDetails moduleDetails,
        final boolean shouldRegister) {
        // With no hub, the constructor returns without registering, and the constructor never
        // throws.
        if (eventHub == null) {
            Log.b(
                "PlacesCore",
                "Core initialization was successful (No EventHub instance found!)");
            return;
        }

        // With shouldRegister false, the success line is still logged.
        if (shouldRegister) {
            try {
                // Register the Places Extension with Core
                eventHub.k(
                    PlacesExtension.class, moduleDetails);
                Log.a("PlacesCore", "Registered %s extension", "PlacesExtension");
            } catch (InvalidModuleException exception) {
                // A registration failure is only logged. The constructor does not rethrow it.
                Log.a("PlacesCore",
                      "Failed to register %s module (%s)", "PlacesExtension", exception);
            }
        }

        Log.a("PlacesCore", "Core initialization was successful");
    }
}
