/*
 * Type substitution that returns a projection of the key's type parameter for keys in the given
 * list, and null for all other keys.
 */
package jaltetix

import java.util.ArrayList

class TypeParameterFilterSubstitution(
    private val typeParameters: ArrayList<MemberScope2>
) : TypeSubstitution() {
    override fun get(key: MemberScope2): TypeProjection? {
        return if (typeParameters.contains(key)) {
            // The cast fails for a listed key whose descriptor is not a type parameter.
            val typeParam = key.declarationDescriptor as TypeParameterDescriptor
            createProjection(typeParam)
        } else null
    }
}
