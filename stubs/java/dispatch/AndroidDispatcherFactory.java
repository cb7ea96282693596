// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory under an invented name: the
// served class is final, so this one hands every call on to it.
package dispatch;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public class AndroidDispatcherFactory implements MainDispatcherFactory {
    private final MainDispatcherFactory factory = new kotlinx.coroutines.android.AndroidDispatcherFactory();

    @Override
    public int getLoadPriority() {
        return factory.getLoadPriority();
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return factory.createDispatcher(allFactories);
    }

    @Override
    public String hintOnError() {
        return factory.hintOnError();
    }
}
