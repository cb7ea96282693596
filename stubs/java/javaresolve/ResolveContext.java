// Stand-in for kotlin-reflect's internal LazyJavaResolverContext under an invented name: the
// resolver components and the default type qualifiers in scope.
package javaresolve;

import functions.Mapping;
import javaannotations.QualifierDefaults;
import javaannotations.QualifierResolverBase;

public class ResolveContext {
    public final Components components;
    public final QualifierDefaults defaults;

    public ResolveContext(Components components, QualifierDefaults defaults) {
        this.components = components;
        this.defaults = defaults;
    }

    public static class Components {
        public final Object typeChecker;
        public final QualifierResolverBase qualifierResolver;
        public final EnhancementState enhancementState;

        public Components(Object typeChecker, QualifierResolverBase qualifierResolver, EnhancementState enhancementState) {
            this.typeChecker = typeChecker;
            this.qualifierResolver = qualifierResolver;
            this.enhancementState = enhancementState;
        }
    }

    /** JavaTypeEnhancementState: reportLevel maps an annotation package name to its ReportLevel. */
    public static class EnhancementState {
        public final Mapping reportLevel;

        public EnhancementState(Mapping reportLevel) {
            this.reportLevel = reportLevel;
        }
    }
}
