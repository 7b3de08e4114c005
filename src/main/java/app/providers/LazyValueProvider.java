/*
 * Maps a fixed index to a value that is built when invoke is called: a list serializer for a
 * kotlinx.serialization model, a threshold operator serializer, an analytics tracking object, the
 * result of a resource function, or Unit. The index is set at construction, so one instance always
 * yields the same kind of value. Nothing is stored between calls, so a caller that needs one
 * shared value must keep the first result itself.
 */
package app.providers;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking;
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTrackingKt;
import com.norledex.services.api.accounts.models.Category;
import com.norledex.services.api.mirator.models.MonthlyAvgDIBalance;
import com.norledex.services.api.mirator.models.SmartClientTier;
import com.norledex.services.api.mirator.models.ThresholdDetails;
import com.norledex.services.api.mirator.models.ThresholdOperator;
import com.norledex.services.api.mirator.models.TierProgress;
import com.norledex.services.api.mirator.models.UserMiraTorData;
import com.norledex.services.api.installmentpayments.models.CreateInstallmentPaymentRequestApiData;
import com.norledex.services.api.installmentpayments.models.EligibleTransaction;
import com.norledex.services.api.installmentpayments.models.InstallmentPayment;
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsAllEligibleTransactionsApiData;
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsApiData;
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsEligibleTransactionsApiData;
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsPlanApiData;
import com.norledex.services.api.installmentpayments.models.InstallmentPaymentsTermsApiData;
import com.norledex.services.api.installmentpayments.models.TermsData;
import com.norledex.services.ebclient.models.ProblemApiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceReaderKt;
import org.jetbrains.compose.resources.ResourceReader_androidKt$getPlatformResourceReader$1;
import org.jetbrains.compose.resources.StringArrayResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Supplies a lazily created value (mostly serializers and resource readers), selected by index.
 */
public final class LazyValueProvider implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value,
     * negatives included, goes to the default and gives Unit.
     */
    public final int index;

    /**
     * Any int is accepted here; an out-of-range index only shows up as a Unit result from invoke.
     */
    public LazyValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each case assigns result once and then breaks, so one call builds exactly one value and
        // no case falls through.
        switch (this.index) {
            case 0:
                Category.Companion companion = Category.Companion;
                // ArrayListSerializer lifts an element serializer to one for lists; here the
                // elements are strings, so under the JSON format the result handles an array such
                // as ["a","b"].
                result = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 1:
                ThresholdDetails.Companion companion2 = ThresholdDetails.Companion;
                // Cases 1 and 2 both yield a serializer for ThresholdOperator, but through
                // different entry points: the companion's serializer() here and createSerializer()
                // in case 2.
                result = ThresholdOperator.Companion.serializer();
                break;
            case 2:
                result = ThresholdOperator.createSerializer();
                break;
            case 3:
                TierProgress.Companion companion3 = TierProgress.Companion;
                // Cases 3, 4 and 7 to 13 share one pattern: each call builds a new
                // ArrayListSerializer around the element model's $serializer instance.
                result = new ArrayListSerializer(MonthlyAvgDIBalance.$serializer.INSTANCE);
                break;
            case 4:
                UserMiraTorData.Companion companion4 = UserMiraTorData.Companion;
                result = new ArrayListSerializer(SmartClientTier.$serializer.INSTANCE);
                break;
            case 5:
                // Cases 5 and 6 build nothing and return Unit, the same result as the default
                // branch.
                result = Unit.INSTANCE;
                break;
            case 6:
                result = Unit.INSTANCE;
                break;
            case 7:
                CreateInstallmentPaymentRequestApiData.Companion companion5 = CreateInstallmentPaymentRequestApiData.Companion;
                result = new ArrayListSerializer(TermsData.$serializer.INSTANCE);
                break;
            case 8:
                InstallmentPaymentsAllEligibleTransactionsApiData.Companion companion6 = InstallmentPaymentsAllEligibleTransactionsApiData.Companion;
                result = new ArrayListSerializer(EligibleTransaction.$serializer.INSTANCE);
                break;
            case 9:
                InstallmentPaymentsApiData.Companion companion7 = InstallmentPaymentsApiData.Companion;
                // Cases 7, 9 and 13 all give a list serializer over TermsData, and cases 8 and 10
                // one over EligibleTransaction, so the element type decides the format, not the
                // index.
                result = new ArrayListSerializer(TermsData.$serializer.INSTANCE);
                break;
            case 10:
                InstallmentPaymentsEligibleTransactionsApiData.Companion companion8 = InstallmentPaymentsEligibleTransactionsApiData.Companion;
                result = new ArrayListSerializer(EligibleTransaction.$serializer.INSTANCE);
                break;
            case 11:
                InstallmentPaymentsPlanApiData.Companion companion9 = InstallmentPaymentsPlanApiData.Companion;
                result = new ArrayListSerializer(InstallmentPayment.$serializer.INSTANCE);
                break;
            case 12:
                InstallmentPaymentsPlanApiData.Companion companion10 = InstallmentPaymentsPlanApiData.Companion;
                // Case 11 and this case sit under the same model, but this list holds
                // ProblemApiData elements instead of InstallmentPayment.
                result = new ArrayListSerializer(ProblemApiData.$serializer.INSTANCE);
                break;
            case 13:
                InstallmentPaymentsTermsApiData.Companion companion11 = InstallmentPaymentsTermsApiData.Companion;
                result = new ArrayListSerializer(TermsData.$serializer.INSTANCE);
                break;
            case 14:
                ProvidableCompositionLocal compositionLocal = ManageDebitAnalyticsTrackingKt.LocalManageDebitAnalyticsTracking;
                // Each call builds a new ManageDebitAnalyticsTracking, so two calls give two
                // separate objects.
                result = new ManageDebitAnalyticsTracking(null, 1, null);
                break;
            case 15:
                // Indices 15 to 28 return whatever the resource functions give back, with no
                // wrapping or checks.
                result = ImageResourcesKt.b();
                break;
            case 16:
                result = ImageResourcesKt.d();
                break;
            case 17:
                result = ImageResourcesKt.c();
                break;
            case 18:
                result = ImageResourcesKt.e();
                break;
            case 19:
                result = ImageResourcesKt.a();
                break;
            case 20:
                result = ImageResourcesKt.f();
                break;
            case 21:
                result = PluralStringResourcesKt.b();
                break;
            case 22:
                result = PluralStringResourcesKt.a();
                break;
            case 23:
                result = ResourceEnvironmentKt.b();
                break;
            case 24:
                result = ResourceReaderKt.a();
                break;
            case 25:
                result = ResourceReader_androidKt$getPlatformResourceReader$1.a();
                break;
            case 26:
                result = StringArrayResourcesKt.a();
                break;
            case 27:
                result = StringResourcesKt.a();
                break;
            case 28:
                result = StringResourcesKt.b();
                break;
            // Any index outside 0 to 28 ends here and returns Unit instead of throwing.
            default:
                result = Unit.INSTANCE;
                break;
        }
        // The result is typed as Object, so the caller must know which type its index yields and
        // cast to it.
        return result;
    }
}
