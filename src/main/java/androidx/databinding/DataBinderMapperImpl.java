package androidx.databinding;

/**
 * The app's merged mapper, found by DataBindingUtil: the data-binding runtime's own adapters, then
 * each module's mapper. Module mappers are added by package name and loaded when a lookup first
 * needs them, so a module whose mapper is absent is skipped rather than breaking the
 * others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.norledex.googlepushpay.DataBinderMapperImpl());
    addMapper("com.norledex.accounts");
    addMapper("com.norledex.accountstiers.ui");
    addMapper("com.norledex.analytics");
    addMapper("com.norledex.android.mobi.banking");
    addMapper("com.norledex.app");
    addMapper("com.norledex.biometric");
    addMapper("com.norledex.cdi");
    addMapper("com.norledex.chat");
    addMapper("com.norledex.chatbot");
    addMapper("com.norledex.connect");
    addMapper("com.norledex.core");
    addMapper("com.norledex.ebanking");
    addMapper("com.norledex.edeposit");
    addMapper("com.norledex.forex");
    addMapper("com.norledex.framework");
    addMapper("com.norledex.framework.services");
    addMapper("com.norledex.framework.ui");
    addMapper("com.norledex.libraries");
    addMapper("com.norledex.models");
    addMapper("com.norledex.offers");
    addMapper("com.norledex.openbanking");
    addMapper("com.norledex.otvc");
    addMapper("com.norledex.password");
    addMapper("com.norledex.profile");
    addMapper("com.norledex.rallaren");
    addMapper("com.norledex.signon");
    addMapper("com.norledex.stories");
    addMapper("com.norledex.supporthub");
    addMapper("com.norledex.threeds");
    addMapper("com.norledex.tools");
    addMapper("com.norledex.ui");
    addMapper("com.norledex.upcomingtransactions");
    addMapper("com.norledex.welcome");
  }
}
