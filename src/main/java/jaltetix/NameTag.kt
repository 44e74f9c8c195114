package jaltetix

/** A class's simple name with a number, as CommonUtilsKt's createClassNameTag makes it. */
class NameTag(val name: String, val id: Int)
