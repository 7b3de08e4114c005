/*
 * Groups nested holder classes that, in the code shown, declare no members. Each one except
 * DocsLinks has a private constructor, so those cannot be instantiated.
 */
package com.adobe.marketing.mobile;

public final class PlacesConstants {

    private PlacesConstants() {}

    public static final class EventName {

        private EventName() {}
    }

    public static final class DataStoreKeys {

        private DataStoreKeys() {}
    }

    public static final class POIKeys {

        private POIKeys() {}
    }

    public static final class ServerKeys {

        private ServerKeys() {}
    }

    public static final class QueryResponseJsonKeys {

        private QueryResponseJsonKeys() {}
    }

    public static final class SharedStateKeys {

        private SharedStateKeys() {}
    }

    public static final class EventDataKeys {

        private EventDataKeys() {}

        public static final class Places {

            private Places() {}
        }

        public static final class Configuration {

            private Configuration() {}
        }
    }

    public static final class DocsLinks {
    }
}
