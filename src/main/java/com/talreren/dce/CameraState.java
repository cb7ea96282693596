package com.talreren.dce;

/**
 * 摄像头状态
 */
public enum CameraState {
    /**
     * 摄像头位于关闭状态.
     */
    CAMERA_STATE_OFF(0),
    /**
     * 摄像头位于启动状态.
     */
    CAMERA_STATE_ON(1);

    private int value;

    private CameraState(int value) {
        this.value = value;
    }

    /**
     * Return the CameraState object that corresponds to the integer value.
     *
     * @param i : An integer value.
     * @return CameraState
     */
    public static CameraState fromValue(int i) {
        // Matches the stored integer, not the ordinal, although the two coincide here.
        for (CameraState state : CameraState.values()) {
            if (state.value == i) {
                return state;
            }
        }

        // An unknown integer gives null, not DEFAULT (CAMERA_STATE_OFF), so check the result.
        return null;
    }

    /**
     * 默认值：CAMERA_STATE_OFF
     */
    public static final CameraState DEFAULT = CAMERA_STATE_OFF;

}
