// Stand-in for kotlin-reflect's internal DescriptorUtils.getFqNameSafe under an invented name.
package descriptorutil;

import descriptors.ClassifierDecl;
import fqnames.QualifiedName;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    public static QualifiedName fqName(ClassifierDecl classifier) {
        return classifier.fqName();
    }
}
