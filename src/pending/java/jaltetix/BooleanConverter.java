package jaltetix;

public final class BooleanConverter implements Converter {
   public static final BooleanConverter INSTANCE = new BooleanConverter();

   @Override
   public final Object convert(Object value) {
      // Any body other than "true", ignoring case, converts to false.
      return Boolean.valueOf(((ResponseBody) value).string());
   }
}
