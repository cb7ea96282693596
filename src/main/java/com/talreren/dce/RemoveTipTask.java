package com.talreren.dce;

import android.widget.FrameLayout;

import java.util.TimerTask;

/**
 * TimerTask that calls removeTip on a CameraView for kind 0, or on an ImageEditorView for any
 * other kind. run executes on the Timer's own thread.
 */
public final class RemoveTipTask extends TimerTask{
    public final int kind;
    public final FrameLayout layout;

    public RemoveTipTask(FrameLayout layout,int kind){
        super();
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run(){
        switch (this.kind){
            case 0:
                ((CameraView)this.layout).removeTip();
                return;
            default:
                ((ImageEditorView)this.layout).removeTip();
                return;
        }
    }
}
