package com.norledex.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norledex.forex.visafx.VisaRateConverterRules
import com.norledex.forex.visafx.models.FxCountry
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.R
import com.norledex.welcome.databinding.FragmentForexRatesBinding
import com.norledex.welcome.viewmodel.ForexRatesFragmentViewModel

/**
 * The foreign exchange card of the sign-on screen, shown when the device is outside Canada: the
 * country's currency and its Visa rate into Canadian dollars (when the rates are known), and
 * what tapping the card does, both from the welcome activity's [ForexRatesFragmentViewModel].
 */
class ForexRatesFragment : Fragment() {

    private var binding: FragmentForexRatesBinding? = null

    private lateinit var viewModel: ForexRatesFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForexRatesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the activity, which sets the country once location finds it.
        viewModel = ViewModelProviders.of(requireActivity())[ForexRatesFragmentViewModel::class.java]
        viewModel.fxCountryLiveData.observe(viewLifecycleOwner) { showCountry(it) }
        viewModel.fxConversionClickListenerLiveData.observe(viewLifecycleOwner) { listener ->
            view.setOnClickListener(listener)
        }
    }

    override fun onResume() {
        super.onResume()
        // The rates may have arrived while the card was hidden.
        showCountry(viewModel.fxCountryLiveData.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showCountry(country: FxCountry?) {
        val binding = binding ?: return
        binding.forexRatesTitle.text = country?.let { getString(R.string.welcome_forex_rates_title, it.countryName) }
            ?: getString(R.string.welcome_forex_rates_title_default)
        val rate = country?.let { VisaRateConverterRules.getInstance().getConversionRate(it) }
        binding.forexRatesRate.text = if (country != null && rate != null) {
            getString(
                R.string.welcome_forex_rates_rate,
                country.currencyCode,
                VisaRateConverterRules.getInstance().formatCurrency(rate.rate).toString()
            )
        } else {
            getString(R.string.welcome_forex_rates_unavailable)
        }
    }
}
