/*
 * Wraps a native contours intermediate result: the contours, a count and a parallel array of
 * hierarchy vectors. Reads pass the handle straight to native methods. setContours also turns the
 * optional Matrix into nine floats, so native code always receives a matrix even when the caller
 * gives none.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.Contour;
import com.talreren.core.basic_structures.Vector4;

@SuppressWarnings("all")
public class ContoursUnit extends IntermediateResultUnit
{
  /**
   * Resolves the handle through the shared weak registry, making a proxy of this nested class only
   * if no live one exists for the handle.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private ContoursUnit(long cppInstance) {
    super(cppInstance);
  }
  public Contour[] getContours()
  {
    return CppProxy.getContours2((CppProxy)cppInstance);
  }
  public int getCount()
  {
    return CppProxy.getCount2((CppProxy)cppInstance);
  }
  public Vector4[] getHierarchies()
  {
    return CppProxy.getHierarchies2((CppProxy)cppInstance);
  }
  /**
   * Contours and hierarchies are handed to native code together. A null nmf is allowed and stands
   * for the identity transform.
   */
  public int setContours(Contour[] contours,Vector4[] hierarchies,Matrix nmf)
  {
    return CppProxy.setContours2((CppProxy)cppInstance,contours,hierarchies,nmf);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public Contour[] getContours2(CppProxy cls)
    {
      return cls.nativeGetContours(cls.mInstance);
    }
    private native Contour[] nativeGetContours(long cppInstance);
    static public int getCount2(CppProxy cls)
    {
      return cls.nativeGetCount(cls.mInstance);
    }
    private native int nativeGetCount(long cppInstance);
    static public Vector4[] getHierarchies2(CppProxy cls)
    {
      return cls.nativeGetHierarchies(cls.mInstance);
    }
    private native Vector4[] nativeGetHierarchies(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setContours2(CppProxy cls,Contour[] contours,Vector4[] hierarchies,Matrix nmf)
    {
      float[] vals1 = new float[9];
      // A new android Matrix is the identity, so a null argument gives the native side the values
      // 1,0,0,0,1,0,0,0,1.
      nmf = (nmf==null)?new Matrix():nmf;
      // getValues fills all nine entries in row-major order; the array needs exactly this length,
      // which is why it is sized 9.
      nmf.getValues(vals1);
      return cls.nativeSetContours(cls.mInstance,contours,hierarchies,vals1);
    }
    private native int nativeSetContours(long cppInstance,Contour[] contours,Vector4[] hierarchies,float[] nmf);
  }
}
