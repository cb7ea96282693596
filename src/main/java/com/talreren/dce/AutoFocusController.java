package com.talreren.dce;

import android.hardware.SensorManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Decides when to refocus the camera at the frame centre and when a focus attempt is over, and is
 * meant to be polled through updateFocus. A timed trigger, guarded by lock, fires at most once per
 * focusIntervalMs, and a second trigger fires whenever algorithm.needsFocus(false) reports it.
 * Both set focusing, stamp lastFocusTime and call enhancer.setFocus(0.5f, 0.5f), and neither fires
 * again while focusing is set. The focusing state and tilt are then passed back to the algorithm.
 */
public final class AutoFocusController {
	public boolean focusing;
	public boolean paused;
	public boolean active;
	public boolean sensorEnabled;
	public SensorManager sensorManager;
	public MotionSensorListener sensorListener;
	public boolean sensorFocusEnabled;
	public boolean tapFocusEnabled;
	public boolean autoFocusEnabled;
	public long lastFocusTime;
	public final ReentrantLock lock;
	public long focusHoldMs;
	public long focusIntervalMs;
	public int sampleCount;
	public float smoothedLevel;
	public float minLevel;
	public float maxLevel;
	public long lastChangeTime;
	public boolean enabled;
	public float tilt;
	public final CameraEnhancer enhancer;
	public final CameraEnhancerAlgorithm algorithm;
	
	{
		this.focusing = false;
		this.paused = false;
		this.active = true;
		this.lock = new ReentrantLock();
		// -1 marks that no focus has run yet, so the first timed check fires at once.
		this.lastFocusTime = -1L;
		this.sampleCount = 50;
		this.focusIntervalMs = 3000L;
		this.focusHoldMs = 500L;
		this.enabled = true;
		this.tilt = 0.0f;
		this.sensorListener = new MotionSensorListener(this);
	}
	
	public AutoFocusController(final CameraEnhancer enhancer, final CameraEnhancerAlgorithm algorithm) {
		this.enhancer = enhancer;
		this.algorithm = algorithm;
	}
	
	public final void updateFocus() {
		final boolean sensorFocusEnabled = this.sensorFocusEnabled;
		final CameraEnhancer enhancer = this.enhancer;
		if (sensorFocusEnabled && !this.focusing) {
			try {
				this.lock.lock();
				final long currentTimeMillis = System.currentTimeMillis();
				// With the 3000 ms default, a focus at t=10000 blocks the timed trigger until the
				// clock passes 13000.
				if (currentTimeMillis - this.lastFocusTime > this.focusIntervalMs || this.lastFocusTime < 0L) {
					this.focusing = true;
					this.lastFocusTime = System.currentTimeMillis();
					enhancer.setFocus(0.5f, 0.5f);
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			finally {
				this.lock.unlock();
			}
		}
		final boolean tapFocusEnabled = this.tapFocusEnabled;
		final CameraEnhancerAlgorithm algorithm = this.algorithm;
		if (tapFocusEnabled && !this.focusing) {
			try {
				if (algorithm.needsFocus(false)) {
					this.focusing = true;
					this.lastFocusTime = System.currentTimeMillis();
					enhancer.setFocus(0.5f, 0.5f);
				}
			}
			catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}
		// A focus attempt is held for at least 500 ms. After that, the timed mode ends it once
		// focusHoldMs has passed, and otherwise it ends only when needsFocus(true) turns false.
		if (this.focusing && (this.sensorFocusEnabled || this.tapFocusEnabled)) {
			final long elapsed = System.currentTimeMillis() - this.lastFocusTime;
			if (elapsed >= 500L) {
				if (this.sensorFocusEnabled && elapsed > this.focusHoldMs) {
					this.focusing = false;
				}
				else if (!algorithm.needsFocus(true)) {
					this.focusing = false;
				}
			}
		}
		if (this.autoFocusEnabled) {
			final float tilt = this.tilt;
			algorithm.updateTilt(tilt);
			// enabled takes whatever updateFocusState returns for the current focusing state.
			this.enabled = algorithm.updateFocusState(this.focusing);
		}
	}
	
	/**
	 * Unregisters the listener if a sensor manager was set, and nulls sensorListener afterwards
	 * either way.
	 */
	@Override
	public final void finalize() throws Throwable {
		super.finalize();
		if (this.sensorManager != null) {
			this.sensorManager.unregisterListener(this.sensorListener);
		}
		this.sensorListener = null;
	}
}
