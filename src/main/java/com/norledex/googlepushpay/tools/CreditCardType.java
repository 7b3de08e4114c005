/*
 * Card networks, each with a flag that decides whether OPC bytes get Base64-encoded and a token
 * service provider code. Names resolve to constants case-insensitively through the companion, and
 * anything unmatched falls back to DEFAULT.
 */
package com.norledex.googlepushpay.tools;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public enum CreditCardType {

    /**
     * VISA passes OPC bytes through unchanged and MASTERCARD encodes them. DEFAULT has provider
     * code -1.
     */
    VISA(false, 4),
    MASTERCARD(true, 3),
    DEFAULT(false, -1);

    @NotNull
    public static final CreditCardType.Companion Companion = new CreditCardType.Companion((DefaultConstructorMarker)null);
    private final boolean shouldEncodeOpc;
    private final int serviceProviderCode;

    private CreditCardType(boolean shouldEncodeOpc, int serviceProviderCode) {
        this.shouldEncodeOpc = shouldEncodeOpc;
        this.serviceProviderCode = serviceProviderCode;
    }

    @NotNull
    public final byte[] getEncodedOpc(@NotNull byte[] opcByteArray) {
        Intrinsics.checkNotNullParameter(opcByteArray, "opcByteArray");
        byte[] result;
        if (this.shouldEncodeOpc) {
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. For example, bytes {1,2,3}
            // encode to "AQID", which becomes four UTF-8 bytes.
            String encoded = Base64.encodeToString(opcByteArray, 2);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(opcByteArray, Base64.NO_WRAP)");
            byte[] encodedBytes = encoded.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(encodedBytes, "(this as java.lang.String).getBytes(charset)");
            result = encodedBytes;
        } else {
            // The caller's own array is returned, not a copy.
            result = opcByteArray;
        }

        return result;
    }

    public final int getTokenServiceProviderCode() {
        return this.serviceProviderCode;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        @NotNull
        public final CreditCardType fromName(@Nullable String name) {

            // The comparison ignores case, so "visa" and "Visa" both give VISA. A null name equals
            // no constant and ends at DEFAULT, and so does an unknown name such as "amex".
            for (CreditCardType type : CreditCardType.values()) {
                if (StringsKt.equals(type.name(), name, true))
                    return type;
            }

            return CreditCardType.DEFAULT;
        }
    }
}
