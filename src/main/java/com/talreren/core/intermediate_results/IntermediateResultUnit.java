/*
 * Abstract base for native-backed intermediate result units. Each unit holds a CppProxy around a
 * native handle: the constructor asks the subclass's getCppProxy to resolve the handle, and the
 * accessors delegate to the proxy's native methods. Proxies are shared through a weak registry
 * keyed by handle, so units over the same handle get one proxy. Each proxy retains the native
 * object when built and releases it when finalized.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.ImageTag;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

/* 中间结果接口类 */
@SuppressWarnings("all")
public abstract class IntermediateResultUnit
{
  /**
   * Cloning is done by native code, which returns a new unit object; Object.clone is not involved.
   */
  @Override
  public IntermediateResultUnit clone()
  {
    return nativeClone();
  }
  /**
   * Proxy for this unit's native handle; other units wrapping the same handle may share it.
   */
  protected CppProxy cppInstance;
  /**
   * The base version returns null. Subclasses override it, and because it runs inside this
   * constructor, an override must not use the subclass's own fields, which are not yet set.
   */
  public CppProxy getCppProxy(long cppInstance){
    return null;
  }
  public IntermediateResultUnit(long cppInstance)
  {
    this.cppInstance = getCppProxy(cppInstance);
  }

  public long getType()
  {
    return cppInstance.getType();
  }

  public String getHashId()
  {
    return cppInstance.getHashId();
  }

  public String getOriginalImageHashId()
  {
    return cppInstance.getOriginalImageHashId();
  }

  public ImageTag getOriginalImageTag()
  {
    return cppInstance.getOriginalImageTag();
  }

  /**
   * The matrix type is passed to native code as it is; the returned Matrix is a new object built
   * from the native values.
   */
  public Matrix getTransformMatrix(int matrixtype)
  {
    return cppInstance.getTransformMatrix(matrixtype);
  }

  /**
   * Hands the other unit object to native code and returns its status code.
   */
  public int replace(IntermediateResultUnit unit)
  {
    return cppInstance.replace(unit);
  }

  private long getInstance()
  {
    return cppInstance.mInstance;
  }

  private native IntermediateResultUnit nativeClone();
  /**
   * Ties one native handle to one Java object, so the native retain and release counts match one
   * to one.
   */
  public static abstract class CppProxy {
    /**
     * Keys are held weakly by the WeakHashMap and values through WeakReference. An entry lasts
     * only while its boxed key is strongly reachable, and it yields a proxy only while that proxy
     * is alive.
     */
    protected static final WeakHashMap<Long,WeakReference<CppProxy>> cppProxyMap = new WeakHashMap<Long,WeakReference<CppProxy>>();
    /**
     * Retains the native object on construction; finalize later releases it, so each proxy holds
     * exactly one native reference.
     */
    public CppProxy(long cppInstance)
    {
      this.mInstance=cppInstance;
      nativeRetain(cppInstance);
    }

    /**
     * Under the map's lock it returns a live registered proxy, or else builds one reflectively
     * through the class's (long) constructor and registers it. Lookup and creation therefore
     * happen as one step per handle. On a reflection failure the stack trace is printed and null
     * is returned.
     */
    public static CppProxy getInstance(long cppInstance, Class<? extends CppProxy> type) {
      CppProxy cppInstance2 = null;
      Long key = Long.valueOf(cppInstance);
      synchronized(cppProxyMap) {
        // The long is autoboxed to a new Long, which matches the stored key by equals, not by
        // identity.
        WeakReference<CppProxy> ref = cppProxyMap.get(cppInstance);
        if (ref != null) {
          cppInstance2 = ref.get();
          if (cppInstance2 != null) return cppInstance2;
        }
        try {
          Constructor<? extends CppProxy> ctor = type.getDeclaredConstructor(long.class);
          // Lets the private or nested proxy constructor be called through reflection.
          ctor.setAccessible(true);
          cppInstance2 = ctor.newInstance(cppInstance);
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (InstantiationException e) {
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          e.printStackTrace();
        } catch (NoSuchMethodException e) {
          e.printStackTrace();
        }
        if (cppInstance2 != null) cppInstance2.mKey = key;
        // A put with an equal key would keep the old key object, which nothing else holds.
        // Removing first makes the boxed key kept in mKey the map's actual key, so the entry
        // survives as long as the proxy.
        cppProxyMap.remove(key);
        cppProxyMap.put(key, new WeakReference<IntermediateResultUnit.CppProxy>(cppInstance2));
      }
      return cppInstance2;
    }

    private long getType(){
      return nativeGetType(this.mInstance);
    }
    private String getHashId(){
      return nativeGetHashId(this.mInstance);
    };
    private String getOriginalImageHashId(){
      return nativeGetOriginalImageHashId(this.mInstance);
    }
    private ImageTag getOriginalImageTag(){
      return nativeGetImageTag(this.mInstance);
    }
    /**
     * setValues reads the first nine floats of the native array in row-major order; an array
     * shorter than nine makes it throw.
     */
    private Matrix getTransformMatrix(int matrixType){
      Matrix matrix = new Matrix();
      float[] newM = nativeGetTransformMatrixValues(this.mInstance, matrixType);
      matrix.setValues(newM);
      return matrix;
    }
    private long cloneInstance()
    {
      return nativeCloneInstance(this.mInstance);
    };
    private int replace(IntermediateResultUnit unit)
    {
      return nativeReplace(this.mInstance, unit);
    };

    private void releaseClone()
    {
      nativeRelease(this.mInstance);
    }

    private native long nativeGetType(long cppInstance);
    private native String nativeGetHashId(long cppInstance);
    private native String nativeGetOriginalImageHashId(long cppInstance);
    private native ImageTag nativeGetImageTag(long cppInstance);
    private native float[] nativeGetTransformMatrixValues(long cppInstance, int matrixType);
    private native long nativeCloneInstance(long cppInstance);
    private native int nativeReplace(long cppInstance, IntermediateResultUnit unit);
    private native void nativeRelease(long cppInstance);

    private native void nativeRetain(long cppInstance);

    /**
     * Runs when the proxy is collected and releases the reference taken in the constructor.
     * Because units share proxies, the native object lives as long as any unit using that handle.
     */
    @Override
    public void finalize() throws Throwable {
      super.finalize();
      nativeRelease(this.mInstance);
    }

    public final long mInstance;

    /**
     * The boxed map key, held by the proxy so its registry entry lives as long as the proxy.
     */
    private Long mKey;
  }
};
