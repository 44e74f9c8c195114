package jaltetix

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.common.Feature
import com.mapbox.bindgen.Value
import com.mapbox.maps.StylePropertyValue
import com.mapbox.maps.StylePropertyValueKind
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.types.StyleTransition
import com.mapbox.maps.extension.style.utils.TypeUtils
import com.mapbox.maps.plugin.ScrollMode
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import io.grpc.Attributes
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.Deadline
import io.grpc.MethodDescriptor
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * An abstract class representing a mapping of Mapbox values. 
 * This class provides utility methods for working with styled properties, expressions, and much more in Mapbox style.
 */
public abstract class MapboxValues {
  public abstract fun getAuthority(): String

  public abstract fun newCall(methodDescriptor: MethodDescriptor<*, *>, callOptions: CallOptions): ClientCall<*, *>

  public abstract fun withTimeout(unit: TimeUnit): Deadline

  public companion object {
    /** The map style of the street map (the radar layers sheet aligns its icon for it). */
    const val MAPBOX_STYLE_STREET = "mapbox://styles/mapbox/streets-v12"

    /** A LiveData value read as text (the radar layers sheet's map style); anything else is empty. */
    @JvmStatic
    fun getStringValue(value: Any?): String = value as? String ?: ""

    /** A LiveData value read as a whole number (the radar layers sheet's selection); anything else is 0. */
    @JvmStatic
    fun getIntValue(value: Any?): Int = (value as? Number)?.toInt() ?: 0

    @JvmField
    public val remoteAddrAttr: Attributes.Key<Any> = Attributes.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR")

    @JvmField
    public val localAddrAttr: Attributes.Key<Any> = Attributes.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR")

    @JvmField
    public val sslSessionAttr: Attributes.Key<Any> = Attributes.Key.create("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION")

    @JvmField
    public val appSetIdKey: Feature = Feature("app_set_id", 1L)

    /**
     * appSetIdKey is declared above because companion properties initialize in order; otherwise
     * this array would hold null.
     */
    @JvmField
    public val appSetIdKeys: Array<Feature> = arrayOf(appSetIdKey)

    /** Title-cases the first character only (the weather screen's daily summary). */
    @JvmStatic
    public fun capitalize(str: String): String = str.replaceFirstChar(Char::titlecaseChar)

    /**
     * Title-cases the first character of every whitespace separated word.
     */
    @JvmStatic
    public fun capitalizeWords(str: String): String {
      if (str.length != 0) {
        val length = str.length
        val res = StringBuilder(length)
        // True at the start and after whitespace, so the first letter of the string is title-cased
        // too.
        var last = true

        for (index in 0..<length) {
          val pres = str.get(index)
          if (Character.isWhitespace(pres)) {
            res.append(pres)
            last = true
          } else {
            val second = " '-/("
            // the result of this lookup does not affect the output
            second.indexOf(pres)
            if (last) {
              // Example: "hello  world" becomes "Hello  World", and every whitespace character is
              // kept.
              res.append(Character.toTitleCase(pres))
              last = false
            } else {
              // Other characters are copied unchanged, so "hELLO" becomes "HELLO".
              res.append(pres)
            }
          }
        }

        return res.toString()
      } else {
        return str
      }
    }

    /**
     * Unwraps [value] and requires the result to be a [String].
     * Transitions and expressions never are, so they always fail.
     */
    @JvmStatic
    public fun unwrapStringProperty(value: StylePropertyValue): Any {
      // UNDEFINED and any other unlisted kind throw rather than return.
      when (value.getKind()) {
        StylePropertyValueKind.CONSTANT -> {
          val ret = unwrapValue(value.getValue())
          // Constants that are numbers, arrays, lists or maps throw UnsupportedOperationException
          // naming the actual type.
          if (!String::class.java.isInstance(ret)) {
            throw UnsupportedOperationException("Requested type String doesn't match " + ret.javaClass.getSimpleName())
          }
          return ret
        }
        StylePropertyValueKind.EXPRESSION -> {
          val expressionValue: Value = value.getValue()
          val ret = unwrapExpression(expressionValue)
          if (!String::class.java.isInstance(ret)) {
            throw IllegalArgumentException("Requested type String doesn't match " + Expression::class.java.getSimpleName())
          }
          return ret
        }
        StylePropertyValueKind.TRANSITION -> {
          val transitionValue: Value = value.getValue()
          val contents = transitionValue.getContents()
          val transition: StyleTransition
          if (contents is HashMap<*, *>) {
            val map = contents as HashMap<String, Value?>
            val builder = StyleTransition.Builder()
            // A missing "delay" or "duration" key leaves the builder's value; contents that are
            // not a Long throw ClassCastException.
            val delay = map["delay"]
            if (delay != null) {
              builder.delay = delay.getContents() as Long
            }
            val duration = map["duration"]
            if (duration != null) {
              builder.duration = duration.getContents() as Long
            }
            transition = StyleTransition(builder)
          } else {
            if (contents !is List<*>) {
              // Contents that are neither a map nor a list cannot describe a transition.
              throw UnsupportedOperationException("unable to unwrap to StyleTransition: " + transitionValue)
            }

            val list = contents as List<Value>
            val builder = StyleTransition.Builder()
            // The list form is positional: index 0 is the duration, index 1 the delay.
            builder.duration = list.get(0).getContents() as Long
            builder.delay = list.get(1).getContents() as Long
            transition = StyleTransition(builder)
          }

          if (!String::class.java.isInstance(transition)) {
            throw IllegalArgumentException("Requested type String doesn't match " + StyleTransition::class.java.getSimpleName())
          }
          return transition
        }
        StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException("Property is undefined")
        else -> throw UnsupportedOperationException("parsing " + value.getKind() + " is not supported yet")
      }
    }

    /**
     * Converts the contents of [value] into plain values, lists and maps.
     */
    @JvmStatic
    public fun unwrapValue(value: Value): Any {

      // Scalars and primitive arrays are returned as they are; lists and maps are unwrapped
      // recursively.
      val contents = value.getContents()
      if (contents is Double) {
        return contents
      } else if (contents is Long) {
        return contents
      } else if (contents is Boolean) {
        return contents
      } else if (contents is String) {
        return contents
      } else if (contents is DoubleArray) {
        return contents
      } else if (contents is LongArray) {
        return contents
      } else if (contents is BooleanArray) {
        return contents
      } else if (contents is List<*>) {
        val result: MutableList<Any> = ArrayList<Any>()

        for (value in contents as List<Value>) {
          result.add(unwrapValue(value))
        }

        return result
      } else if (contents is HashMap<*, *>) {
        val mapValue = contents as HashMap<String, Value?>
        val result: MutableMap<String, Any> = HashMap<String, Any>()
        for (key in mapValue.keys) {
          val property: Value? = mapValue[key]
          // Null entries are dropped, so the result can have fewer keys than the source map.
          if (property != null) {
            result[key] = unwrapValue(property)
          }
        }

        return result

      } else {
        throw UnsupportedOperationException("unable to unwrap Value of content type: " + value.getContents()?.javaClass?.getSimpleName())
      }
    }

    /**
     * Converts the contents of [value] into an [Expression].
     */
    @JvmStatic
    public fun unwrapExpression(value: Value): Expression {

      val contents = value.getContents()
      if (contents is Double) {
        return Expression(contents)
      } else if (contents is Long) {
        return Expression(contents)
      } else if (contents is Boolean) {
        val expression = Expression(contents)
        expression.literalValue = contents
        return expression
      } else if (contents is String) {
        return Expression(contents)
      } else {
        if (contents is List<*>) {
          val list: List<Value> = contents as List<Value>
          // first() throws NoSuchElementException on an empty list. A head that is not a string
          // means the list is data, not an operator call.
          val first: String? = list.first().getContents() as? String

          if (first == null) {
            // no operator at the head, the list itself becomes the expression
            return Expression(list)
          } else if ("literal" == first) {
            // For "literal" only the last element counts, e.g. ["literal", [1, 2]] gives a literal
            // holding the list [1, 2].
            val expression = list.last().getContents()
            if (expression is List<*>) {
              val expressionsListValue: List<Value> = expression as List<Value>
              val expressionsList: MutableList<Expression> = ArrayList<Expression>()
              for (expressionValue in expressionsListValue) {
                expressionsList.add(unwrapExpression(expressionValue))
              }

              val builder = MatchExpressionBuilder("literal")
              builder.addArgument(Expression(expressionsList))
              return builder.build()
            } else if (expression is HashMap<*, *>) {
              val mapValue: HashMap<String, Value> = expression as HashMap<String, Value>
              val expressionsMap: HashMap<String, Expression> = HashMap<String, Expression>()
              for (entry in mapValue.entries) {
                expressionsMap.put(entry.key, unwrapExpression(entry.value))
              }

              // Nested values are unwrapped to expressions first and then turned back into plain
              // values for the literal map.
              val literalMap = HashMap<String, Any?>()
              for (entry in expressionsMap.entries) {
                literalMap[entry.key] = TypeUtils.wrapToValue(entry.value)
              }

              val builder = MatchExpressionBuilder("literal")
              builder.addArgument(Expression(literalMap))
              return builder.build()
            }
          } else if ("image" == first) {
            // Same as the general case below, but with ImageExpressionBuilder.
            val builder: MatchExpressionBuilder = ImageExpressionBuilder("image")
            for (expressionValues in list.drop(1)) {
              builder.addArgument(unwrapExpression(expressionValues))
            }
            return builder.build()
          }

          // Also reached by a "literal" whose last element is neither a list nor a map; every
          // element after the head becomes an argument.
          val builder = MatchExpressionBuilder(first)
          for (values in list.drop(1)) {
            builder.addArgument(unwrapExpression(values))
          }
          return builder.build()
        } else {
          if (contents is HashMap<*, *>) {
            return Expression(contents as HashMap<String, Value>)
          } else {
            throw UnsupportedOperationException(
                "unable to unwrap to Expression: " + value)
          }
        }
      }
    }

    /**
     * Creates a [GesturesSettings] instance with custom configuration.
     *
     * @param g Configures the builder after the defaults were set.
     * @return The configured [GesturesSettings] instance.
     */
    @JvmStatic
    public fun createOptions(g: ArrayCreator): GesturesSettings {
        // Every gesture starts enabled, with scrolling in both directions and a zoom amount of
        // 1.0, so the callback only has to change what differs.
        val options = GesturesSettings.Builder()
        options.rotateEnabled = true
        options.pinchToZoomEnabled = true
        options.scrollEnabled = true
        options.simultaneousRotateAndPinchToZoomEnabled = true
        options.pitchEnabled = true
        options.scrollMode = ScrollMode.HORIZONTAL_AND_VERTICAL
        options.doubleTapToZoomInEnabled = true
        options.doubleTouchToZoomOutEnabled = true
        options.quickZoomEnabled = true
        options.pinchToZoomDecelerationEnabled = true
        options.rotateDecelerationEnabled = true
        options.scrollDecelerationEnabled = true
        options.increaseRotateThresholdWhenPinchingToZoom = true
        options.increasePinchToZoomThresholdWhenRotating = true
        options.zoomAnimationAmount = 1.0f
        options.pinchScrollEnabled = true
        // Configure the options using the provided callback
        g.invoke(options)
        // GesturesSettings gets the builder's values at this point, so assigning builder fields later does
        // not change the result.
        return GesturesSettings(
            options.rotateEnabled,
            options.pinchToZoomEnabled,
            options.scrollEnabled,
            options.simultaneousRotateAndPinchToZoomEnabled,
            options.pitchEnabled,
            options.scrollMode,
            options.doubleTapToZoomInEnabled,
            options.doubleTouchToZoomOutEnabled,
            options.quickZoomEnabled,
            options.focalPoint,
            options.pinchToZoomDecelerationEnabled,
            options.rotateDecelerationEnabled,
            options.scrollDecelerationEnabled,
            options.increaseRotateThresholdWhenPinchingToZoom,
            options.increasePinchToZoomThresholdWhenRotating,
            options.zoomAnimationAmount,
            options.pinchScrollEnabled
        )
    }

    /**
     * Checks if a specified object is not null. If the object is null, a `NullPointerException` is thrown.
     *
     * @param object The object to check for nullity.
     * @param message The message of the exception if the object is null.
     * @throws NullPointerException If the specified object is null.
     */
    @JvmStatic
    public fun checkNotNull(`object`: Any?, message: String) {
      if (`object` == null) {
        throw NullPointerException(message)
      }
    }

    /**
     * Recursively deletes everything below [file], but not [file] itself.
     * A missing [file] is ignored. All children are tried; the first [IOException] is thrown at the end.
     *
     * @param fileSystem The file system that lists, inspects and deletes the entries.
     * @param file The directory whose contents are deleted.
     */
    @JvmStatic
    public fun deleteRecursively(fileSystem: FileSystem, file: Path) {
      // A missing directory means there is nothing to delete.
      val children = try {
        fileSystem.list(file)
      } catch (_: FileNotFoundException) {
        return
      }

      var firstException: IOException? = null
      for (child in children) {
        try {
          // A directory's contents are removed before the directory itself is deleted.
          if (fileSystem.metadata(child).isDirectory) {
            deleteRecursively(fileSystem, child)
          }
          // If the recursive call throws, delete(child) is skipped for that directory.
          fileSystem.delete(child)
        } catch (e: IOException) {
          if (firstException == null) {
            firstException = e
          }
        }
      }

      if (firstException != null) {
        throw firstException
      }
    }

    /**
     * Perform an integral division `p / q`, but using the rounding
     * method specified by `mode`. [RoundingMode.UNNECESSARY] truncates like [RoundingMode.DOWN].
     *
     * @param p left operand of integral division.
     * @param q right operand of integral division.
     * @param mode rounding mode to be used to round the result.
     * @return `p / q`, rounded according to this rounding mode.
     * @throws ArithmeticException if `q` is zero
     */
    @JvmStatic
    fun divideRound(p: Int, q: Int, mode: RoundingMode): Int
    {
      if (q == 0) {
        throw ArithmeticException("/ by zero")
      }
      // Integer division truncates toward zero, e.g. -7 / 2 = -3 with rem = -1.
      val div = p / q
      val rem = p - q * div
      if (rem == 0) {
        return div
      }
      // +1 when p and q have the same sign, -1 otherwise: the sign bit of the xor, shifted
      // arithmetically, is 0 or -1, and or 1 turns that into 1 or -1.
      val signum = 1 or ((p xor q) shr (Int.SIZE_BITS - 1))
      var increment = false
      when (mode) {
        RoundingMode.UNNECESSARY, RoundingMode.DOWN -> increment = false
        // div + signum moves away from zero, e.g. 7 / 2 gives 4 and -7 / 2 gives -4.
        RoundingMode.UP -> increment = true
        // A negative quotient was already truncated upward, e.g. -7 / 2 = -3 is the ceiling of
        // -3.5.
        RoundingMode.CEILING -> increment = signum > 0
        RoundingMode.FLOOR -> increment = signum < 0
        RoundingMode.HALF_UP, RoundingMode.HALF_DOWN, RoundingMode.HALF_EVEN -> {
          val absRem = abs(rem)
          // Compares 2 * |rem| with |q| without doubling; 0 is an exact half. Example: p = 7, q =
          // 2 gives 1 - (2 - 1) = 0, and HALF_EVEN rounds the odd div 3 up to 4.
          val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
          increment = if (cmpRemToHalfDivisor == 0) {
            mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
          } else {
            cmpRemToHalfDivisor > 0
          }
        }
        else -> throw AssertionError()
      }
      return (if (increment) div + signum else div)
    }

    /**
     * Compares two double values. This method considers `NaN` to be equal to itself, and
     * greater than all other `double` values (including `Double.POSITIVE_INFINITY`).
     *
     * @param x the first `double` to compare
     * @param y the second `double` to compare
     * @return a negative value if `x` is less than `y`; a
     * positive value if `x` is greater than `y`; or zero if
     * `x` is equal to `y`
     */
    @JvmStatic
    fun compareDouble(x: Double, y: Double): Int
    {
      if (x < y) {
        return -1
      }
      if (x > y) {
        return 1
      }
      // 0.0 and -0.0 compare equal here, because == on doubles treats them as equal.
      if (x == y) {
        return 0
      }
      // One is NaN.

      if (!y.isNaN()) {
        return -1
      }
      if (!x.isNaN()) {
        return 1
      }
      // They're both NaN.
      return 0
    }

    /**
     * Adds the offset of [target] and of each of its ancestors up to [scrollView] to [point].
     *
     * @param scrollView - the scrollview to compare against
     * @param parent - the parent view group
     * @param target - the target view whose offset is needed
     * @param point - a point whose value is offset by the method.
     */
    @JvmStatic
    fun offsetDescendantPoint(
      scrollView: NestedScrollView,
      parent: ViewParent,
      target: View,
      point: Point
    ) {
      // scrollView must be an ancestor of target; an ancestor that is not a ViewGroup throws
      // ClassCastException.
      val viewGroup: ViewGroup = parent as ViewGroup
      // left and top are relative to the parent, so summing them per level gives scrollView
      // coordinates, e.g. top 10 inside a layout at top 50 adds 60.
      point.x += target.left
      point.y += target.top
      if (viewGroup == scrollView) {
        return
      }
      offsetDescendantPoint(scrollView, viewGroup.getParent(), viewGroup, point)
    }

    /**
     * Waits for the already done `future` without giving up on interrupts.
     * A pending interrupt is restored before the method returns or throws.
     *
     * @throws ExecutionException if `future` failed with an exception
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>) {

      // The loop below relies on the future already being done.
      AdHelper.checkStateObject("Future was expected to be done: %s", future.isDone, future)
      var interrupted = false
      try {
        while (true) {
          try {
            future.get()
            return;  // Normal return
          } catch (e: InterruptedException) {
            // The interrupt is noted and get() is retried instead of giving up the result.
            interrupted = true
          }
        }
      } finally {
        // Restored in finally, so it also holds when get() throws ExecutionException.
        if (interrupted) {
          Thread.currentThread().interrupt()
        }
      }
    }

    /**
     * Returns a grown capacity that is at least `minCapacity`, capped at `Int.MAX_VALUE`.
     */
    @JvmStatic
    fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
      // A negative minCapacity means the required size overflowed Int.
      if (minCapacity < 0) {
        throw AssertionError("cannot store more than MAX_VALUE elements")
      }
      // Grows by about 1.5x plus one, e.g. 10 becomes 16.
      var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
      if (newCapacity < minCapacity) {
        // Otherwise the next power of two at or above minCapacity is used, e.g. 100 gives
        // highestOneBit(99) = 64, shifted to 128.
        newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
      }
      // An overflow in the shift shows up as a negative value and is capped at Int.MAX_VALUE.
      if (newCapacity < 0) {
        newCapacity = Int.MAX_VALUE
      }
      return newCapacity
    }

