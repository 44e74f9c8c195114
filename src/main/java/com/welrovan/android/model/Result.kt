package com.welrovan.android.model

/** The outcome of a search-screen data request. */
data class Result<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T): Result<T> = Result(Status.SUCCESS, data, null)
        fun <T> error(msg: String, data: T? = null): Result<T> = Result(Status.ERROR, data, msg)
        /** A failure with no data, where nothing tells the data's type (the hot-words call). */
        fun error(msg: String): Result<Nothing> = Result(Status.ERROR, null, msg)
        fun <T> loading(data: T? = null): Result<T> = Result(Status.LOADING, data, null)
    }
}
