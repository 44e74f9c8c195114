package jaltetix;

/**
 * Type converters named by {@code AppDatabase}'s {@code @TypeConverters}. Its entities store only
 * strings, numbers and booleans, which Room maps itself, so no converter method is called.
 */
public final class CommonUtilsKt {
}
