/*
 * Computes a value on demand and caches it behind a SoftReference, so the garbage collector may
 * drop it under memory pressure and the next invoke recomputes it. A computed null is stored as
 * the NULL_VALUE sentinel so that it also counts as cached, and invoke turns the sentinel back
 * into null.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;

public final class SoftLazyValue extends DebugLog implements Function0 {
   /**
    * volatile makes a reference stored by one thread visible to others; two threads racing past an
    * empty cache may both run the initializer, and the last store wins.
    */
   public volatile SoftReference cachedValue = null;
   public final Function0 initializer;

   public SoftLazyValue(Object initialValue, Function0 initializer) {
      super();
      if(initializer == null) {
         throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
      }
      this.initializer = initializer;
      // A non-null initialValue pre-fills the cache, so the first invoke need not call
      // initializer.
      if(initialValue != null) {
         this.cachedValue = new SoftReference(initialValue);
      }
   }

   @Override
   public final Object invoke() {
      SoftReference cached = this.cachedValue;
      if(cached != null) {
         Object value = cached.get();
         if(value != null) {
            Object nullValue = NULL_VALUE;
            if(value == nullValue) {
               value = null;
            }

            return value;
         }
      }

      Object computed = this.initializer.invoke();
      // A null result is cached as the NULL_VALUE sentinel
      Object stored;
      if(computed != null) {
         stored = computed;
      } else {
         stored = NULL_VALUE;
      }

      this.cachedValue = new SoftReference(stored);
      // Returns computed rather than stored, so callers get null and never the sentinel.
      return computed;
   }
}
