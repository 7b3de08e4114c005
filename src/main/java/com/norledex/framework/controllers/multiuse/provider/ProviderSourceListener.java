package com.norledex.framework.controllers.multiuse.provider;

/**
 * Implemented by the host (parent fragment or activity) that supplies a pager's source.
 */
public interface ProviderSourceListener<S extends PagerProviderSource> {

    S createPagerAdapterProviderSource();
}
