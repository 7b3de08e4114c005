package com.garrilio.bold.boldchat.visitor.api

/** How a chat form's field is answered. */
enum class FormFieldType {
    Text,
    Email,
    Phone,
    Select,
    Radio,
    Rating,
}
