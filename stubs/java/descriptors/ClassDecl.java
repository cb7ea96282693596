// Stand-in for kotlin-reflect's internal ClassDescriptor under an invented name.
package descriptors;

public interface ClassDecl extends ClassifierDecl {
}
