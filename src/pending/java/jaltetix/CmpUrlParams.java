/*
 * Carries the nineteen settings for a consent-screen URL and gives them value semantics. The
 * constructor rejects a null useCase or id and stores every argument as passed, and all fields are
 * final so none is reassigned afterwards. equals, hashCode and toString each walk the fields in
 * declaration order, so a new field must be added to all three at the same position to keep equal
 * objects hashing alike and the text in step. No state is shared between instances and no call
 * order is needed.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Value object for consent-screen URL parameters; equals, hashCode and toString cover all nineteen
 * fields.
 */
public final class CmpUrlParams {
    /**
     * Being assigned in the static block rather than at its declaration, this is not a
     * compile-time constant, so other classes read it at run time instead of inlining 0.
     */
    public static final int STABILITY;
    public final UseCase useCase;
    public final String id;
    public final String domain;
    public final String gaid;
    public final String language;
    public final String appName;
    /**
     * May be null; hashCode counts null as 0, so a null designId and a designId of 0 hash alike
     * while equals still tells them apart.
     */
    public final Integer designId;
    public final boolean jumpToSettingsPage;
    public final boolean isDebugMode;
    public final String packageName;
    public final boolean isTv;
    public final String consent;
    /**
     * Both lists are kept by reference, so later changes a caller makes to them alter equals and
     * hashCode; list equality depends on element order, so [1, 2] and [2, 1] differ.
     */
    public final List addPurposes;
    public final List addVendors;
    public final boolean updateVendors;
    public final boolean forceOpen;
    public final boolean rejectAll;
    public final boolean acceptAll;
    public final boolean skipCookies;

    static {
        STABILITY = 0;
    }

    public CmpUrlParams(UseCase useCase, String id, String domain, String gaid, String language, String appName,
            Integer designId, boolean jumpToSettingsPage, boolean isDebugMode, String packageName, boolean isTv,
            String consent, List addPurposes, List addVendors, boolean updateVendors, boolean forceOpen,
            boolean rejectAll, boolean acceptAll, boolean skipCookies) {
        // Only useCase and id must be non-null; every other reference field may be null.
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(id, "id");
        this.useCase = useCase;
        this.id = id;
        this.domain = domain;
        this.gaid = gaid;
        this.language = language;
        this.appName = appName;
        this.designId = designId;
        this.jumpToSettingsPage = jumpToSettingsPage;
        this.isDebugMode = isDebugMode;
        this.packageName = packageName;
        this.isTv = isTv;
        this.consent = consent;
        this.addPurposes = addPurposes;
        this.addVendors = addVendors;
        this.updateVendors = updateVendors;
        this.forceOpen = forceOpen;
        this.rejectAll = rejectAll;
        this.acceptAll = acceptAll;
        this.skipCookies = skipCookies;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison below.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can break symmetry.
        if (!(obj instanceof CmpUrlParams)) {
            return false;
        }
        CmpUrlParams other = (CmpUrlParams) obj;
        // useCase is compared by reference, not with equals.
        if (this.useCase != other.useCase) {
            return false;
        }
        // Every field listed here must also feed hashCode, or equal objects could hash
        // differently.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.domain, other.domain) && Intrinsics.areEqual(this.gaid, other.gaid) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.appName, other.appName) && Intrinsics.areEqual(this.designId, other.designId) && this.jumpToSettingsPage == other.jumpToSettingsPage && this.isDebugMode == other.isDebugMode && Intrinsics.areEqual(this.packageName, other.packageName) && this.isTv == other.isTv && Intrinsics.areEqual(this.consent, other.consent) && Intrinsics.areEqual(this.addPurposes, other.addPurposes) && Intrinsics.areEqual(this.addVendors, other.addVendors) && this.updateVendors == other.updateVendors && this.forceOpen == other.forceOpen && this.rejectAll == other.rejectAll && this.acceptAll == other.acceptAll && this.skipCookies == other.skipCookies;
    }

