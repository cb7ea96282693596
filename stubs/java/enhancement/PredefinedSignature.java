// Stand-in for kotlin-reflect's internal PredefinedFunctionEnhancementInfo under an invented name.
package enhancement;

import java.util.List;

public class PredefinedSignature {
    public final PredefinedQualifiers returnQualifiers;
    public final List<PredefinedQualifiers> parameterQualifiers;

    public PredefinedSignature(PredefinedQualifiers returnQualifiers, List<PredefinedQualifiers> parameterQualifiers) {
        this.returnQualifiers = returnQualifiers;
        this.parameterQualifiers = parameterQualifiers;
    }
}
