/*
 * Builds an ellipse outline whose size and position come from two animations taken from data, and
 * caches it until either animation reports a change. The constructor adds both animations to the
 * layer and subscribes itself to them. a() clears the cache flag and invalidates the drawable, so
 * getPath() rebuilds the path on the next request. b() gathers matching contents into g, which
 * processes each rebuilt path, and c() attaches value callbacks to the size or position animation.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class lJ implements NL0, wg, ok0 {
    public final String b;
    public final zg e;
    public final zg d;
    public final pp f;
    public final nv0 c;
    public final nu g;
    public final Path a;
    public boolean h;

    public lJ(nv0 drawable, Fg layer, pp data) {
        this.a = new Path();
        this.g = new nu(0);
        this.b = data.a;
        this.c = drawable;
        zg sizeAnimation = data.c.b();
        this.d = sizeAnimation;
        zg positionAnimation = data.b.b();
        this.e = positionAnimation;
        this.f = data;
        layer.e(sizeAnimation);
        layer.e(positionAnimation);
        sizeAnimation.a(this);
        positionAnimation.a(this);
    }

    @Override
    public final void a() {
        this.h = false;
        this.c.invalidateSelf();
    }

    @Override
    public final void b(List list, List list2) {
        // Only Hn1 entries marked SIMULTANEOUSLY are kept, and each is handed this object through
        // c.
        for (int i = 0; i < list.size(); i++) {
            Sv sv = (Sv) list.get(i);
            if (sv instanceof Hn1) {
                Hn1 content = (Hn1) sv;
                if (content.c == fa1.SIMULTANEOUSLY) {
                    this.g.b.add(content);
                    content.c(this);
                }
            }
        }
    }

    @Override
    public final void c(yv0 callback, Object property) {
        // Only sv0.f and sv0.i are handled; any other property is ignored.
        if (property == sv0.f) {
            this.d.k(callback);
        } else if (property == sv0.i) {
            this.e.k(callback);
        }
    }

    @Override
    public final void g(mk0 first, int index, ArrayList results, mk0 second) {
        XB0.f(first, index, results, second, this);
    }

    @Override
    public final String getName() {
        return this.b;
    }

    @Override
    public final Path getPath() {
        // The cached path is returned unchanged until a() clears h.
        if (this.h) {
            return this.a;
        }
        this.a.reset();
        pp data = this.f;
        // When data.e is set, the path stays empty but is still marked as cached.
        if (data.e) {
            this.h = true;
            return this.a;
        }
        PointF size = (PointF) this.d.f();
        // Example: a size of 100 by 60 gives radii 50 and 30, and control offsets of about 27.6
        // and 16.6.
        float radiusX = size.x / 2.0f;
        float radiusY = size.y / 2.0f;
        // Bezier control point factor for approximating a quarter ellipse
        float controlX = radiusX * 0.55228f;
        float controlY = 0.55228f * radiusY;
        this.a.reset();
        // data.d picks the winding. True runs top, left, bottom, right, which is counter-clockwise
        // on screen. False runs top, right, bottom, left. Each quarter is one cubic between
        // neighbouring axis points.
        if (data.d) {
            float top = -radiusY;
            this.a.moveTo(0.0f, top);
            float leftControl = 0.0f - controlX;
            float left = -radiusX;
            float topControl = 0.0f - controlY;
            this.a.cubicTo(leftControl, top, left, topControl, left, 0.0f);
            float bottomControl = controlY + 0.0f;
            this.a.cubicTo(left, bottomControl, leftControl, radiusY, 0.0f, radiusY);
            float rightControl = controlX + 0.0f;
            this.a.cubicTo(rightControl, radiusY, radiusX, bottomControl, radiusX, 0.0f);
            this.a.cubicTo(radiusX, topControl, rightControl, top, 0.0f, top);
        } else {
            float top = -radiusY;
            this.a.moveTo(0.0f, top);
            float rightControl = controlX + 0.0f;
            float topControl = 0.0f - controlY;
            this.a.cubicTo(rightControl, top, radiusX, topControl, radiusX, 0.0f);
            float bottomControl = controlY + 0.0f;
            this.a.cubicTo(radiusX, bottomControl, rightControl, radiusY, 0.0f, radiusY);
            float leftControl = 0.0f - controlX;
            float left = -radiusX;
            this.a.cubicTo(leftControl, radiusY, left, bottomControl, left, 0.0f);
            this.a.cubicTo(left, topControl, leftControl, top, 0.0f, top);
        }
        // The ellipse is built around the origin and then shifted so its centre sits at the
        // animated position.
        PointF position = (PointF) this.e.f();
        this.a.offset(position.x, position.y);
        this.a.close();
        // Each rebuilt path passes through g after it is closed and positioned, before it is
        // cached.
        this.g.e(this.a);
        this.h = true;
        return this.a;
    }
}
