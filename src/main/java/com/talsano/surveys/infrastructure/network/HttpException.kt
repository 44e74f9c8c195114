package com.talsano.surveys.infrastructure.network

import java.io.IOException

/** A survey API call answered with a non-2xx status. */
class HttpException(val code: Int) : IOException("HTTP $code") {
    fun isInternalServerError(): Boolean = code >= 500
}
