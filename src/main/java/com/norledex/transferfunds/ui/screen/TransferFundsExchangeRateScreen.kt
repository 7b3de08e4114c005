/*
 * Shows the exchange-rate confirmation for a funds transfer: the rate in both directions, a
 * countdown of how long that rate stays available, the amounts withdrawn and credited, and the
 * transfer buttons below. The composable takes an optional CurrencyRate and formats its fields
 * through CurrencyUtils, using empty text or 0.0 when the rate is null. A saved seconds count and
 * two Calendars drive a once-per-second loop in a LaunchedEffect. When the countdown runs out, an
 * expired flag pauses the loop and shows an AlertDialog, and the timer restarts at 30:00. A brand
 * check chooses between two sets of labels, tints and currency-code fields, and isEmbedded decides
 * whether the back arrow and the weight modifier appear.
 */
package com.norledex.transferfunds.ui.screen

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSecureSysLightColorSurfaceDefault
import com.norledex.theme.getSecureSysLightColorSurfaceTextSecondary
import com.norledex.theme.getStyles
import com.norledex.theme.getText
import com.norledex.theme.getTextDark
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * A null rate is allowed, and label overrides the header title. The back arrow and the buttons'
 * callback both call cancelAction. isEmbedded hides the back arrow and drops the weight modifiers,
 * so the content sizes to itself.
 */
