package buildflags

import com.norledex.android.mobi.banking.integration.BANKING

/** Switches of the build the app runs as. */
object BuildFlags {
    /** Whether this is a debug build (the app's debug switch). */
    @JvmStatic
    val isDebug: Boolean
        get() = BANKING.getFunStuff()?.isDebug() == true
}
