/*
 * Drives AmountInputChangeHandler with plain mutable states, without any Compose UI. Each test
 * calls the handler with typed text, then reads the text state, the validity state and the texts
 * passed to the callback. JUnit creates a new instance for each test method, so these three fields
 * start out empty every time.
 */
package com.norledex.composeui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.composeui.components.AmountInputChangeHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UikitRulesTest {
    private val text = mutableStateOf("")
    private val valid = mutableStateOf(false)
    private val received = mutableListOf<String>()

    private fun handler(type: KeyboardType, maxLength: Int = 10) = AmountInputChangeHandler(
        maxLength, KeyboardOptions(keyboardType = type), { received.add(it) }, text, valid,
    )

    @Test
    fun decimalInputIsCleanedAndCallerGetsCleanedText() {
        // Worked example: "1a2,345" becomes "12.34", because the letter is dropped, the comma
        // becomes the decimal point and only two decimals are kept.
        handler(KeyboardType.Decimal)("1a2,345")
        assertEquals("12.34", text.value)
        assertEquals(listOf("12.34"), received)
        assertTrue(valid.value)
    }

    @Test
    fun zeroOrEmptyAmountIsInvalid() {
        val h = handler(KeyboardType.Decimal)
        h("0.00")
        assertEquals("0.00", text.value)
        assertFalse(valid.value)
        h("")
        assertFalse(valid.value)
    }

    @Test
    fun inputBeyondMaxLengthKeepsOldValue() {
        val h = handler(KeyboardType.Number, maxLength = 3)
        h("123")
        // "1234" has four characters, which exceeds maxLength 3, so the text stays "123" and the
        // callback receives "123" a second time.
        h("1234")
        assertEquals("123", text.value)
        assertEquals(listOf("123", "123"), received)
    }

    @Test
    fun deletionIsKeptAsTypedEvenIfNotClean() {
        // The text is preset so that "12x4", one character shorter, counts as a deletion and is
        // kept unchanged.
        text.value = "12x45"
        handler(KeyboardType.Number)("12x4")
        assertEquals("12x4", text.value)
        assertTrue(valid.value) // unparsable text is not zero, so it counts as valid
    }
}
