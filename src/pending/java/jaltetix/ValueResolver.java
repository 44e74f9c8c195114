/*
 * evaluate copies its seven arguments into one EvaluationParams and passes that object to resolve.
 * Subclasses override resolve. The base version ignores the parameters and returns the fallback,
 * which is null with the no-argument constructor.
 */
package jaltetix;

public class ValueResolver
{
    public final Object fallback;
    public final EvaluationParams params;

    public ValueResolver() {
        this.params = new EvaluationParams();
        this.fallback = null;
    }

    public ValueResolver(final ResolvedValue fallback) {
        this.params = new EvaluationParams();
        this.fallback = fallback;
    }

    public Object resolve(final EvaluationParams evaluationParams) {
        return this.fallback;
    }

    public final Object evaluate(final float start, final float end, final Object startValue, final Object endValue, final float fraction, final float adjustedFraction, final float totalFraction) {
        // Every call overwrites this same object, so resolve sees only the latest arguments.
        final EvaluationParams params = this.params;
        params.start = start;
        params.end = end;
        params.startValue = startValue;
        params.endValue = endValue;
        params.fraction = fraction;
        params.adjustedFraction = adjustedFraction;
        params.totalFraction = totalFraction;
        return this.resolve(params);
    }
}
