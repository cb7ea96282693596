// Stand-in for kotlin-reflect's internal NotNullTypeParameterImpl under an invented name: a type
// that is definitely not null.
package enhancement;

import types.PlainType;

public class NotNullWrapper extends PlainType {
    public final PlainType delegate;

    public NotNullWrapper(PlainType delegate) {
        super(delegate.attributes, delegate.head, delegate.arguments, false);
        this.delegate = delegate;
    }
}
