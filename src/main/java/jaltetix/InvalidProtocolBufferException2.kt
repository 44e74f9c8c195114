package jaltetix

import java.io.IOException

/** Bytes that are not valid UTF-8 where a message needs text (CommonUtilsKt's UTF-8 decoding). */
class InvalidProtocolBufferException2(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun invalidUtf8() = InvalidProtocolBufferException2("Protocol message had invalid UTF-8.")
    }
}
