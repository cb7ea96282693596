package com.talreren.dce;

public enum CameraPosition {
    /**
     * 朝前的摄像头
     */
    CAMERA_POSITION_USER(0),
    /**
     * 朝后的摄像头
     */
    CAMERA_POSITION_WORLD(1);

    /**
     * The integer that fromValue matches: USER is 0, WORLD is 1.
     */
    private int value;

    private CameraPosition(int value) {
        this.value = value;
    }

    /**
     * Return the CameraPosition object that corresponds to the integer value.
     *
     * @param i : An integer value.
     * @return CameraPosition
     */
    public static CameraPosition fromValue(int i) {
        // Matches on the stored integer, not the ordinal.
        for (CameraPosition position : CameraPosition.values()) {
            if (position.value == i) {
                return position;
            }
        }

        // An unknown integer yields null, not DEFAULT, so callers must handle null.
        return null;
    }

    /**
     * 默认值：CAMERA_POSITION_WORLD
     */
    public static final CameraPosition DEFAULT = CAMERA_POSITION_WORLD;


}
