/*
 * Converts between geographic points and Mercator coordinates and gives meters per pixel for given
 * coordinates.
 */
package jaltetix;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;

public interface MapProjection {
    double getMetersPerPixelAtLatitude(double d, double d2);

    MercatorCoordinate project(Point point, double d);

    Point unproject(MercatorCoordinate mercatorCoordinate, double d);
}
