package com.norledex.app.modules.systemaccess.settings.contactinformation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callbacks.DispatchingObserver
import com.norledex.app.databinding.FragmentSecurityhubVerificationContactInformationBinding
import com.norledex.cdi.models.MyProfileDetailsViewModel
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones

/**
 * The security hub's verification contact information: the phone numbers and e-mail address the
 * verification codes go to, shown from the profile's active customer and edited in place. Saving
 * puts the edited customer back as the active one and returns to the previous screen, whose flow
 * submits it.
 */
class EditVerificationContactInformationFragment : Fragment() {

    val viewModel by activityViewModels<MyProfileDetailsViewModel>()

    lateinit var contentBinding: FragmentSecurityhubVerificationContactInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentSecurityhubVerificationContactInformationBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each customer change binds the fields again from the view model.
        viewModel.activeCustomer.observe(viewLifecycleOwner, DispatchingObserver(this, 1))
        contentBinding.saveButton.setOnClickListener {
            viewModel.setActiveCustomer(editedCustomer())
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** A copy of the active customer with the typed numbers and address; a blank field clears it. */
    private fun editedCustomer(): Customer {
        val customer = viewModel.activeCustomer.value?.let { Customer(it) } ?: Customer()
        val phones = customer.phones?.let { CustomerPhones(it) } ?: CustomerPhones()
        phones.mobilePhone = phoneWithNumber(phones.mobilePhone, contentBinding.mobilePhone.text.toString())
        phones.homePhone = phoneWithNumber(phones.homePhone, contentBinding.homePhone.text.toString())
        phones.workPhone = phoneWithNumber(phones.workPhone, contentBinding.workPhone.text.toString())
        customer.phones = phones
        val email = contentBinding.emailAddress.text.toString().trim()
        if (email.isNotEmpty() || customer.emailAddress != null) {
            customer.emailAddress = email.ifEmpty { null }
        }
        return customer
    }

    private fun phoneWithNumber(phone: CustomerPhone?, typed: String): CustomerPhone? {
        val number = typed.filter { it.isDigit() }
        if (number.isEmpty()) return null
        if (phone?.phoneNumber == number) return phone
        // A changed number keeps the extension but no longer has its old formatting.
        return CustomerPhone(number, phone?.extension)
    }
}
