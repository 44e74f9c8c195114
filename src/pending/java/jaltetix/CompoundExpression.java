/*
 * Expression node that joins child MemberSpec items under one CompoundOperator. getName renders
 * the node as text, getParameters concatenates the children's parameters in child order, and
 * equality compares the operator together with the ordered child list. The constructor copies the
 * children, and the flattened parameter list is built on the first getParameters call and reused
 * afterwards.
 */
package jaltetix;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompoundExpression extends MemberSpec {
    public final ArrayList children;

    public final CompoundOperator operator;

    public ArrayList flattened;

    public CompoundExpression(List children, CompoundOperator operator) {
        this.children = new ArrayList(children);
        this.operator = operator;
    }

    @Override
    public String getName() {
        StringBuilder string = new StringBuilder();
            Iterator dWorkerRequest = children.iterator();
            // true only for an AND without nested compound children
            boolean flag = false;
            // The scan stops with flag still false as soon as a child is itself a
            // CompoundExpression, and flag takes the AND test only when the scan runs out. For
            // example, AND of [a, b] gives true, AND of [a, OR(b,c)] gives false, and any OR gives
            // false.
            do {
                if (!dWorkerRequest.hasNext()) {
                    flag = isAndOperator();
                    break;
                }
            } while (!(((MemberSpec) dWorkerRequest.next()) instanceof CompoundExpression));

        // In the flat AND case the child names are concatenated with no separator, so names a and
        // b give "ab". An AND with no children yields an empty name.
        if(flag) {
            for (Object child : children) {
                string.append(((MemberSpec) child).getName());
            }
            return string.toString();
        }
        // Every other case renders as operator text, then the children's toString values joined by
        // commas inside parentheses, for example operator text followed by (a,b).
        return string.append(operator.toString() + "(").append(TextUtils.join(",", children)).append(")").toString();
    }

    @Override
    public List getParameters() {
        // The cached list is returned as a read-only view. Children added after the first call do
        // not appear in it.
        if (flattened != null) {
            return Collections.unmodifiableList(flattened);
        }
        flattened = new ArrayList();
        for (Object child : children) {
            flattened.addAll(((MemberSpec) child).getParameters());
        }
        return Collections.unmodifiableList(flattened);
    }

    public boolean isAndOperator() {
        return operator == CompoundOperator.AND;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof CompoundExpression) {
            CompoundExpression that = (CompoundExpression) other;
            return operator == that.operator && children.equals(that.children);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 37 and folds in the operator and then the children with a multiplier of 31,
        // matching the fields that equals compares.
        int result = 37;
        result = 31 * result + operator.hashCode();
        return 31 * result + children.hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }

}
