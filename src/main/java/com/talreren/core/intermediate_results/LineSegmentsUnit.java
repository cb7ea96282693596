/*
 * Wraps a native list of line segments as an intermediate result unit, with add, indexed get and
 * set, bulk get, count and removal. Each public method passes the proxy to a static helper that
 * calls a native method with its handle. Add and set also flatten an optional Matrix into nine
 * floats for the native side.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.LineSegment;

@SuppressWarnings("all")
public class LineSegmentsUnit extends IntermediateResultUnit
{
  /**
   * Runs during base construction and returns the registry's live proxy for the handle, or a new
   * one of this nested class.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private LineSegment[] lineSegments;

  private LineSegmentsUnit(long cppInstance) {
    super(cppInstance);
  }
  /**
   * A null matrix is accepted and treated as the identity; the native status code is returned.
   */
  public int addLineSegment(LineSegment lineSegment,Matrix matrix)
  {
    return CppProxy.addLineSegment2((CppProxy)cppInstance,lineSegment,matrix);
  }
  public int getCount()
  {
    return CppProxy.getCount3((CppProxy)cppInstance);
  }
  /**
   * The index goes to native code as given; Java does no bounds check.
   */
  public LineSegment getLineSegment(int index)
  {
    return CppProxy.getLineSegment2((CppProxy)cppInstance,index);
  }
  public LineSegment[] getLineSegments()
  {
    return CppProxy.getLineSegments2((CppProxy)cppInstance);
  }
  /**
   * Clears the native list; getCount would then report whatever native code now holds.
   */
  public void removeAllLineSegments()
  {
    CppProxy.removeAllLineSegments2((CppProxy)cppInstance);
  }
  /**
   * Removal is done natively by index, and the status code is passed back unchanged.
   */
  public int removeLineSegment(int index)
  {
    return CppProxy.removeLineSegment2((CppProxy)cppInstance,index);
  }
  /**
   * Same matrix handling as addLineSegment, applied to the segment at index.
   */
  public int setLineSegment(int index,LineSegment lineSegment,Matrix matrix)
  {
    return CppProxy.setLineSegment2((CppProxy)cppInstance,index,lineSegment,matrix);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public int addLineSegment2(CppProxy cls,LineSegment lineSegment,Matrix matrix)
    {
      float[] vals1 = new float[9];
      // A new Matrix is the identity, so with no matrix native code receives 1,0,0,0,1,0,0,0,1.
      matrix = (matrix==null)?new Matrix():matrix;
      // getValues writes exactly nine row-major entries, matching the array size above.
      matrix.getValues(vals1);
      return cls.nativeAddLineSegment(cls.mInstance,lineSegment,vals1);
    }
    private native int nativeAddLineSegment(long cppInstance,LineSegment lineSegment,float[] matrix);
    static public LineSegment getLineSegment2(CppProxy cls,int index)
    {
      return cls.nativeGetLineSegment(cls.mInstance,index);
    }
    private native LineSegment nativeGetLineSegment(long cppInstance,int index);
    static public LineSegment[] getLineSegments2(CppProxy cls)
    {
      return cls.nativeGetLineSegments(cls.mInstance);
    }
    private native LineSegment[] nativeGetLineSegments(long cppInstance);
    static public int getCount3(CppProxy cls)
    {
      return cls.nativeGetCount(cls.mInstance);
    }
    private native int nativeGetCount(long cppInstance);
    static public int removeLineSegment2(CppProxy cls,int index)
    {
      return cls.nativeRemoveLineSegment(cls.mInstance,index);
    }
    private native int nativeRemoveLineSegment(long cppInstance,int index);
    static public void removeAllLineSegments2(CppProxy cls)
    {
      cls.nativeRemoveAllLineSegments(cls.mInstance);
    }
    private native void nativeRemoveAllLineSegments(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setLineSegment2(CppProxy cls,int index,LineSegment lineSegment,Matrix matrix)
    {
      float[] vals1 = new float[9];
      // Same null-to-identity substitution as in addLineSegment2, so the native setter always
      // receives nine values.
      matrix = (matrix==null)?new Matrix():matrix;
      matrix.getValues(vals1);
      return cls.nativeSetLineSegment(cls.mInstance,index,lineSegment,vals1);
    }
    private native int nativeSetLineSegment(long cppInstance,int index,LineSegment lineSegment,float[] matrix);
  }
}
