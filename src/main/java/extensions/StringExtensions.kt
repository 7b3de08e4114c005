package extensions

/** The length of this text without its leading and trailing whitespace: "  ab " gives 2. */
fun String.trimmedLength(): Int = trim().length
