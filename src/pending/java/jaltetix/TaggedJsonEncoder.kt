package jaltetix

/**
 * [TaggedJsonEncoder] encodes values into a tree of [JsonNode] elements instead of writing JSON text.
 * Every finished node is handed to [nodeConsumer] or put under the current tag.
 */
abstract class TaggedJsonEncoder(
    @JvmField val configuration: JsonFormat,
    @JvmField val nodeConsumer: ValueMapper<JsonNode, Unit>
) : TaggedValueEncoder() {

    @JvmField
    val jsonSettings: JsonSettings = configuration.settings

    final override val serializersModule: J71
        get() = configuration.module

    // Type discriminator that the next structure writes as its first entry
    @JvmField
    var currentTag: String? = null

    final override fun shouldEncodeDefault(descriptor: B71): Boolean = jsonSettings.encodeDefaults

    final override fun encodeTaggedDouble(tag: String, value: Double) {
        // The node is stored before the check, so the error message built from buildElement()
        // already includes the rejected value.
        putElement(tag, CollectionUtils.numberToPrimitive(value))
        // Non-finite values are rejected unless the settings allow them
        if (!jsonSettings.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw ShortMessageException(invalidNumberMessage(value, tag, buildElement().toString()), 1)
        }
    }

    final override fun encodeTaggedFloat(tag: String, value: Float) {
        // Stored before the check for the same reason as in encodeTaggedDouble.
        putElement(tag, CollectionUtils.numberToPrimitive(value))
        // Non-finite values are rejected unless the settings allow them
        if (!jsonSettings.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw ShortMessageException(invalidNumberMessage(value, tag, buildElement().toString()), 1)
        }
    }

    final override fun beginStructure(descriptor: B71): ValueWriter {
        // The root-level call passes the finished node to the node consumer
        // In any nested structure the current node is used as a consumer
        val consumer: ValueMapper<JsonNode, Unit> =
            if (tagStack.lastOrNull() == null) nodeConsumer else { { node: JsonNode -> putElement(tagStack.last(), node) } }
        val newOutput: JsonTreeWriter = when (descriptor.kind) {
            // Polymorphic values are written the same way as lists.
            StructureKinds.LIST, is PolymorphicDescriptorKind -> JsonTreeWriter(configuration, consumer, 2) // List-like
            StructureKinds.MAP -> {
                val keyDescriptor = Logger2.carrierDescriptor(descriptor.g(0), serializersModule)
                when (keyDescriptor.kind) {
                    is PrimitiveDescriptorKind, EnumDescriptorKind ->
                        JsonTreeMapWriter(configuration, consumer, 1).apply { isKey = true } // Map-like
                    else -> {
                        // Map keys that are neither primitive nor enum are accepted only when
                        // allowStructuredMapKeys is set; otherwise this throws.
                        if (configuration.settings.allowStructuredMapKeys) JsonTreeWriter(configuration, consumer, 2)
                        else throw invalidKeyKindException(keyDescriptor)
                    }
                }
            }
            else -> JsonTreeWriter(configuration, consumer, 1) // Object-like
        }
        // The discriminator is written into the structure that opens right after it is set, then
        // cleared so nested structures do not repeat it.
        if (currentTag != null) {
            newOutput.putElement(this.currentTag!!, CollectionUtils.stringToPrimitive(descriptor.serialName))
            currentTag = null
        }
        return newOutput
    }

    final override fun encodeSerializableValue(serializer: Qj0, value: Any?) {
        // Only values encoded at the root, with no tag on the stack, take the standalone path
        // below.
        val currentTagOrNull = tagStack.lastOrNull()
        if (currentTagOrNull == null) {
            val mapKeySerializer = Logger2.carrierDescriptor(
                serializer.a(), serializersModule).kind
            // Primitive and enum roots are encoded on their own and handed straight to the node consumer
            if (mapKeySerializer is PrimitiveDescriptorKind || mapKeySerializer === EnumDescriptorKind) {
                val encoder = JsonTreeWriter(configuration, nodeConsumer, 0)
                encoder.encodeSerializableValue(serializer, value)
                // The root node is built and passed on here because no enclosing structure exists
                // to collect it.
                encoder.nodeConsumer.invoke(encoder.buildElement())
                return
            }
        }
        // Non-polymorphic serializers, and all serializers under array polymorphism, write no type
        // discriminator.
        if (serializer !is PolymorphicSerializerBase || jsonSettings.useArrayPolymorphism) {
            serializer.b(this, value)
        } else {
            val discriminator = typeDiscriminator(serializer.a(), configuration)
            // A null value fails this cast.
            val casted = serializer.getPolymorphicSerializer(this, value as Any)
            val kind = casted.a().kind
            // Enums, primitives and nested polymorphic serializers are rejected because they have
            // no object entry to carry the discriminator.
            when (kind) {
                is EnumDescriptorKind -> throw IllegalStateException("Enums cannot be serialized polymorphically with " +
                    "'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                is PrimitiveDescriptorKind -> throw IllegalStateException("Primitives cannot be serialized polymorphically with " +
                    "'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                is PolymorphicDescriptorKind -> throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
                else -> {
                    // The discriminator is written by the structure that the actual serializer begins
                    this.currentTag = discriminator
                    casted.b(this, value)
                }
            }
        }
    }

    final override fun encodeNull() {
        val tag = tagStack.lastOrNull()
        // A null at the root goes straight to the node consumer.
        if (tag == null) nodeConsumer.invoke(JsonNullNode)
        else putElement(tag, JsonNullNode)
    }

    abstract fun putElement(tag: String, element: JsonNode)
    abstract fun buildElement(): JsonNode
}
