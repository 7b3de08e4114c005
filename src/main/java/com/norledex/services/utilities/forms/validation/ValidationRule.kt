/*
 * Sealed hierarchy of form validation rules, each with an id, a message and an isValid check for a
 * value of any type. The pattern and length rules read a non-text value as an empty string and
 * accept null. Rules that do not override isValid, such as AlwaysError, fail every value.
 */
package com.norledex.services.utilities.forms.validation

/**
 * Base class for all validation rules.
 * @property message String
 * @property id Int
 * @constructor
 */
sealed class ValidationRule(open val id: Int) {

    abstract val message: String
    open fun <T> isValid(item: T?): Boolean = false

    data class Required(override val message: String = "Required") : ValidationRule(id = 1) {
        override fun <T> isValid(item: T?): Boolean {
            // "  " fails, false fails, 0 passes, and null falls to the else branch and fails.
            return when (item) {
                is CharSequence -> item.isNotBlank()
                is Boolean -> item
                is Int -> item.let { true }
                else -> false
            }
        }
    }

    data class AlwaysError(override val message: String = "Invalid") : ValidationRule(id = 1)

    data class EmailPatternValidation(override val message: String) : PatternValidationRule(
        id = 101,
        message = message,
        regex = RegExPatterns.REGEX_EMAIL
    )

    data class PhonePatternValidation(override val message: String) : PatternValidationRule(
        id = 102,
        message = message,
        regex = RegExPatterns.REGEX_PHONE
    )

    sealed class PatternValidationRule(
        override val id: Int = 100,
        override val message: String,
        private val regex: Regex
    ) : ValidationRule(id) {

        override fun <T> isValid(item: T?): Boolean {
            // Null passes through the right-hand check, while a non-text value passes only if the
            // regex matches an empty string.
            return regex.matches((item as? CharSequence) ?: "") || item == null
        }
    }

    sealed class MaxLength(private val maxLength: Int, override val message: String) : ValidationRule(id = 10) {
        override fun <T> isValid(item: T?): Boolean {
            // With maxLength 5, "abcdef" fails, and the number 42 counts as length 0 and passes.
            return ((item as? CharSequence) ?: "").length <= maxLength || item == null
        }
    }

    sealed class MinLength(private val minLength: Int, override val message: String) : ValidationRule(id = 11) {
        override fun <T> isValid(item: T?): Boolean {
            // When minLength is above zero, a non-null non-text value counts as length 0 and
            // fails, while null passes.
            return ((item as? CharSequence) ?: "").length >= minLength || item == null
        }
    }

    sealed class EqualLength(private val length: Int, override val message: String) : ValidationRule(id = 12) {
        override fun <T> isValid(item: T?): Boolean {
            return ((item as? CharSequence) ?: "").length == length || item == null
        }
    }
}