@Composable
fun TransferFundsExchangeRateScreen(
    viewModel: TransferFundsViewModel,
    rate: CurrencyRate?,
    label: String?,
    cancelAction: () -> Unit,
    isEmbedded: Boolean
) {
    // Case-insensitive match of the configured brand name. True selects the brand's own
    // currency-code fields, grey or secondary tints and mixed-case labels; false selects the
    // account codes and uppercase labels.
    val currentBrand = SERVICES.getConfig().getBrandName().equals("cibc", true)

    // Saved across recreation, so an open expiry dialog survives it. While this is true, the loop
    // stops counting down.
    var exchangeRateIsExpired by rememberSaveable { mutableStateOf(false) }
    val tracking = localTransferFundsAnalytics.current

    // Only the minute and second of this Calendar matter, because getTime formats "mm:ss". The
    // countdown starts at 30:00, whatever the wall-clock time, and resumes from the saved remaining
    // seconds after a restore.
    val secondsLeft = rememberSaveable { mutableStateOf(30 * 60) }
    // Example: 1800 saved seconds set this to minute 30, second 0 of the current hour, and 75
    // seconds set it to 01:15. Hour and date keep their wall-clock values, which normally places
    // it in the same hour as topOfTheHour.
    val currentMinute: Calendar = Calendar.getInstance()
    currentMinute.set(Calendar.MINUTE, secondsLeft.value / 60)
    currentMinute.set(Calendar.SECOND, secondsLeft.value % 60)

    // Start of the current hour. The countdown counts as run out once currentMinute drops before
    // this instant, at the latest when 00:00 rolls back to 59:59 of the previous hour.
    val topOfTheHour: Calendar = Calendar.getInstance()
    topOfTheHour.set(Calendar.MINUTE, 0)
    topOfTheHour.set(Calendar.SECOND, 0)

    // Seeded only on first composition. After that, only the loop below writes it, from the
    // Calendar instance the effect captured when it launched.
    val timerShow = rememberSaveable { mutableStateOf(getTime(currentMinute)) }

    var labelCurrentExchangeRate = stringResource(R.string.confirmation_label_exchange_rate)
    val labelAvailableTime = stringResource(R.string.exchange_rate_bottom_sheet_label_rate_available)
    val labelExchangeRateMessage = stringResource(R.string.exchange_rate_popup_message)
    var labelAmountWithdrawn = stringResource(R.string.confirmation_label_amount_withdrawn)
    var labelAmountCredited = stringResource(R.string.confirmation_label_amount_credited)

    // The non-brand path swaps the heading for the "current exchange rate" string and uppercases
    // all three labels.
    if (!currentBrand) {
        labelCurrentExchangeRate =
            stringResource(R.string.confirmation_label_current_exchange_rate).uppercase(Locale.ROOT)
        labelAmountWithdrawn = labelAmountWithdrawn.uppercase()
        labelAmountCredited = labelAmountCredited.uppercase()
    }

    //Run this code only once at a time
    LaunchedEffect(Unit) {
        // Reports the screen view once each time this effect launches, before the first tick.
        tracking.trackTransferFundsState(
            "transfers>new",
            "exchange-rate",
        )
        // Runs until the effect is cancelled when the screen leaves composition; the delay call is
        // the suspension point where that cancellation takes hold.
        while (true) {
            delay(1000L)
            // Counts down only while no expiry dialog is shown, so the timer stays at the value it
            // was reset to until the dialog is dismissed. Example: 30:00 becomes 29:59, and
            // secondsLeft becomes 1799.
            if (exchangeRateIsExpired.not()) {
                currentMinute.add(Calendar.SECOND, -1)
                timerShow.value = getTime(currentMinute)
                // Keeping the saved count in step lets a recreated screen rebuild currentMinute
                // from it instead of starting again at 30:00.
                secondsLeft.value = currentMinute.get(Calendar.MINUTE) * 60 + currentMinute.get(Calendar.SECOND)
            }
            // Checked every second, even while expired. After the reset below the time reads 30:00
            // again, so this stays false until the next run-out.
            if (currentMinute.time < topOfTheHour.time) {
                exchangeRateIsExpired = true
                //If it is necessary to calculate the next hour in two or more hour +1 show 30:00
                // and calculate what is the next hour
                currentMinute.add(Calendar.HOUR, 1)
                // Adding one hour to 59:59 of the previous hour lands back in topOfTheHour's hour.
                // Setting minute 30 and second 0 then starts a fresh 30:00 window (secondsLeft
                // 1800), which the same comparison can expire again.
                currentMinute.set(Calendar.MINUTE, 30)
                currentMinute.set(Calendar.SECOND, 0)
                timerShow.value = getTime(currentMinute)
                secondsLeft.value = currentMinute.get(Calendar.MINUTE) * 60 + currentMinute.get(Calendar.SECOND)
            }
        }
    }

    // Tapping outside the dialog and pressing its button both clear the flag, which resumes the
    // countdown from the 30:00 it was reset to.
    if (exchangeRateIsExpired) {
        AlertDialog(
            onDismissRequest = {
                exchangeRateIsExpired = false
            },
            buttons = {
                AlertDialogButtonsExchangeRateExpired {
                    exchangeRateIsExpired = false
                }
            },
            modifier = Modifier.fillMaxWidth(),
            title = {
                AlertDialogTitleExchangeRateExpired()
            },
            text = {
                AlertDialogContentExchangeRateExpired(tracking)
            },
            shape = RectangleShape
        )
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrolling body that also holds the buttons. When not embedded, the weight lets it fill
        // the height of the outer Column.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .then(if (!isEmbedded) Modifier.weight(1f) else Modifier),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getSecureSysLightColorSurfaceDefault())
                    .padding(MaterialTheme.spacing.generic.sizeRef12),
                contentAlignment = Alignment.TopStart
            ) {
                // Shown only when not embedded; tapping it calls cancelAction.
                if (!isEmbedded) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = stringResource(com.norledex.composeui.R.string.accessibility_button_go_back),
                        modifier = Modifier.clickable { cancelAction() },
                        tint = if (currentBrand)
                            Color.Gray
                        else
                            BankingTheme.colors.primary,
                    )
                }
                // Uses the exchange-rate label when the caller passes no label.
                Text(
                    text = label
                        ?: stringResource(id = R.string.confirmation_label_exchange_rate),
                    color = if (currentBrand)
                        getSecureSysLightColorSurfaceTextSecondary()
                    else
                        getText(),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Column(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef12
                ),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10)
                ) {
                    Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4))
                    Text(
                        text = labelCurrentExchangeRate,
                        style = MaterialTheme.getStyles().labelText
                    )
                    // The brand path labels the rate with the rate's selected and counter currency
                    // codes, the other path with the two account currency codes. Both are null
                    // when rate is null.
                    val fromCurrency =
                        if (currentBrand) {
                            rate?.selectedCurrencyCode
                        } else {
                            rate?.fromAccountCurrencyCode
                        }
                    val toCurrency = if (currentBrand) {
                        rate?.counterCurrencyCode
                    } else {
                        rate?.toAccountCurrencyCode
                    }
                    // Formats exchangeRate with fromCurrency then toCurrency, turns the returned
                    // HTML into plain text and replaces any leftover literal &nbsp; with a space.
                    // A null rate gives an empty line.
                    val primaryExchangeRate =
                        if (rate == null) "" else Html.fromHtml(
                            CurrencyUtils.formatExchangeRate(
                                BigDecimal(rate?.exchangeRate),
                                fromCurrency,
                                toCurrency
                            )
                        ).toString().replace("&nbsp;", " ")

                    // Same formatting in the reverse direction, with exchangeRateCounterCurrency
                    // as the value and the two codes swapped. Here a leftover &nbsp; is removed
                    // rather than replaced by a space.
                    val counterExchangeRate =
                        if (rate == null) "" else Html.fromHtml(
                            CurrencyUtils.formatExchangeRate(
                                BigDecimal(rate?.exchangeRateCounterCurrency),
                                toCurrency,
                                fromCurrency
                            )
                        ).toString().replace("&nbsp;", "")

                    Text(
                        text = primaryExchangeRate
                    )

                    Text(
                        text = counterExchangeRate
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.generic.sizeRef10),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = labelAvailableTime, color = getTextDark())
                    Icon(
                        painter = painterResource(id = R.drawable.ic_pending_indicator),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef4
                            ),
                        tint = if (currentBrand)
                            getSecureSysLightColorSurfaceTextSecondary()
                        else
                            Color.Unspecified
                    )
                    Text(text = timerShow.value, color = getTextDark())
                }
                Text(
                    text = labelExchangeRateMessage,
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.generic.sizeRef10),
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
                    style = MaterialTheme.getStyles().labelText
                )

                HorizontalDivider()

                Column(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = labelAmountWithdrawn,
                        style = MaterialTheme.getStyles().labelText
                    )
                    // Whatever the brand, the withdrawn amount uses the source account's currency
                    // code. A null rate or amount passes 0.0 to the formatter.
                    Text(
                        text = CurrencyUtils.formatCurrency(
                            rate?.withdrawAmount?.toDouble() ?: 0.0,
                            rate?.fromAccountCurrencyCode,
                            1,
                            true
                        ).toString()
                    )
                }

                HorizontalDivider()

                Column(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = labelAmountCredited,
                        style = MaterialTheme.getStyles().labelText
                    )
                    // Pairs transferAmount with the destination account's currency code. A null
                    // result from formatCurrency shows as empty text.
                    Text(
                        text = CurrencyUtils.formatCurrency(
                            rate?.transferAmount?.toDouble() ?: 0.0,
                            rate?.toAccountCurrencyCode,
                            1, true
                        )?.toString() ?: ""
                    )
                }

                HorizontalDivider()

            }

            if (!isEmbedded) {
                Spacer(modifier = Modifier.weight(1f))
            }
            Box(
                modifier = Modifier.background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                // The buttons get the view model and a callback that calls cancelAction, themed
                // through BankingTheme with the flag from the composeui brand helper.
                BankingTheme(
                    isCibc()
                ) {
                    TransferFundsExchangeRateButtons(viewModel) {
                        cancelAction()
                    }()
                }
            }
        }
    }
}

/**
 * Formats only the calendar's minutes and seconds with the pattern mm:ss, so the hour and date
 * never reach the timer text. For example, minute 5 and second 7 give 05:07.
 */
fun getTime(calendar: Calendar): String {
    return DateUtils.formatDate(calendar.time, "mm:ss")
}
