/*
 * Holds the sign-on screen's state: the carousel content and its download bookkeeping, the saved
 * card profiles and the selected one, and the login credentials being assembled. Carousel updates
 * go through setCarouselItems, which publishes to both a LiveData and a StateFlow. Credentials are
 * filled by setupCredentials and one of the Tmx setup methods, and resetLoginValues clears the
 * card number and password.
 */
package com.norledex.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.types.BiometricType
import com.norledex.tools.basic.StringUtils
import com.norledex.welcome.fragment.SignOnFormFragment
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SignOnScreenFragmentViewModel : ViewModel() {
    /**
     * carouselSize is the expected item count, and imageDownloadAttempts counts calls to
     * incrementImageDownloadAttempts; setCarouselItems compares both against carouselSize to
     * decide when to sort.
     */
    var carouselSize: Int = 0
    var imageDownloadAttempts: Int = 0
    var isBiometricPromptOn: Boolean = false
    var rememberCard: Boolean = false
    var freshInstall: Boolean = false
    var signOnFormTypeLiveData: MutableLiveData<SignOnFormFragment.FormType> = MutableLiveData()
    var savedCardProfiles: List<CardProfile> = LinkedList()
    /**
     * Starts as an empty CardProfile, so the fingerprint check and the hashed-card read work
     * before any profile is selected.
     */
    var selectedSavedCardProfile: CardProfile = CardProfile()

    var previousSelectedCard = ""

    var carouselItems: MutableLiveData<ArrayList<LoginCarouselContent>> = MutableLiveData()
    var carouselWithImagesList = ArrayList<LoginCarouselContent>()
    val showForexRates = MutableLiveData<Boolean>().default(false)
    var credentials : LoginCredentials = LoginCredentials()

    /**
     * StateFlow defined to send updates to the UI when the Carousel Items have been set
     */
    private val carouselFlow = MutableStateFlow(ArrayList<LoginCarouselContent>())
    val carouselStateFlow: StateFlow<ArrayList<LoginCarouselContent>> = carouselFlow

    /**
     * Function invoked whenever the entered card number needs to be cleared
     */
    var clearCardNumber: () -> Unit = {}

    /**
     * Function invoked whenever the entered password needs to be cleared
     */
    var clearPassword: () -> Unit = {}

    /**
     * Used to set the Carousel Images
     * @param carouselContents carousel images list
     */
    fun setCarouselItems(carouselContents: ArrayList<LoginCarouselContent>) {
        // if image set or images are constantly failing > sort them (No point in sorting if the carousel is still fetching)
        if (carouselContents.size == carouselSize || imageDownloadAttempts == carouselSize) {
            // Sorts in place with the items' own compareTo, so the caller's list is reordered too.
            // With carouselSize 5, four items and four attempts, the list stays unsorted; once it
            // holds five items or five attempts are counted, it is sorted.
            carouselContents.sortWith { obj, rhs -> obj.compareTo(rhs) }
        }

        // The copy goes to the StateFlow, so the list held by the LiveData is a different object
        // from the one cleared on the next call.
        val newList = ArrayList<LoginCarouselContent>().apply {
            addAll(carouselContents)
        }

        // Emptying the old value first makes it unequal to the new copy unless the copy is also
        // empty, so StateFlow's equality-based conflation still emits when the contents repeat.
        carouselFlow.value.clear()
        carouselFlow.value = newList
        carouselItems.value = carouselContents
    }

    val carouselItemsArrayList: ArrayList<LoginCarouselContent>?
        get() {
            return carouselItems.value
        }

    val carouselItemsLiveData: LiveData<ArrayList<LoginCarouselContent>>
        get() {
            // Replaces a null value with an empty list so observers always receive a list; like
            // any setValue, this must run on the main thread.
            if (carouselItems.value == null) {
                carouselItems.value = ArrayList()
            }
            return carouselItems
        }

    val isFingerPrintSavedForSelectedCard: Boolean
        get() = selectedSavedCardProfile.preferences.isUsesFingerprint

    fun incrementImageDownloadAttempts() {
        imageDownloadAttempts++
    }

    /**
     * Returns the carousel bookkeeping to zero so the next load starts afresh; the StateFlow keeps
     * its last list.
     */
    fun resetCarouselValues() {
        carouselItems.value = ArrayList()
        imageDownloadAttempts = 0
        carouselSize = 0
        carouselWithImagesList = ArrayList()
    }

    /**
     * Sets the value at once, so the LiveData holds it before any observer attaches, and returns
     * the same object for chaining in a property initializer.
     */
    fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> {
        this.value = initialValue
        return this
    }

    fun resetLoginValues() {
        credentials.cardNumber = ""
        credentials.password = ""
    }

    fun setupCredentials(cardNumber: String, password: String, encrypted: Boolean) {
        credentials.cardNumber = StringUtils.removeSpacesFromString(cardNumber)
        credentials.password = password
        credentials.hashed = encrypted
        // When encrypted, the typed number is replaced by the saved profile's hashed card.
        if (encrypted) {
            credentials.cardNumber = selectedSavedCardProfile.hashedCard
        }
    }

    /**
     * The two Tmx setup methods differ only in which METRIX page id they record, login or
     * verify-me sign-on; both overwrite any earlier biometric type and session id, nulls included.
     */
    fun setupTmxConfiguration(sessionId: String?, biometricType : BiometricType?) {
        credentials.biometricType = biometricType
        credentials.profilingId = sessionId
        credentials.pageId = METRIX.getLoginPageId()
    }

    fun setupTmxConfigurationForVerifyMe(sessionId: String?, biometricType : BiometricType?) {
        credentials.biometricType = biometricType
        credentials.profilingId = sessionId
        credentials.pageId = METRIX.getVerifyMeSignOnPageId()
    }
}
