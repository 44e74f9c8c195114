// Stand-in for Mapbox's com.mapbox.bindgen.Value (Mapbox's own repository; no registry here serves it):
// a style-expression value holding a string, a number, a flag, a list or a map of values, as
// SurveyLogicUtils.toRgbaValues and the radar layers build them.
package com.mapbox.bindgen;

public class Value {
    private final Object contents;

    public Value(String value) {
        this.contents = value;
    }

    public Value(double value) {
        this.contents = value;
    }

    // The other kinds a style value takes (the radar layers' style values): a whole number, a
    // flag, a list and a map of values.
    public Value(long value) {
        this.contents = value;
    }

    public Value(boolean value) {
        this.contents = value;
    }

    public Value(java.util.List<? extends Value> value) {
        this.contents = value;
    }

    public Value(java.util.HashMap<String, ? extends Value> value) {
        this.contents = value;
    }

    /** For subclasses that hold a value of their own (Expression). */
    protected Value(Object contents, boolean raw) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
