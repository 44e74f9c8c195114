package jaltetix

/**
 * The type-erasure types of the kotlin-reflect helper merged into SurveyLogicUtils
 * (computeProjection) and JavaTypeAttributes, written from those callers.
 */
interface TypeParameter {
    fun getDescriptor(): TypeParameter
    fun getAllowsOutPosition(): Boolean
    fun getDefaultType(): FlexibleType
}

interface FlexibleType {
    fun getConstructor(): FlexibleType
    fun getParameters(): List<*>
}

interface KotlinTypeBase

enum class TypeUsage { SUPERTYPE, COMMON }

enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** A type argument: the type and the variance it is used with. */
class TypeProjection(val type: FlexibleType, val variance: VarianceKind)

class UpperBoundEraser

object MutableConverter {
    @JvmStatic fun toMutable(typeParameter: TypeParameter): TypeParameter = typeParameter
}

object ProjectionHelper {
    /** The star projection of a type parameter: its default type, read only (out). */
    @JvmStatic fun createProjection(typeParameter: TypeParameter, attr: JavaTypeAttributes) =
        TypeProjection(typeParameter.getDefaultType(), VarianceKind.OUT_VARIANCE)
}

/** What SurveyLogicUtils implements besides the survey logic (members as it overrides them). */
interface StringMapper {
    fun mapString(s: String?, s1: String?): String?
}

interface SurveyLogicHandler

interface TimestampValidator

interface DefaultSettings
