/*
 * A zero-argument Kotlin lambda whose kind chooses its job. Any kind other than 0 returns a
 * LazyValue on the owner's storage that wraps a new kind-0 instance for the same field and
 * descriptor. Kind 0 is that deferred body: it null-checks its inputs and returns null.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorLazyValue extends Lambda implements Function0 {
   public final int kind;
   public final DescriptorScope owner;
   public final FieldMember field;
   public final FieldDescriptor descriptor;

   public DescriptorLazyValue(DescriptorScope owner, FieldMember field, FieldDescriptor descriptor, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.field = field;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((LayerUtils) ((ResolverComponents) this.owner.context.components).cache).getClass();
         Intrinsics.checkNotNullParameter(this.field, "field");
         Intrinsics.checkNotNullParameter(this.descriptor, "descriptor");
         return null;
      default:
         StorageProvider storage = this.owner.context.storage();
         DescriptorLazyValue recorder = new DescriptorLazyValue(this.owner, this.field, this.descriptor, 0);
         // Expects storage() to be a LockingStorage; any other StorageProvider throws
         // ClassCastException.
         LockingStorage lockingStorage = (LockingStorage) storage;
         return new LazyValue(lockingStorage, recorder);
      }
   }
}
