package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExceptionCatchingSource
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment
import com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic
import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModelFactory
import com.norledex.android.mobi.banking.chrometab.ChromeTabActivity
import com.norledex.android.mobi.banking.chrometab.UnauthenticatedChromeTabActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.selection.radio.RadioSelectionAppearanceModel
import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel
import com.norledex.component.selection.radio.RadioSelectionPresenter
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.tools.BurntToast
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import java.io.File
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import app.koin.DispatchingFunction1
import okio.buffer
import providers.DispatchingProvider
import suppliers.DispatchingFunction0
import kotlin.math.roundToInt
import kotlin.reflect.KType

/** Runs one of several no-argument actions on [target], picked by [kind]. */
public class DispatchedAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0..28 falls through to the last branch. Each branch casts target to the
     * type it expects, so a mismatched pair throws ClassCastException.
     */
    public override fun invoke(): Any? = when (kind) {
        0 -> navigateBackFromMarketingPreferences()
        1 -> confirmLinkAccountSlot()
        2 -> exitRewardsHub()
        3 -> readTimeSource()
        4 -> trackConsumerDrivenBankingSelected()
        5 -> closeOpenBanking()
        6 -> showOtvcRegisterPushError()
        7 -> showOtherNotificationChannels()
        8 -> sortDeliveryChannels()
        9 -> superBackPressedAutodepositSettings()
        10 -> dismissDynamicLimitsSheet()
        11 -> buildPolymorphicDescriptor()
        12 -> firstTypeClassifier()
        13 -> serialDescriptorHashCode()
        14 -> chromeTabUrl()
        15 -> unauthenticatedChromeTabUrl()
        16 -> hasTextOrExpanded()
        17 -> startNewCardSignOn()
        18 -> navigateToMyAccounts()
        19 -> errorMessage()
        20 -> createRadioSelectionPresenter()
        21 -> asyncImageRequest()
        22 -> decodeBitmap()
        23 -> file()
        24 -> isGicCertificatesTablet()
        25 -> isGicTransactionsTablet()
        26 -> isGicBottomSheetTablet()
        27 -> isGicSearchOptionsTablet()
        28 -> createMortgageRenewalViewModelFactory()
        else -> mortgageTransactionsParentFragment()
    }

    private fun navigateBackFromMarketingPreferences(): Any? {
        val t = target as MarketingPreferencesFragment
        // When this activity is the task root, finishing would leave no screen. Instead a launcher
        // action is chosen from the login state.
        if (t.requireActivity().isTaskRoot) {
            val action = if (t.sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.SETTINGS_USER"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            t.requireActivity().navigateLauncherAction(action)
        } else if (t.requireActivity().intent.getStringExtra("EXTRA_DEEP_LINK") == "com.norledex.mobi.android.MARKETING_PREFERENCES") {
            t.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        } else {
            t.requireActivity().finish()
        }
        return Unit
    }

    private fun confirmLinkAccountSlot(): Any? {
        (target as LinkAccountViewModel).onConfirmSlot()
        return Unit
    }

    private fun exitRewardsHub(): Any? {
        (target as RewardsHubFragment).exitToLauncher()
        return Unit
    }

    private fun readTimeSource(): Any? = (target as AbstractLongTimeSource).read()

    private fun trackConsumerDrivenBankingSelected(): Any? {
        (target as OpenBankingActivity).getAnalyticsTrackingManager().getSecurityHubPackage().trackConsumerDrivenBankingSelectedAction()
        return Unit
    }

    private fun closeOpenBanking(): Any? {
        (target as OpenBankingFragment).closeScreen()
        return Unit
    }

    private fun showOtvcRegisterPushError(): Any? {
        val t = target as OtvcRegisterPushFragment
        BurntToast.makeText(t.context, R.string.otvc_register_push_nickname_securityhub_toast_error, Toast.LENGTH_LONG).show()
        // When no activity is attached, the toast is still shown but nothing is finished.
        t.activity?.finish()
        return Unit
    }

    private fun showOtherNotificationChannels(): Any? {
        (target as OtvcValidationPushFragment).getViewModel().getShowingOtherNotificationChannels().postValue(true)
        return Unit
    }

    private fun sortDeliveryChannels(): Any? {
        val t = target as OtvcBaseValidationPresenter
        // sortedBy returns a new list, but its elements are the same objects as in the response,
        // so setPreferred changes the response too. An empty list makes first() throw
        // NoSuchElementException.
        val deliveryChannels = t.authenticationSource.getAuthenticationResponse().getDeliveryChannels().sortedBy { it.getType() }
        val resp = deliveryChannels.first()
        // Only the first channel after sorting is checked. Preferred is cleared only when that
        // channel is PUSH.
        if (resp.getType() == DeliveryChannelType.PUSH) {
            resp.setPreferred(false)
        }
        return deliveryChannels
    }

    private fun superBackPressedAutodepositSettings(): Any? {
        (target as RallarenAutodepositSettingsActivity).superOnBackPressed()
        return Unit
    }

    private fun dismissDynamicLimitsSheet(): Any? {
        val t = target as DynamicLimitsBottomSheetFragment
        // The sheet is dismissed first, then the error dialog callback runs, then the close
        // callback.
        t.dismiss()
        t.onErrorDialogDismiss.invoke()
        t.onBottomSheetClose.invoke()
        return Unit
    }

    private fun buildPolymorphicDescriptor(): Any? {
        val t = target as PolymorphicSerializer<*>
        // withContext ties the descriptor to the serializer's base class.
        return buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, builder = DispatchingFunction1(t, 17)).withContext(t.baseClass)
    }

    /**
     * An empty list throws IndexOutOfBoundsException.
     */
    private fun firstTypeClassifier(): Any? = ((target as ArrayList<*>)[0] as KType).classifier

    private fun serialDescriptorHashCode(): Any? {
        val t = target as SerialDescriptorImpl
        return t.hashCodeImpl(t.typeParameterDescriptors)
    }

    /**
     * A missing extra gives an empty string, never null.
     */
    private fun chromeTabUrl(): Any? = (target as ChromeTabActivity).intent.getStringExtra("ChromeTabActivity.EXTRA_URL") ?: ""

    /**
     * This reads the same extra key as the authenticated chrome tab.
     */
    private fun unauthenticatedChromeTabUrl(): Any? = (target as UnauthenticatedChromeTabActivity).intent.getStringExtra("ChromeTabActivity.EXTRA_URL") ?: ""

    // True when the field holds text or is expanded.
    private fun hasTextOrExpanded(): Any? {
        val t = target as CollapsibleTextFieldBindingModel
        // Null or empty text counts as no text, and a null expanded value counts as collapsed.
        val value = t.text.getValue() as CharSequence?
        return !((value == null || value.length <= 0) && t.expanded.getValue() != true)
    }

    private fun startNewCardSignOn(): Any? {
        val t = target as SignOnSwitchCardBottomSheet
        // An empty CardProfile clears any saved card selection.
        t.getViewModel().setSelectedSavedCardProfile(CardProfile())
        // With no saved cards the sheet is dismissed. Otherwise it stays open in the new card
        // form.
        if (t.getViewModel().getSavedCardProfiles().isEmpty()) {
            t.getViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS)
            t.dismiss()
        } else {
            t.getViewModel().getSignOnFormTypeLiveData().setValue(SignOnFormFragment.FormType.NEW_CARD)
        }
        (t.getContentBinding().savedCardsListView.adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
        return Unit
    }

    private fun navigateToMyAccounts(): Any? {
        (target as FrameworkActivity).navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        return Unit
    }

    private fun errorMessage(): Any? {
        val t = target as ErrorDialogFragment
        // The generic error text is used when there are no arguments or they hold no "message".
        return t.arguments?.getString("message") ?: t.requireContext().getString(com.norledex.android.mobi.banking.R.string.error_text)
    }

    private fun createRadioSelectionPresenter(): Any? {
        val t = target as RadioSelectionComponentBindingModel
        // A null value in any of these fields throws. Number accepts any numeric type, and toInt()
        // drops a fraction.
        val selected = t.selected.getValue() as Boolean
        val primaryColor = (t.primaryColor.getValue() as Number).toInt()
        val primaryPressedColor = (t.primaryPressedColor.getValue() as Number).toInt()
        val primaryTextColor = (t.primaryTextColor.getValue() as Number).toInt()
        val primaryStrokeColor = (t.primaryStrokeColor.getValue() as Number).toInt()
        val secondaryColor = (t.secondaryColor.getValue() as Number).toInt()
        val secondaryPressedColor = (t.secondaryPressedColor.getValue() as Number).toInt()
        val secondaryTextColor = (t.secondaryTextColor.getValue() as Number).toInt()
        val secondaryStrokeColor = (t.secondaryStrokeColor.getValue() as Number).toInt()
        return RadioSelectionPresenter(selected, RadioSelectionAppearanceModel(primaryColor, primaryPressedColor, primaryTextColor, primaryStrokeColor), RadioSelectionAppearanceModel(secondaryColor, secondaryPressedColor, secondaryTextColor, secondaryStrokeColor))
    }

    private fun asyncImageRequest(): Any? = (target as AsyncImagePainter).request

    private fun decodeBitmap(): Any? {
        val options = BitmapFactory.Options()
        val t = target as BitmapFactoryDecoder
        val source = t.source
        val exceptionCapturingSource = ExceptionCatchingSource(source.source())
        val bufferedSource = exceptionCapturingSource.buffer()
        // First pass reads only the bounds and MIME type.
        options.inJustDecodeBounds = true
        // peek() reads the bounds without consuming the buffer, so the full decode below still
        // starts at the first byte.
        BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
        // ExceptionCatchingSource keeps read errors instead of letting BitmapFactory see them, so
        // each read is followed by a rethrow.
        exceptionCapturingSource.exception?.let { throw it }
        options.inJustDecodeBounds = false
        // This needs outMimeType from the bounds pass, so it must run after that pass.
        val exifData = ExifUtils.getExifData(options.outMimeType, bufferedSource, t.exifOrientationPolicy)
        exceptionCapturingSource.exception?.let { throw it }
        options.inMutable = false
        t.options.colorSpace?.let { options.inPreferredColorSpace = it }
        options.inPremultiplied = t.options.premultipliedAlpha
        var config = t.options.config
        if (exifData.isFlipped || exifData.isRotated) {
            // Use a software config when the bitmap has to be flipped or rotated.
            config = config.toSoftware()
        }
        // RGB_565 is used only for JPEG, which has no alpha channel, and only when ARGB_8888 was
        // the choice.
        if (t.options.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // An RGBA_F16 source stays RGBA_F16 unless a HARDWARE config was asked for. Otherwise the
        // chosen config applies.
        options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
        val metadata = source.metadata
        // A resource at original size is left to BitmapFactory's own density scaling. Resource
        // density 160 on a 480 dpi display gives three times the width and height.
        if (metadata is ResourceMetadata && t.options.size.isOriginal) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = t.options.context.resources.displayMetrics.densityDpi
        } else if (options.outWidth > 0 && options.outHeight > 0) {
            // When the EXIF orientation swaps the axes, the target is matched against the
            // dimensions as displayed, not as stored.
            val originalWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
            val originalHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
            val dstWidth = if (t.options.size.isOriginal) originalWidth else t.options.size.width.toPx(t.options.scale)
            val dstHeight = if (t.options.size.isOriginal) originalHeight else t.options.size.height.toPx(t.options.scale)
            options.inSampleSize = DecodeUtils.calculateInSampleSize(
                srcWidth = originalWidth,
                srcHeight = originalHeight,
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scale = t.options.scale,
            )
            // The multiplier is computed on the already subsampled size, so it only covers what
            // inSampleSize could not reach.
            var scale = DecodeUtils.computeSizeMultiplier(
                srcWidth = originalWidth / options.inSampleSize.toDouble(),
                srcHeight = originalHeight / options.inSampleSize.toDouble(),
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scale = t.options.scale,
            )
            // With inexact sizes allowed, the image is never enlarged, only shrunk.
            if (t.options.allowInexactSize) {
                scale = scale.coerceAtMost(1.0)
            }
            val isScaled = scale != 1.0
            options.inScaled = isScaled
            if (isScaled) {
                // The density ratio applies the remaining scale factor.
                if (scale > 1) {
                    // Int.MAX_VALUE keeps the integer ratio as precise as possible. With scale
                    // 2.0, inDensity is about 1073741824 and inTargetDensity is Int.MAX_VALUE, a
                    // ratio of 2.
                    options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    // With scale 0.5, inTargetDensity is about 1073741824 against Int.MAX_VALUE, a
                    // ratio of 0.5.
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                }
            }
        } else {
            // Unknown bounds mean the image is decoded at full size with no scaling.
            options.inSampleSize = 1
            options.inScaled = false
        }
        // use() closes the source even when decoding throws.
        var bitmap: Bitmap? = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
        exceptionCapturingSource.exception?.let { throw it }
        if (bitmap == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. " +
            "Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) " +
            "as it's not encoded as a valid image format.")
        }
        // Setting the display density here keeps the drawable from being rescaled again when it is
        // drawn.
        bitmap.density = t.options.context.resources.displayMetrics.densityDpi
        // Flip and rotation are applied after decoding, on the final bitmap.
        bitmap = ExifUtils.reverseTransformations(bitmap, exifData)
        return DecodeResult(
            drawable = BitmapDrawable(t.options.context.resources, bitmap),
            isSampled = options.inSampleSize > 1 || options.inScaled,
        )
    }

    /**
     * The target is returned unchanged. The cast only checks its type.
     */
    private fun file(): Any? = target as File

    private fun isGicCertificatesTablet(): Any? {
        val context = (target as AccountDetailsGicCertificatesFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicTransactionsTablet(): Any? {
        val context = (target as AccountDetailsGicTransactionsFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicBottomSheetTablet(): Any? {
        val context = (target as BottomSheetFragmentGic).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicSearchOptionsTablet(): Any? {
        val context = (target as SearchOptionsGicFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun createMortgageRenewalViewModelFactory(): Any? {
        val t = target as AccountDetailsMortgageRenewalFragment
        // Both navigation arguments come from the same lazy value, so they come from one args
        // instance.
        return AccountDetailsMortgageRenewalViewModelFactory(t.navArgsLazy.getValue().getMortgageStatus(), t.navArgsLazy.getValue().getMortgageProduct(), DispatchingFunction0(23), DispatchingProvider(20), DispatchingProvider(21))
    }

    private fun mortgageTransactionsParentFragment(): Any? {
        // requireParentFragment() throws IllegalStateException when the fragment is not nested in
        // another fragment.
        val parentFragment = (target as AccountDetailsMortgageTransactionsFragment).requireParentFragment()
        return parentFragment
    }
}
