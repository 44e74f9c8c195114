/*
 * Packs several unrelated one-argument functions into one class, chosen by kind, with target
 * supplying each case's context. Kind 0 turns an int into a DrawerMode, kind 1 resumes a
 * continuation from a weather HTTP response, kind 2 starts an activity with a clip-reveal
 * animation, kind 3 looks up a built-in class by name, and kind 4 reports a member to an error
 * reporter. Any other kind tests a callable member through matches. Both target and the argument
 * are cast by kind, so a mismatched pair fails with ClassCastException.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public final class DispatchingFunction implements ValueMapper {
   public final int kind;
   public final Object target;

   public DispatchingFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns a boxed result. Kind 5 checks that the member's callable kind is the same object as
    * target. Every other kind rejects private members and then rejects any member for which
    * findInvisibleMember finds something against the owner class held in target.
    */
   public final Boolean matches(CallableItem member) {
      int kind = this.kind;
      boolean result = true;
      Object target = this.target;
      switch (kind) {
      case 5:
         return member.getCallableKind() != (CallableKind) target ? false : result;
      default:
         if (!VisibilityRules.isPrivate(member.getVisibility())) {
            ClassItem owner = (ClassItem) target;
            if (owner == null) {
               // A null owner is passed to reportNull; if that returns, throw null raises
               // NullPointerException.
               VisibilityRules.reportNull(3);
               throw null;
            }
            if (VisibilityRules.findInvisibleMember(VisibilityRules.DEFAULT_RECEIVER, member, owner) != null) {
               result = false;
            }
         } else {
            result = false;
         }
         return result;
      }
   }

   @Override
   public final Object invoke(Object o) {
      UnitValue unit = UnitValue.INSTANCE;
      int kind = this.kind;
      int i = 0;
      Enum found = null;
      Object target = this.target;
      switch (kind) {
      case 0: {
         // looks up the drawer mode by ordinal, falling back to the default
         int intValue = ((Number) o).intValue();
         DrawerMode[] modes = DrawerMode.values();
         int length = modes.length;
         for (; i < length; i++) {
            DrawerMode mode = modes[i];
            if (mode.ordinal() == intValue) {
               found = mode;
               break;
            }
         }
         // For example, o = -1 matches no ordinal, so target, the fallback, is returned; the order
         // of values() fixes which ordinal each mode has.
         return found == null ? (Enum) target : found;
      }
      case 1: {
         ApiResponse response = (ApiResponse) o;
         RuntimeChecks.checkNotNullParameter(response, "response");
         RawResponse raw = response.raw;
         HeaderList headers = raw.headers;
         Comparator comparator = String.CASE_INSENSITIVE_ORDER;
         RuntimeChecks.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
         // Header names are gathered case-insensitively, so "Warning" and "warning" count once,
         // and they are kept in sorted order.
         TreeSet names = new TreeSet<>(comparator);
         int size = headers.size();
         for (int index = 0; index < size; index++) {
            names.add(headers.name(index));
         }
         Set nameSet = Collections.unmodifiableSet(names);
         RuntimeChecks.checkNotNullExpressionValue(nameSet, "unmodifiableSet(result)");
         // header values are read but not used
         for (String name : (Set<String>) nameSet) {
            headers.get(name);
         }
         DailyWeatherData data = (DailyWeatherData) response.body;
         // Only a successful response with a body counts as data. Each path resumes the
         // continuation once, with success or failure, after any stale flag is set.
         if (raw.isSuccessful() && data != null) {
            String warning = raw.headers.get("Warning");
            if (warning != null && StringHelpers.startsWith(warning, "110", false)) {
               data.setStaleResponse(true);
            }
            ((ContinuationHandle) target).resumeWith(new SuccessResult(data));
         } else {
            ContinuationHandle continuation = (ContinuationHandle) target;
            Exception cause = new Exception();
            // The failure carries the message "No data found." with a newly created Exception as
            // its cause.
            AppError error = new AppError(null, "No data found.", cause, null, 9);
            ErrorResource resource = new ErrorResource(error);
            continuation.resumeWith(new FailureResult(resource));
         }
         return unit;
      }
      case 2: {
         Intent intent = (Intent) o;
         RevealSource source = (RevealSource) target;
         Context context = source.getContext();
         View anchor = source.anchor;
         // The reveal animation starts from the anchor view's full bounds, from its top-left
         // corner out to its width and height.
         context.startActivity(intent,
               ActivityOptionsCompat.makeClipRevealAnimation(anchor, 0, 0, anchor.getWidth(), source.anchor.getHeight())
               .toBundle());
         // Returns null, while kinds 1 and 4 return the unit value.
         return null;
      }
      case 3: {
         PropertyName name = (PropertyName) o;
         ModuleView module = ((BuiltInsHolder) target).getModule();
         AnnotationKey packageKey = BuiltInNames.BUILT_INS_PACKAGE;
         LookupScope scope = ((PackageView) module.getPackage(packageKey)).memberScope;
         if (scope == null) {
            // A package without a member scope is reported through BuiltInsHolder.reportNull and
            // then throws NullPointerException.
            BuiltInsHolder.reportNull(11);
            throw null;
         }
         ClassifierItem classifier = scope.findClassifier(name, LookupSource.FROM_BUILTINS);
         if (classifier == null) {
            // A missing class raises an AssertionError that names the full built-in name, the
            // package key with the name appended.
            String message = "Built-in class " + packageKey.child(name) + " is not found";
            throw new AssertionError(message);
         }
         if (!(classifier instanceof ClassItem)) {
            String message = "Must be a class descriptor " + name + ", but was " + classifier;
            throw new AssertionError(message);
         }
         return (ClassItem) classifier;
      }
      case 4: {
         CallableItem member = (CallableItem) o;
         // A null member throws IllegalArgumentException before the reporter sees it.
         if (member == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
         }
         ((ResolverStrategy) target).errorReporter.report(member);
         return unit;
      }
      // Kind 5 and every kind not handled above go to matches, which splits them itself: only kind
      // 5 compares callable kinds.
      case 5:
         return matches((CallableItem) o);
      default:
         return matches((CallableItem) o);
      }
   }
}
