package jaltetix

/** Where the hot-words loader's config comes from (a type only: the loader reads the remote config itself). */
interface HotwordsConfigSource
