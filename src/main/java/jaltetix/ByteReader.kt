package jaltetix

import java.io.FilterInputStream
import java.io.InputStream

/** The stream AppUtils.readAllBytes reads to its end, in chunks or a byte at a time. */
class ByteReader(input: InputStream) : FilterInputStream(input)
