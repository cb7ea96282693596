package com.talreren.dce;

/**
 * Holds one shared CameraEnhancer, built with a null argument when the class is first initialized.
 */
public abstract class DefaultEnhancerHolder {
    public final static CameraEnhancer defaultEnhancer;
    static{
        defaultEnhancer =new CameraEnhancer(null);
    }
}
