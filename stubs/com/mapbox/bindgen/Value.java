// Stand-in for Mapbox's com.mapbox.bindgen.Value (Mapbox's own repository; no registry here serves it):
// a style-expression value holding a string or a number, as SurveyLogicUtils.toRgbaValues builds them.
package com.mapbox.bindgen;

public final class Value {
    private final Object contents;

    public Value(String value) {
        this.contents = value;
    }

    public Value(double value) {
        this.contents = value;
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
