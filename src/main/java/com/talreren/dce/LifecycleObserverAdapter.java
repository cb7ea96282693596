package com.talreren.dce;

import s.t_2;

/**
 * Dispatches each value passed to c by kind: kind 0 treats it as an Integer rotation for the
 * camera view, kind 1 as a camera state of type t_2, and any other kind hands it unchanged to j on
 * the target.
 */
public final class LifecycleObserverAdapter implements androidx.lifecycle.d0_2 {
    public final Object target;
    public final int kind;

    public LifecycleObserverAdapter(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object value){
        switch (this.kind){
            case 0:
                CameraEnhancer.runSetCameraViewRotation((CameraEnhancer)this.target,(Integer)value);
                return;
            case 1:
                CameraEnhancer.runOnCameraStateChanged((CameraEnhancer)this.target,(t_2)value);
                return;
            default:
                ((m.b0_2)this.target).j(value);
                return;
        }
    }

}
