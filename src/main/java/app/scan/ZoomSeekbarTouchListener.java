/*
 * Turns drags on a view into drags on the zoom bar: each event's horizontal movement is added to a
 * running seek position, clamped to the bar's track and replayed to the bar as a rewritten event.
 * A pending-reset flag in the shared TouchState makes the next event first rebuild the bar's index
 * range from the camera's maximum zoom and restore the ZoomState position. The fragment's binding
 * must be set for every event, and its mCvr too whenever a reset is pending.
 */
package app.scan;

import android.view.MotionEvent;
import android.view.View;

import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.Capabilities;
import com.talreren.demo.ui.main.scan.ScanFragment;

import common.TouchState;
import common.ZoomState;
import app.ui.binding.ScanBindingBase;

import kotlin.jvm.internal.Ref;

public final class ZoomSeekbarTouchListener implements View.OnTouchListener {
    /**
     * Running x the bar is driven to; seeded from the bar on ACTION_DOWN and moved by each event's
     * delta.
     */
    public float seekPosition;
    public float lastTouchX;
    public final TouchState touchState;
    public final ScanFragment fragment;
    public final ZoomState zoomState;

    public ZoomSeekbarTouchListener(TouchState touchState,
                             ScanFragment fragment,
                             ZoomState zoomState) {
        this.touchState = touchState;
        this.fragment = fragment;
        this.zoomState = zoomState;
    }

    /**
     * Copies the primitive values out of the Ref holders, so later writes to those Refs are not
     * seen by this listener.
     */
    public ZoomSeekbarTouchListener(Ref.BooleanRef touchState, ScanFragment fragment, Ref.FloatRef zoomState) {
        this(new TouchState(touchState.element), fragment, new ZoomState(zoomState.element));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (touchState.zoomResetPending) {
            // Cleared first so the range rebuild runs once per pending reset.
            touchState.zoomResetPending = false;
            ScanBindingBase b = (ScanBindingBase) fragment.binding;
            CaptureVisionRouter2 router = fragment.mCvr;
            CameraEnhancer cameraEnhancer = router.cameraEnhancer;
            float maxZ = 1f;
            if (cameraEnhancer != null) {
                Capabilities cap = cameraEnhancer.getCapabilities();
                if (cap != null) {
                    maxZ = cap.maxZoomFactor;
                }
            }
            float minZoomFactor = 1f;
            // Indices are ten times the zoom factor: a maximum of 4.0 gives 10 to 40; with no
            // enhancer or capabilities the range collapses to 10 to 10.
            b.zoomBar.minIndex = (int) (10f * minZoomFactor);
            b.zoomBar.maxIndex = (int) (10f * maxZ);
            ((ScanBindingBase) fragment.binding).zoomBar.setStartIndex(zoomState.position);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((ScanBindingBase) fragment.binding).flashToggle.setVisibility(View.GONE);
            ((ScanBindingBase) fragment.binding).zoomBar.setVisibility(View.VISIBLE);
            float rpos = ((ScanBindingBase) fragment.binding).zoomBar.getPosition();
            // Re-applying a positive position resyncs the bar before a new drag; a zero position
            // is left alone.
            if (rpos > 0)
                ((ScanBindingBase) fragment.binding).zoomBar.setPosition(rpos);
            lastTouchX = event.getX();
            seekPosition = ((ScanBindingBase) fragment.binding).zoomBar.getPosition();
        }

        // Bounds of the bar's track in parent coordinates
        float mLeft = ((ScanBindingBase) fragment.binding).zoomBar.getPaddingStart()
                + ((ScanBindingBase) fragment.binding).zoomBar.getX();
        // Right end of the track in parent coordinates, mirroring mLeft.
        float mRight = (((ScanBindingBase) fragment.binding).zoomBar.getWidth()
                - ((ScanBindingBase) fragment.binding).zoomBar.getPaddingEnd())
                + ((ScanBindingBase) fragment.binding).zoomBar.getX();

        float pos = ((ScanBindingBase) fragment.binding).zoomBar.getPosition();
        // Delta from the previous event, so each move applies only the new distance, not the total
        // since ACTION_DOWN.
        float deltaX = event.getX() - lastTouchX;
        lastTouchX = event.getX();

        // Move by the drag distance and clamp to the track before forwarding the event
        seekPosition += deltaX;
        // A negative position snaps back to the bar's current position rather than to mLeft;
        // otherwise, with mLeft 40 and mRight 340, a seek of 350 becomes 340 and 20 becomes 40.
        if (seekPosition < 0)
            seekPosition = ((ScanBindingBase) fragment.binding).zoomBar.getPosition();
        else if (seekPosition < mLeft)
            seekPosition = mLeft;
        else if (seekPosition > mRight)
            seekPosition = mRight;
        // Rewriting the event's x makes the bar see the clamped position instead of the raw finger
        // position.
        event.setLocation(seekPosition, event.getY());
        ((ScanBindingBase) fragment.binding).zoomBar.onTouchEvent(event);
        // Every event is consumed, so the view under this listener gets none of its own touch
        // handling.
        return true;
    }
}
