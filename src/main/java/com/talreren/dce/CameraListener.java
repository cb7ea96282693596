package com.talreren.dce;

/**
 * 摄像头视频帧回调接口。
 */
public interface CameraListener {
    /**
     * 原始视频帧回调。
     */
    public void onPreviewOriginalFrame(Frame frame);

    /**
     * 滤波后的视频帧回调。
     */
    public void onPreviewFilterFrame(Frame frame);

    /**
     * 快速视频帧回调。
     */
    public void onPreviewFastFrame(Frame frame);
}
