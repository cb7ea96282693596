package com.talreren.dce;

import s.l1_2;
import s.s1_2;
import s.z1_2;

/**
 * Forwards callbacks to static CameraEnhancer routines: H hands its argument to
 * runUpdatePreviewSurface for both kinds, d passes each image to runProcessImageProxy, and b does
 * nothing.
 */
public final class CameraEnhancerCallback implements s.f0_2, l1_2 {
    public final int kind;
    public final CameraEnhancer enhancer;

    public CameraEnhancerCallback(CameraEnhancer cameraEnhancer,int kind){
        this.kind = kind;
        this.enhancer = cameraEnhancer;
    }


    @Override
    public final void b() {

    }

    @Override
    public final void H(final z1_2 syncable) {
        switch (this.kind){
            case 1:
                CameraEnhancer.runUpdatePreviewSurface(this.enhancer,syncable);
                return;
            default:
                CameraEnhancer.runUpdatePreviewSurface(this.enhancer,syncable);
                return;
        }
    }

    @Override
    public final void d(final s1_2 image) {
        // The enhancer is captured at construction, so each callback instance serves exactly one
        // CameraEnhancer.
        CameraEnhancer.runProcessImageProxy(this.enhancer, image);
    }
}
