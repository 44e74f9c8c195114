/*
 * Wraps another adapter and rejects JSON nulls in both directions, throwing cg0 with the reader's
 * or writer's path; non-null values pass to the delegate, and toString reports the delegate's
 * text.
 */
package jaltetix;

public final class NonNullJsonAdapter extends Pf0 {
    public final Pf0 delegate;

    public NonNullJsonAdapter(Pf0 jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object fromJson(Hg0 jsonReader) {
        // The check comes before delegating, so the delegate never receives a NULL token.
        if (jsonReader.b0() != Fg0.NULL) {
            return this.delegate.fromJson(jsonReader);
        }
        throw new cg0("Unexpected null at " + jsonReader.getPath());
    }

    @Override
    public final void toJson(ah0 jsonWriter, Object value) {
        if (value == null) {
            throw new cg0("Unexpected null at " + jsonWriter.getPath());
        }
        this.delegate.toJson(jsonWriter, value);
    }

    @Override
    public final String toString() {
        return this.delegate + "";
    }
}
