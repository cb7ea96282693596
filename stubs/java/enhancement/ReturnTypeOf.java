// Stand-in for kotlin-reflect's internal return-type lambda of the signature enhancement under an
// invented name.
package enhancement;

import functions.Mapping;
import javadescriptors.JavaMember;

public final class ReturnTypeOf implements Mapping {
    public static final ReturnTypeOf INSTANCE = new ReturnTypeOf();

    @Override
    public Object transform(Object member) {
        return ((JavaMember) member).returnType();
    }
}
