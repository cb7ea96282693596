package com.talreren.dce;

/**
 * What the selected camera can do: zoom, focal length (diopters), exposure time (ns) and ISO ranges.
 */
public class Capabilities {
    public float maxZoomFactor;
    public Float minFocalLength;
    public Float maxFocalLength;
    public long minExposureTime;
    public long maxExposureTime;
    public int minISO;
    public int maxISO;
}
