package zi

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * The one fused location client the map screens share; created by the first screen that needs it
 * (under a lock on this object) and reused afterwards.
 */
object LocationClientProvider {
    @Volatile
    var client: FusedLocationProviderClient? = null
}
