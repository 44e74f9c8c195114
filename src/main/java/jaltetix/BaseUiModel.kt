package jaltetix

/** A row the search screen's lists show. */
interface BaseUiModel
