package config;

import com.norledex.ebanking.api.ApiProfile;

/** Addresses of the configured web sites. */
public final class StringUtils {

    private static final StringUtils INSTANCE = new StringUtils();

    public static StringUtils getInstance() {
        return INSTANCE;
    }

    /** The online banking web site's base address, which relative page addresses are put under. */
    public String getWebHost() {
        return ApiProfile.getInstance().getOnlineBankingBaseUrl();
    }
}
