/*
 * Presents an annotation source's annotations as an item collection that is resolved lazily. Each
 * raw annotation is turned into an item through annotationCache, a function obtained from the
 * context's storage. findItem looks up by qualified name and falls back to AnnotationMapper.
 * iterator chains every mapped annotation with one extra mapped annotation and yields no nulls.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;

import java.util.Iterator;

public final class LazyAnnotations implements ItemCollection {

    public final AnnotationSource annotationOwner;
    public final ResolverContext context;
    public final MemoizedFunction annotationCache;
    public final boolean flag;

    public LazyAnnotations(ResolverContext c, AnnotationSource annotationSource, boolean flag) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationSource, "annotationOwner");
        this.annotationOwner = annotationSource;
        this.context = c;
        // The function wraps this instance, so conversions can use the owner and context held
        // here.
        this.annotationCache = ((LockedStorage) ((ResolverComponents) c.components).storage).createMemoizedFunction(new CreatingArrayCreatorInterfaceBase(this, 14));
        this.flag = flag;
    }

    @Override
    public final AnnotationItem findItem(QualifiedName fqName) {
        AnnotationItem item;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        AnnotationSource annotationSource = this.annotationOwner;
        HeartBeatResult resolveAnnotation = annotationSource.resolveAnnotation(fqName);
        // A null from either the owner lookup or the cache sends the name to AnnotationMapper. A
        // name with no direct annotation can therefore still yield a mapped item, or null.
        if (resolveAnnotation == null || (item = (AnnotationItem) this.annotationCache.invoke(resolveAnnotation)) == null) {
            item = AnnotationMapper.findMappedAnnotation(fqName, annotationSource, this.context);
        }
        return item;
    }

    @Override
    public final boolean containsItem(QualifiedName fqName) {
        return ContextHolder.hasItem(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        // The owner's list can be empty while the extra mapped annotation exists, so the iterator
        // is checked as well.
        if (this.annotationOwner.getAnnotations().isEmpty() && !iterator().hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        Object[] extra = new Object[1];
        AnnotationSource annotationSource = this.annotationOwner;
        TransformingSequence2 mapped = SequenceTransforms.map(CollectionUtils.asSequence((Iterable) annotationSource.getAnnotations()), this.annotationCache);
        // The extra annotation is looked up again on every iterator call. Its slot may hold null.
        extra[0] = AnnotationMapper.findMappedAnnotation(KnownNames.extraAnnotation, annotationSource, this.context);
        // Mapped annotations followed by the extra one, with nulls filtered out
        FlatteningSequence flattened = SequenceOps.flatten(ArrayUtils.sequenceOf(new ItemSequence[]{mapped, ArrayUtils.sequenceOf(extra)}));
        SequenceFilters nullCheck = SequenceFilters.nullCheck;
        FilteringSequence filtered = new FilteringSequence(flattened, false, nullCheck);
        return new NextValueIterator(filtered);
    }
}
