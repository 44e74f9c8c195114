// Stand-in for Mapbox Maps' com.mapbox.maps.CameraOptions (no registry here serves the Mapbox SDK): the
// camera settings the compass click (ClickHandler case 14) builds; only the bearing is set there.
package com.mapbox.maps;

public final class CameraOptions {
    private final Double bearing;

    private CameraOptions(Double bearing) {
        this.bearing = bearing;
    }

    public Double getBearing() {
        return bearing;
    }

    public static final class Builder {
        private Double bearing;

        public Builder bearing(Double bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(bearing);
        }
    }
}
