/*
 * Provides a decoder base whose per-element reads forward to the matching single-value read and
 * ignore the descriptor and index. A subclass therefore supplies only the primitive reads,
 * decodeNotNullMark, decodeSerializableValue and openStructure. The companion adds two unrelated
 * helpers. One builds a tinted rounded answer background from a color scheme. The other locates a
 * ProtoExtensionRegistry through a generated loader class or, failing that, through the
 * ServiceLoader entries for RegistryLoader.
 */
package jaltetix

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import java.lang.reflect.InvocationTargetException
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.logging.Level
import java.util.logging.Logger

internal abstract class AnswerDrawableFactory : ValueDecoder, ElementDecoder {

    abstract override fun decodeByte(): Byte

    override fun decodeFloatElement(descriptor: ElementDescriptor, index: Int): Float = decodeFloat()

    abstract fun openStructure(spec: StructureSpec): StructureReader

    override fun decodeLongElement(descriptor: ElementDescriptor, index: Int): Long = decodeLong()

    override fun decodeStringElement(descriptor: FieldDescriptor, index: Int): String = decodeString()

    override fun decodeNullableSerializableElement(
        descriptor: StructureDescriptor,
        index: Int,
        deserializer: ValueSerializer,
        previousValue: Any?
    ): Any? {
        // A non-nullable deserializer gets null when decodeNotNullMark reports no value, and the
        // decoded value otherwise. A nullable deserializer always goes straight to
        // decodeSerializableValue.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
    }

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeCharElement(descriptor: ElementDescriptor, index: Int): Char = decodeChar()

    override fun decodeShortElement(descriptor: ElementDescriptor, index: Int): Short = decodeShort()

    override fun decodeByteElement(descriptor: ElementDescriptor, index: Int): Byte = decodeByte()

    abstract override fun decodeSerializableValue(deserializer: ValueDeserializer): Any?

    override fun decodeBooleanElement(descriptor: FieldDescriptor, index: Int): Boolean = decodeBoolean()

    abstract override fun decodeShort(): Short

    abstract override fun decodeFloat(): Float

    abstract override fun decodeDouble(): Double

    abstract override fun decodeBoolean(): Boolean

    abstract override fun decodeChar(): Char

    override fun decodeDoubleElement(descriptor: ElementDescriptor, index: Int): Double = decodeDouble()

    /**
     * previousValue is ignored, so the element is always decoded afresh.
     */
    override fun decodeSerializableElement(
        descriptor: FieldDescriptor,
        index: Int,
        deserializer: ValueDeserializer,
        previousValue: Any?
    ): Any? = decodeSerializableValue(deserializer)

    abstract override fun decodeString(): String

    abstract override fun decodeNotNullMark(): Boolean

    override fun decodeIntElement(descriptor: FieldDescriptor, index: Int): Int = decodeInt()

    companion object {
        @JvmField
        var items: ArrayList<Any?>? = null

        @JvmField
        val MARKER = Marker(0)

        @JvmStatic
        fun createAnswerBackground(
            context: Context,
            colorScheme: MicroColorScheme,
            withBorder: Boolean
        ): GradientDrawable? {
            // mutate() gives this drawable its own state, so setting the color and stroke does not
            // alter other users of the same resource. A null drawable yields null, and one that is
            // not a GradientDrawable makes the cast throw ClassCastException. The fill keeps the
            // answer color's red, green and blue and passes the AnswerBackground opacity to
            // argbWithOpacity.
            return ContextCompat.getDrawable(context, R.drawable.talsano_micro_background_rounded_6)
                ?.mutate()
                ?.let { it as GradientDrawable }
                ?.also { backgroundDrawable ->

                    backgroundDrawable.setColor(
                        colorScheme
                                .answer.let { answerColor ->
                                    argbWithOpacity(
                                        255,
                                        MicroColorControlOpacity.AnswerBackground.opacityValue,
                                        Color.red(answerColor),
                                        Color.green(answerColor),
                                        Color.blue(answerColor)
                                    )
                                }
                    )

                    if (withBorder) {
                        // The border uses the full answer color, with the width taken from the
                        // border-width dimension in whole pixels.
                        backgroundDrawable.setStroke(
                            context.resources.getDimensionPixelSize(R.dimen.talsano_micro_question_border_width),
                            colorScheme.answer
                        )
                    }
                }
        }

        @JvmStatic
        fun loadExtensionRegistry(): ProtoExtensionRegistry? {
            val classLoader = AnswerDrawableFactory::class.java.classLoader
            val className: String
            if (!ProtoExtensionRegistry::class.java.equals(ProtoExtensionRegistry::class.java)) {
                if (!ProtoExtensionRegistry::class.java.`package`.equals(AnswerDrawableFactory::class.java.`package`)) {
                    throw IllegalArgumentException(ProtoExtensionRegistry::class.java.name)
                }
                className = "${ProtoExtensionRegistry::class.java.`package`.name}.BlazeGenerated${ProtoExtensionRegistry::class.java.simpleName}Loader"
            } else {
                className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }
            try {
                // Class.forName with initialize true runs the class's static initializers as it
                // loads.
                val loaderClass = Class.forName(className, true, classLoader)
                try {
                    // The loader needs a public no-argument constructor. Any reflective failure,
                    // including an exception thrown inside that constructor, is rethrown as
                    // IllegalStateException.
                    return (loaderClass.getConstructor().newInstance() as RegistryLoader).getProtoExtensionRegistry()
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                // No generated loader class: fall back to the service loader
                val iterator = ServiceLoader.load(RegistryLoader::class.java, classLoader).iterator()
                val list = ArrayList<ProtoExtensionRegistry>()
                while (iterator.hasNext()) {
                    try {
                        // A provider that fails with ServiceConfigurationError is logged and
                        // skipped, so the remaining providers are still tried.
                        list.add(iterator.next().getProtoExtensionRegistry())
                    } catch (e1: ServiceConfigurationError) {
                        Logger.getLogger(RegistryLoader::class.java.name)
                            .logp(
                                Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                                "Unable to load " + ProtoExtensionRegistry::class.java.simpleName, e1
                            )
                        continue
                    }
                }
                // A single registry is returned as is, and no registries give null; only when
                // there are several does the code go on to merge them.
                if (list.size == 1) {
                    return list[0]
                }
                if (list.size == 0) {
                    return null
                }
                try {
                    // invoke gets null as its receiver because combine is looked up as a static
                    // method, and it receives the whole list as its Collection argument.
                    // Reflective failures are rethrown as IllegalStateException.
                    return ProtoExtensionRegistry::class.java.getMethod("combine", Collection::class.java)
                        .invoke(null, list) as ProtoExtensionRegistry
                } catch (e1: NoSuchMethodException) {
                    throw IllegalStateException(e1)
                } catch (e1: IllegalAccessException) {
                    throw IllegalStateException(e1)
                } catch (e1: InvocationTargetException) {
                    throw IllegalStateException(e1)
                }
            }
            throw NullPointerException()
        }
    }
}
