package model;

import androidx.databinding.BaseObservable;

/**
 * Camera settings of one scan mode. resolution is an EnumResolution value: 2 is 720P, 3 is 1080P.
 */
public final class CameraSettings extends BaseObservable {

    public int resolution = 3;
}
