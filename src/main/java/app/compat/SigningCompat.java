/*
 * Thin static wrappers, each marked @DoNotInline, that pass straight through to one platform
 * signing query. They cover the content signers and certificate history of a SigningInfo, whether
 * it has several signers, a package's long version code, and whether a package holds a given
 * certificate.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SigningCompat {
    @DoNotInline
    @Nullable
    public static Signature[] apkContentSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    @DoNotInline
    public static long longVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    @DoNotInline
    @Nullable
    public static Signature[] signingCertificateHistory(@NonNull SigningInfo info) {
        return info.getSigningCertificateHistory();
    }

    @DoNotInline
    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    @DoNotInline
    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int i) {
        // The int i is passed on unchanged as the certificate-type argument of
        // PackageManager.hasSigningCertificate.
        return packageManager.hasSigningCertificate(packageName, certificate, i);
    }
}
