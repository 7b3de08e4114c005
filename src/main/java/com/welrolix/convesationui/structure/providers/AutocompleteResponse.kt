package com.welrolix.convesationui.structure.providers

/** Receives the suggestions an autocomplete source produced for a phrase. */
typealias AutocompleteResponse = (AutocompleteResults) -> Unit
