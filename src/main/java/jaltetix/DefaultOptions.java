/*
 * One shared BaseSpec instance reachable through INSTANCE, adding no members.
 */
package jaltetix;

public final class DefaultOptions extends BaseSpec {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

}
