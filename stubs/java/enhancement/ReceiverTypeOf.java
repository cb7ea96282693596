// Stand-in for kotlin-reflect's internal receiver-type lambda of the signature enhancement under
// an invented name.
package enhancement;

import functions.Mapping;
import javadescriptors.JavaMember;

public final class ReceiverTypeOf implements Mapping {
    public static final ReceiverTypeOf INSTANCE = new ReceiverTypeOf();

    @Override
    public Object transform(Object member) {
        return ((JavaMember) member).receiverParameter().type();
    }
}
