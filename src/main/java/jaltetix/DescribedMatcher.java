/*
 * Contract for a test on a FunctionDescriptor that can also describe each match in text.
 */
package jaltetix;

public interface DescribedMatcher {
   boolean matches(FunctionDescriptor descriptor);

   String describe(FunctionDescriptor descriptor);

   String getDescription();
}
