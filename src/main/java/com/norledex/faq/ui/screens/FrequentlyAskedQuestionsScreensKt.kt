/*
 * Name of the path argument placeholder in the expandable questions route.
 */
package com.norledex.faq.ui.screens

const val CATEGORY_DETAILS = "categoryLoaded"
