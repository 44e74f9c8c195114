/*
 * Strategy that returns a float measurement of a subject within a given context.
 */
package jaltetix;

public interface Measurer {
   float measure(MeasureSubject subject, MeasureContext context);
}
