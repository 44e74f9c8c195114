package jaltetix

/** A screen's dialog tag: its screen number and dialog index (written from `GlobalAlertsActivity`). */
class DialogTag(val screen: Int, val index: Int)
