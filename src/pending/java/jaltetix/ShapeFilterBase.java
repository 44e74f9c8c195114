/*
 * Abstract shape holding a name, a transform and four tag sets that the tag interfaces read and
 * write by plain field access. Setters store the caller's set itself, so later changes to it show
 * through.
 */
package jaltetix;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class ShapeFilterBase extends AbstractShape implements TagNamedMatrix, TagSetProvider {

    /**
     * All four sets start null, and each getter returns null until its paired setter runs.
     */
    public Set selectedKeys = null;
    public String title = null;
    public Set keys = null;
    public Set values = null;
    public Set excluded = null;
    public Matrix transform;

    @Override
    public final Set getTags() {
        return this.keys;
    }

    @Override
    public final String getName() {
        return this.title;
    }



    @Override
    public final void addAllTags(HashSet tags) {
        // Stored as given, replacing any earlier set; getExcludedTags returns this same field.
        this.selectedKeys = tags;
    }

    @Override
    public final Set getExcludedTags() {
        return this.selectedKeys;
    }

    @Override
    public final void removeTags(HashSet tags) {
        // Replaces the set that getTags returns; nothing is removed element by element.
        this.keys = tags;
    }

    @Override
    public final void setTags(HashSet tags) {
        // Stores the set that getPendingTags returns.
        this.excluded = tags;
    }

    @Override
    public final void setName(String name) {
        this.title = name;
    }

    @Override
    public final void retainTags(HashSet tags) {
        // Replaces the set that getHiddenTags returns; no intersection is computed.
        this.values = tags;
    }

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final Set getHiddenTags() {
        return this.values;
    }

    @Override
    public final Set getPendingTags() {
        return this.excluded;
    }
}
