// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR): base of the
// generated bindings. Finds the layout's views (mapBindings), observes the Observables and
// LiveData the bindings register, and re-runs executeBindings on the main thread when they change.
// R8 names used by the code sit beside the real ones: e=executeBindings, g=hasPendingBindings, h=inflate, j=mapBindings, k=onFieldChange,
// m=requestRebind, n=setLifecycleOwner, o/p=updateRegistration, o (field)=CREATE_LIVE_DATA_LISTENER,
// l=mInLiveDataRegisterObserver, a()=getRoot.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

import f2.a_2;

public abstract class ViewDataBinding extends BaseObservable implements a_2 {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    protected static final CreateWeakListener CREATE_PROPERTY_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding viewDataBinding, int localFieldId) {
            return new WeakListener(viewDataBinding, localFieldId, false);
        }
    };

    protected static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding viewDataBinding, int localFieldId) {
            return new WeakListener(viewDataBinding, localFieldId, true);
        }
    };

    protected static final CreateWeakListener o = CREATE_LIVE_DATA_LISTENER;

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    /** Set while a LiveData is being registered, so that its first value does not count as a change. */
    protected boolean mInLiveDataRegisterObserver;
    protected boolean l;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library first clears listeners of collected bindings from its reference queue
            // here; in this stub such a listener is dropped only when it fires and finds its
            // binding gone.
            if (!mRoot.isAttachedToWindow()) {
                // Wait until the root is attached.
                mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
                mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            mRebindRunnable.run();
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * Unlike the library, which throws IllegalStateException when the current thread has no
     * Looper, this constructor makes no thread check and takes no DataBindingComponent.
     */
    protected ViewDataBinding(View root, int localFieldCount) {
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
    }

    // Generated bindings implement executeBindings/hasPendingBindings under either name, the
    // library's or R8's (e/g): each of a pair forwards to the other.

    /** Pushes the changed values to the views. */
    protected void executeBindings() {
        e();
    }

    protected void e() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return g();
    }

    public boolean g() {
        return hasPendingBindings();
    }

    /** onFieldChange: a registered Observable or LiveData changed; true when a rebind is needed. */
    protected abstract boolean k(int localFieldId, int fieldId, Object object);

    @Override
    public View getRoot() {
        return mRoot;
    }

    @Override
    public View a() {
        return getRoot();
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Observes LiveData with this owner and holds rebinds until it is started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                // This listener holds the binding strongly, while the library's OnStartListener
                // reaches it through a weak reference.
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public void n(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** Schedules executePendingBindings on the main thread (once the owner is started and the root attached). */
    protected void requestRebind() {
        final LifecycleOwner owner = this.mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return; // wait until started
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted through a Handler on every API level; from API 16 the library posts a
        // Choreographer frame callback instead, so the rebind runs with the next frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void m() {
        requestRebind();
    }

    /** Runs the pending bindings now. Must be run on the main thread. */
    public void executePendingBindings() {
        // The library first hands this call to a containing binding, if there is one, and runs
        // registered OnRebindCallbacks around executeBindings; this stub does neither.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver || l) {
            // The LiveData delivers its value while being observed; the binding reads it anyway.
            return;
        }
        boolean result = k(localFieldId, fieldId, object);
        if (result) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, CREATE_PROPERTY_LISTENER);
    }

    public boolean o(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, listenerCreator);
            return true;
        }
        if (listener.target == observable) {
            return false; // nothing to do, same object
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, listenerCreator);
        return true;
    }

    public boolean p(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        return updateRegistration(localFieldId, observable, listenerCreator);
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private void registerTo(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        WeakListener listener = listenerCreator.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        if (mLifecycleOwner != null) {
            listener.setLifecycleOwner(mLifecycleOwner);
        }
        listener.setTarget(observable);
    }

    /**
     * Always goes through Context.getColor, which needs API 23, while the library falls back to
     * Resources.getColor below that.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static <T extends ViewDataBinding> T h(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * mapBindings: the views of a data-bound layout, by slot. The root's "layout/..._N" tag and
     * "binding_N" tags give the slot of views bound by expression, viewsWithIds that of views with
     * just an id.
     */
    public static Object[] j(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        // Every child is walked into here, while the library binds an included layout (a child
        // tagged "layout/..._0" that IncludedLayouts names) through its own generated binding.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false; // no numerals
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val *= 10;
            char c = str.charAt(i);
            val += (c - '0');
        }
        return val;
    }

    protected interface CreateWeakListener {
        WeakListener create(ViewDataBinding viewDataBinding, int localFieldId);
    }

    /**
     * Listens to one registered Observable (property changes) or LiveData (new values, while the
     * lifecycle owner is active) for one local field. Holds the binding weakly, as the library does.
     */
    protected static class WeakListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final boolean mLiveData;
        private Object target;
        /**
         * Held strongly here, while the library's LiveData listener keeps its owner in a
         * WeakReference.
         */
        private LifecycleOwner mLifecycleOwner;

        WeakListener(ViewDataBinding binding, int localFieldId, boolean liveData) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        void setTarget(Object object) {
            target = object;
            if (object == null) {
                return;
            }
            if (!mLiveData) {
                ((Observable) object).addOnPropertyChangedCallback(this);
            } else if (mLifecycleOwner != null) {
                ((LiveData<?>) object).observe(mLifecycleOwner, this);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (target != null) {
                if (mLiveData) {
                    ((LiveData<?>) target).removeObserver(this);
                } else {
                    ((Observable) target).removeOnPropertyChangedCallback(this);
                }
                unregistered = true;
            }
            target = null;
            return unregistered;
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (mLifecycleOwner == lifecycleOwner) {
                return;
            }
            if (mLiveData && target != null) {
                ((LiveData<?>) target).removeObserver(this);
            }
            mLifecycleOwner = lifecycleOwner;
            if (mLiveData && target != null && lifecycleOwner != null) {
                ((LiveData<?>) target).observe(lifecycleOwner, this);
            }
        }

        private ViewDataBinding binder() {
            ViewDataBinding binder = mBinding.get();
            if (binder == null) {
                unregister(); // The binding is dead
            }
            return binder;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = binder();
            if (binder != null && target == sender) {
                binder.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binder = binder();
            if (binder != null) {
                binder.handleFieldChange(mLocalFieldId, target, 0);
            }
        }
    }
}
