/*
 * Interface for a declaration node that exposes its scopes, kind, visibility, modality, type
 * parameters, constructors, subclasses and value shape. It also links to an original descriptor
 * and a companion.
 */
package jaltetix;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptorBase extends DeclarationNode, MemberNode {
    ScopeNode getSelfScope();

    TypeShape getTypeShape();

    ScopeNode getMainScope();

    List getContextList();

    boolean isPlain();

    boolean isNested();

    ScopeNode getStaticScope();

    FunctionDescriptorBase getOriginal();

    FunctionDescriptorBase getCompanion();

    NodeKind getKind();

    @Override
    NodeVisibility getVisibility();

    @Override
    NodeModality getModality();

    boolean isInline();

    @Override
    List getTypeParameters();

    @Override
    NodeType getNodeType();

    /**
     * Unlike the fixed scopes above, this one is looked up for a given type mapping.
     */
    ScopeNode getScope(TypeMapping mapping);

    boolean isExpected();

    Collection getConstructors();

    Collection getSubclasses();

    boolean isValueLike();

    ValueShape getValueShape();

    ConstructorNode getPrimaryConstructor();
}