    /**
     * Observes a [LiveData] instance with the view lifecycle of a [Fragment].
     *
     * @param fragment the [Fragment] whose view lifecycle is used
     * @param liveData the [LiveData] instance to observe
     * @param callback called whenever the data changes
     */
    @JvmStatic
    fun observeViewLifecycle(fragment: Fragment, liveData: LiveData<Any?>, callback: ValueMapper) {
      // viewLifecycleOwner requires the fragment to have a view; observing ends when that view is
      // destroyed.
      liveData.observe(
        fragment.viewLifecycleOwner,
        ObserverAdapter(1, callback)
      )
    }

    /**
     * Observes the given [liveData] within a specified [LifecycleOwner].
     *
     * @param liveData the data to observe
     * @param owner the [LifecycleOwner]
     * @param callback the [OwnerCallback] to be eventually notified
     */
    @JvmStatic
    fun observeLifecycle(liveData: ObservableLiveData, owner: LifecycleOwner, callback: ValueMapper) {
      liveData.observe(owner, ObserverAdapter(1, callback))
    }

    /**
     * Observes a [LiveData] instance with the view lifecycle of a [Fragment].
     *
     * @param fragment The Fragment whose view lifecycle is used.
     * @param liveData The LiveData to observe.
     * @param callback The callback to invoke when the LiveData changes.
     */
    @JvmStatic
    fun observeViewLifecycleEvents(fragment: Fragment, liveData: LiveData<Any?>, callback: ValueMapper) {
      // Same as observeViewLifecycle except for the first ObserverAdapter argument.
      liveData.observe(
        fragment.viewLifecycleOwner,
        ObserverAdapter(8, callback)
      )
    }
  }
}
