package com.welrolix.convesationui.structure.providers

abstract class UIProvider<Factory, Adapter, DataElement> {

    abstract var overrideFactory : Factory

    /***
     * customizes an adapter according to the data element
     */
    open var customize : ((Adapter, DataElement)->Adapter)? = null

    var baseConfig : (Adapter.() -> Adapter) = { this }

    // applies the base configuration, then the assigned configuration if it differs from it
    open var configure : (Adapter.()->Adapter)
        get() = {
            baseConfig()
            if (baseConfig != configureField ) {
                // The returned adapter is ignored, so a configuration must change the adapter in
                // place.
                configureField.invoke(this)
            }

            this
        }
        set(value) {
            configureField = value
        }

    /**
     * Holds baseConfig's value at construction; a later baseConfig assignment does not update it.
     */
    private var configureField : (Adapter.()->Adapter) = baseConfig

    internal fun revertChanges(adapter: Adapter){
        if (customize != null) {
            adapter.configure()
        }
    }

}
