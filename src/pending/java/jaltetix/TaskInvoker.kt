/*
 * Packs many small tasks that take no arguments into one Function0, where kind picks the task and
 * first and second hold the two captured values that each task casts to the types it needs. The
 * tasks cover animated image decoding, map style and camera animator work, removing location and
 * compass listeners, animated value updates, and reflection and type-model lookups. Each call to
 * invoke runs one branch of the when and returns its result, or Unit where the branch only has
 * side effects. A kind whose values do not fit its casts fails with a ClassCastException.
 */
package jaltetix

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.threading.AnimationThreadController
import kotlin.jvm.internal.Ref

class TaskInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // decoderRef starts empty and is handed to HeaderDecodedListener. The finally
                // block closes any ImageDecoder it holds and also closes input, whether decoding
                // returns or throws.
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                val decoder = first as AnimatedImageDecoder
                var input = decoder.source
                // The input is replaced only when rewriteGifFrameDelay is set and the data starts
                // with one of the two GIF signatures. Any other data is decoded unchanged.
                if (decoder.rewriteGifFrameDelay) {
                    val peek = input.source()
                    if (peek.rangeEquals(0L, GifSignatures.PRIMARY) || peek.rangeEquals(0L, GifSignatures.SECONDARY)) {
                        // Read the GIF again through a source that rewrites its frame delays.
                        val rewritten = SourceBuffers.buffer(FrameDelaySource(input.source()))
                        val context: Context = decoder.options.context
                        // The new input wraps the rewritten buffer together with the options'
                        // context, and the decode and close below use it.
                        input = BufferedDecoderInput(rewritten, ContextLambdas(context, 0), null)
                    }
                }
                val drawable: Drawable
                try {
                    drawable = ImageDecoder.decodeDrawable(
                        AnimatedImageDecoder.toDecoderSource(decoder, input),
                        HeaderDecodedListener(decoderRef, decoder, second as Ref.BooleanRef)
                    )
                } finally {
                    decoderRef.element?.close()
                    input.close()
                }
                drawable
            }
            1 -> {
                PendingStyleAction.run(first as PendingStyleAction, second as String)
                Unit
            }
            // Reads the named layer's "source" property and unwraps it. A null result stays null
            // through the String? cast.
            2 -> StyleValueUtils.unwrap(
                (first as MapboxStyleManager).getStyleLayerProperty(second as String, "source")
            ) as String?
            3 -> {
                val animators = first as Array<ValueAnimator>
                for (animator in animators) {
                    // The branch logs and returns on the first animator that is not a
                    // CameraMotionAnimator. The list update below runs only when every animator
                    // passes this check.
                    if (animator !is CameraMotionAnimator) {
                        MapboxLogger.logE(
                            "Mbgl-CameraManager",
                            "All animators must be CameraAnimator's to be registered!"
                        )
                        return Unit
                    }
                    val controller = second as CameraAnimationsController
                    // Each start goes through the animator thread controller, with a
                    // ControllerLambdas built from the controller.
                    AnimationThreadController.INSTANCE.postOnAnimatorThread {
                        animator.startAnimation(ControllerLambdas(controller, 2))
                    }
                }
                val registered = (second as CameraAnimationsController).animators
                registered.addAll(animators.map { it as CameraMotionAnimator })
                Unit
            }
            4 -> {
                (first as CameraMotionAnimator).startAnimation(ControllerLambdas(second as CameraAnimationsController, 2))
                Unit
            }
            5 -> {
                (first as DeviceLocationProvider).removeLocationObserver(second as LocationObserverAdapter)
                Unit
            }
            6 -> {
                val engine = (first as CompassProvider).engine
                val listener = second as CompassListener
                val listeners = engine.listeners
                // Sensors are unregistered only when this listener was in the set and was the last
                // one left. Removing an unknown listener, or one of several, leaves the sensors
                // registered. When a rotation sensor exists only that sensor is unregistered;
                // otherwise both the accelerometer and the magnetometer are.
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    val rotationSensor: Sensor? = engine.rotationSensor
                    val sensorManager: SensorManager = engine.sensorManager
                    if (rotationSensor != null) {
                        sensorManager.unregisterListener(engine, rotationSensor)
                    } else {
                        sensorManager.unregisterListener(engine, engine.accelerometer)
                        sensorManager.unregisterListener(engine, engine.magnetometer)
                    }
                }
                Unit
            }
            7 -> {
                val animator = first as ValueAnimator
                val animatedValue = animator.animatedValue
                val updater = second as AnimatedValueUpdater
                // The updater receives the value and the fraction first, and then the optional
                // onValueChanged callback sees the same value.
                updater.update(animatedValue, animator.animatedFraction)
                updater.onValueChanged?.invoke(animatedValue)
                Unit
            }
            8 -> {
                val function = first as ReflectedFunction
                val container = function.container
                val name = second as String
                val signature = function.signature
                val members: Iterable<FunctionMember> =
                    if (name == "<init>") container.constructorDescriptors.toList() else container.getFunctions(Identifier.of(name))
                val matching = members.filter { SignatureMapper.mapSignature(it).asString() == signature }
                // Exactly one member must map to the stored JVM signature. Zero or several matches
                // throw a ReflectionError that lists every candidate, or says "no members found"
                // when there are none.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = MemberFormatter.DESCRIBE)
                    throw ReflectionError(
                        "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + container + ':' +
                            (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                    )
                }
                matching.single()
            }
            9 -> {
                val reflectedType = first as ReflectedType
                val arguments = reflectedType.type.arguments
                // A type with no arguments returns an empty list without building the lazy
                // classifier.
                if (arguments.isEmpty()) {
                    emptyList()
                } else {
                    // In PUBLICATION mode the classifier may be computed by several threads at
                    // once, but only the first result is kept. That result is shared by every
                    // argument's provider.
                    val classifier = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectedTypeLambdas(reflectedType, 0))
                    val computeJavaType = second as Function0<*>?
                    arguments.mapIndexed { index, projection ->
                        if (projection.isStarProjection()) {
                            ReflectedTypeProjection.STAR
                        } else {
                            val projectedType = projection.type
                            // When second is null no provider is built, so each argument type gets
                            // null here. For example, with two arguments where the first is a star
                            // projection, the result is STAR followed by one projection whose
                            // variance matches the second argument's kind.
                            val javaType = if (computeJavaType == null) null else ArgumentTypeProvider(reflectedType, index, classifier)
                            val argumentType = ReflectedType(projectedType, javaType)
                            when (projection.projectionKind) {
                                TypeVariance.INVARIANT -> ReflectedTypeProjection(ReflectedVariance.INVARIANT, argumentType)
                                TypeVariance.IN_VARIANCE -> ReflectedTypeProjection(ReflectedVariance.IN, argumentType)
                                TypeVariance.OUT_VARIANCE -> ReflectedTypeProjection(ReflectedVariance.OUT, argumentType)
                            }
                        }
                    }
                }
            }
            10 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    // The output is '@', the canonical class name, then the entries joined by ", "
                    // inside parentheses. An empty map still produces "()".
                    values.entries.joinTo(this, ", ", "(", ")", transform = AnnotationFormatter.ENTRY)
                }
            }
            11 -> {
                val factory = first as CloneableFactory
                val module = factory.module
                val owner = factory.containerProvider.invoke(module) as DeclarationOwner
                val storageManager = second as StorageManagerModel
                // Builds an abstract interface model named CLONEABLE_NAME whose only supertype is
                // the module's Any type. Its owner is whatever the container provider returns for
                // the module.
                val cloneable = MutableClassModel(
                    owner,
                    CloneableFactory.CLONEABLE_NAME,
                    ClassModality.ABSTRACT,
                    ClassCategory.INTERFACE,
                    listOf(module.builtIns.anyType),
                    storageManager
                )
                // The model is initialized with a CloneableScope over the same storage manager
                // before it is returned.
                cloneable.initialize(CloneableScope(storageManager, cloneable), emptySet(), null)
                cloneable
            }
            12 -> {
                val builtIns = first as JvmBuiltInsModel
                val builtInsModule = builtIns.builtInsModule
                // The customizer gets the built-ins module, the storage manager from second, and a
                // BuiltInsLambdas over these built-ins.
                BuiltInsCustomizer(builtInsModule, second as StorageManagerModel, BuiltInsLambdas(builtIns, 4))
            }
            13 -> {
                val customizer = first as BuiltInsCustomizer
                val module = customizer.settings.module
                // Looks up CLONEABLE_FQ_NAME in the settings module, with a NotFoundClassesModel
                // on the same storage manager, and returns the class's default type.
                DescriptorLookup.findClass(
                    module,
                    CloneableFactory.CLONEABLE_FQ_NAME,
                    NotFoundClassesModel(second as StorageManagerModel, customizer.settings.module)
                ).defaultType
            }
            14 -> {
                val javaClass = first as LazyJavaClassModel
                val outerClass = second as OuterClassModel
                val context = javaClass.context
                val components = context.components as ResolverComponents
                // Each listed component is passed into a new ResolverComponents in the same order.
                // A new context with the same type parameter resolver and qualifiers then builds a
                // LazyJavaClassModel for the same declaration and source class, but with the outer
                // class taken from second.
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.javaPropertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.javaTypeEnhancementState,
                    components.javaModuleResolver
                )
                val copiedContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver as TypeParameterResolverModel,
                    context.qualifiersDelegate as Lazy<*>
                )
                LazyJavaClassModel(copiedContext, javaClass.containingDeclaration, javaClass.sourceClass, outerClass)
            }
            // Returns the default type of the built-in class whose name matches the annotation's
            // fqName.
            16 -> (first as ResolverContext).module.builtIns
                .getBuiltInClassByFqName((second as AnnotationDescriptorModel).fqName).defaultType
            17 -> {
                val context = first as ResolverContext
                // Kinds 17 and 18 both extend the context's default qualifiers, forcing their lazy
                // value. Kind 17 takes the annotations from an annotated owner, while kind 18
                // receives them directly.
                val annotations = (second as AnnotatedOwner).annotations
                (context.components as ResolverComponents).annotationTypeQualifierResolver.extendDefaultQualifiers(
                    (context.defaultQualifiers as Lazy<*>).value as QualifierDefaults,
                    annotations
                )
            }
            18 -> {
                val context = first as ResolverContext
                val annotations = second as AnnotationsModel
                (context.components as ResolverComponents).annotationTypeQualifierResolver.extendDefaultQualifiers(
                    (context.defaultQualifiers as Lazy<*>).value as QualifierDefaults,
                    annotations
                )
            }
            // Creates a lazy type parameter model in the resolver's context for the given Java
            // type parameter.
            19 -> LazyTypeParameterModel((first as LazyTypeParameterResolver).context, second as JavaTypeParameterModel)
            20 -> {
                val finder = ((first as ResolverContext).components as ResolverComponents).finder
                val packageFqName = (second as LazyJavaPackageModel).javaPackage.fqName
                null
            }
            21 -> {
                // Loads the type's annotations from its proto, using the name resolver of the same
                // deserialization context.
                val deserialization = (first as TypeDeserializerModel).context
                (deserialization.components as DeserializationComponentsModel).annotationLoader.loadTypeAnnotations(
                    second as TypeProtoModel,
                    deserialization.nameResolver as NameResolverModel
                )
            }
            22 -> {
                val deserializedClass = first as DeserializedClassModel
                val loader = (deserializedClass.context.components as DeserializationComponentsModel).annotationLoader
                // Loads the enum entry's annotations within the class's proto container and copies
                // them into a list.
                loader.loadEnumEntryAnnotations(deserializedClass.protoContainer, second as EnumEntryProtoModel).toList()
            }
            23 -> {
                first as SupertypeComputer
                val types = (second as SupertypeList).types as Iterable<TypeModel>
                val checker = TypeCheckers.DEFAULT
                // The conversion receiver is always absent here, so this path fails with a NullPointerException.
                val receiver: Any? = null
                receiver!!
                types.map { throw NullPointerException() }
            }
            // Runs the wrapped type's computation and refines its result with the refiner.
            24 -> (first as TypeRefinerModel).refineType(
                (second as LazyWrappedTypeModel).computation.invoke() as TypeMarkerModel
            )
            25 -> {
                // Null supertypes give an empty list; otherwise each supertype is refined with the
                // same refiner.
                val supertypes = (first as CapturedTypeConstructorModel).supertypes.value as List<UnwrappedTypeModel>?
                val refiner = second as TypeRefinerModel
                (supertypes ?: emptyList()).map { it.refine(refiner) }
            }
            // Builds a sealed polymorphic descriptor named by first, with an empty descriptor
            // array and a DescriptorLambdas over the sealed serializer.
            26 -> KotlinHelpers.buildSerialDescriptor(
                first as String,
                PolymorphicKindModel.SEALED,
                arrayOf<SerialDescriptorModel>(),
                DescriptorLambdas(second as SealedSerializerModel, 8)
            )
            else -> {
                (first as Ref.IntRef).element = 1
                (second as Ref.IntRef).element = 1
                // Any kind not matched above sets both IntRefs in first and second to 1, and the
                // result is 0.
                0
            }
        }
    }
}