    /**
     * The hash starts from useCase, which needs no null check because the constructor rejects
     * null, and then folds in id through HashUtils.mixHash with multiplier 31.
     */
    @Override
    public final int hashCode() {
        // Each step is h = (h + fieldHash) * 31, with null and false adding 0 and true adding 1.
        // Objects differing only in acceptAll therefore hash 31 apart, and only in skipCookies 1
        // apart.
        int idHash = HashUtils.mixHash(this.id, this.useCase.hashCode() * 31, 31);
        String domain = this.domain;
        // Worked step: with domain "a" (hash 97) the running value becomes (idHash + 97) * 31; int
        // overflow simply wraps, which a hash tolerates.
        int domainHash = (idHash + (domain == null ? 0 : domain.hashCode())) * 31;
        String gaid = this.gaid;
        int gaidHash = (domainHash + (gaid == null ? 0 : gaid.hashCode())) * 31;
        String language = this.language;
        int languageHash = (gaidHash + (language == null ? 0 : language.hashCode())) * 31;
        String appName = this.appName;
        int appNameHash = (languageHash + (appName == null ? 0 : appName.hashCode())) * 31;
        Integer designId = this.designId;
        int designIdHash = (appNameHash + (designId == null ? 0 : designId.hashCode())) * 31;
        int jumpHash = (designIdHash + (this.jumpToSettingsPage ? 1 : 0)) * 31;
        int debugHash = (jumpHash + (this.isDebugMode ? 1 : 0)) * 31;
        String packageName = this.packageName;
        int packageNameHash = (debugHash + (packageName == null ? 0 : packageName.hashCode())) * 31;
        int tvHash = (packageNameHash + (this.isTv ? 1 : 0)) * 31;
        String consent = this.consent;
        // addPurposes is folded in before addVendors; swapping them changes every hash.
        int listsHash = ValueUtils.hashList(this.addVendors, ValueUtils.hashList(this.addPurposes, (tvHash + (consent == null ? 0 : consent.hashCode())) * 31, 31), 31);
        int updateHash = (listsHash + (this.updateVendors ? 1 : 0)) * 31;
        int forceOpenHash = (updateHash + (this.forceOpen ? 1 : 0)) * 31;
        int rejectHash = (forceOpenHash + (this.rejectAll ? 1 : 0)) * 31;
        int acceptHash = (rejectHash + (this.acceptAll ? 1 : 0)) * 31;
        // The last field is added without the trailing multiply by 31.
        return acceptHash + (this.skipCookies ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as CmpUrlParams(useCase=..., id=abc, domain=null, ...);
        // StringBuilder.append writes null fields as the word null and booleans as true or false.
        StringBuilder sb = new StringBuilder("CmpUrlParams(useCase=");
        sb.append(this.useCase);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", gaid=");
        sb.append(this.gaid);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", designId=");
        sb.append(this.designId);
        sb.append(", jumpToSettingsPage=");
        sb.append(this.jumpToSettingsPage);
        sb.append(", isDebugMode=");
        sb.append(this.isDebugMode);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", isTv=");
        sb.append(this.isTv);
        sb.append(", consent=");
        sb.append(this.consent);
        sb.append(", addPurposes=");
        sb.append(this.addPurposes);
        sb.append(", addVendors=");
        sb.append(this.addVendors);
        sb.append(", updateVendors=");
        sb.append(this.updateVendors);
        sb.append(", forceOpen=");
        sb.append(this.forceOpen);
        sb.append(", rejectAll=");
        sb.append(this.rejectAll);
        sb.append(", acceptAll=");
        sb.append(this.acceptAll);
        sb.append(", skipCookies=");
        // The last value and the closing parenthesis go to HashUtils.appendClosing, whose result
        // is the returned string.
        return HashUtils.appendClosing(sb, this.skipCookies, ')');
    }
}
