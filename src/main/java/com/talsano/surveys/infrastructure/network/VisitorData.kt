package com.talsano.surveys.infrastructure.network

/** Who answered: the saved visitor id and the user attributes sent with an answer. */
data class VisitorData(
    val visitorUuid: String?,
    val userAttributes: Map<String, String>,
)
