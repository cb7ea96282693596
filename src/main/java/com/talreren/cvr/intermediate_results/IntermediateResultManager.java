package com.talreren.cvr.intermediate_results;

import androidx.annotation.Keep;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.cvr.NativeLoader;
import com.talreren.cvr.intermediate_results.native_irr.NativeResultReceiverController;

import router.RouterState;

/**
 * @~chinese
 * 负责管理中间结果的类。
 * @~english
 * A class responsible for managing intermediate results.
 */
@Keep
public class IntermediateResultManager {

    private final long mInstance;
    private RouterState mRouterState;
    private NativeResultReceiverController nativeIRR = null;

    static {
        // Loads the native library before any native method in this class can run.
        NativeLoader.init();
    }

    private IntermediateResultManager(long p_instance) {
        mInstance = p_instance;
    }

    private void destroy() {
        removeResultReceiverController();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs on the finalizer thread after super.finalize() and unregisters any controller still
        // attached to the native instance.
        destroy();
    }

    public void setRouterState(RouterState state) {
        mRouterState = state;
    }

    /**
     * @~chinese
     * 获取原始图像数据。
     * @param filePath 参数指明在 Intermediate Result Units 中是否存在对应 <b>originalFileUrl</b>。
     * @brief
     * Gets the raw image data.
     * @param filePath indicating whether there is a corresponding <b>originalFileUrl</b> in Intermediate Result Units.
     * @~
     */
    public ImageData getOriginalImage(String filePath) {
        return nativeGetOriginalImage(mInstance,filePath);
    }

    private native ImageData nativeGetOriginalImage(long p_instance, String filePath);

    /**
     * @~chinese
     * 添加中间结果接收器
     * @brief
     * Adds an intermediate result receiver
     * @~
     */
    public void addResultReceiver(IntermediateResultReceiver irr) {
        // Creates the native controller and registers it only once, and later receivers share it.
        // It takes mRouterState as it is at this moment, so a later setRouterState does not reach
        // an existing controller.
        if (nativeIRR == null) {
            nativeIRR = new NativeResultReceiverController(mRouterState);
            nativeAddResultReceiver(mInstance, nativeIRR.nativeHandle);
        }

        if (nativeIRR != null) {
            nativeIRR.addReceiver(irr);
        }
    }

    /**
     * @~chinese
     * 删除中间结果接收器
     * @brief
     * Remove intermediate result receiver
     * @~
     */
    public void removeResultReceiver(IntermediateResultReceiver irr) {
        if (nativeIRR != null) {
            nativeIRR.removeReceiver(irr);
        }
    }

    /**
     * @~chinese
     * 删除中间结果接收器控制器
     * @brief
     * Remove intermediate result receiver controller
     * @~
     */
    public void removeResultReceiverController() {
        // Unregisters from native before dropping the reference. The next addResultReceiver builds
        // a new controller, and receivers added to the old one are not carried over.
        if (nativeIRR != null) {
            nativeRemoveResultReceiver(mInstance, nativeIRR.nativeHandle);
            nativeIRR = null;
        }
    }

    /**
     * @~chinese
     * 添加中间结果接收器
     * @~
     */
    private native void nativeAddResultReceiver(long instance, long nativeIRR);

    /**
     * @~chinese
     * 删除中间结果接收器
     * @~
     */
    private native void nativeRemoveResultReceiver(long instance, long nativeIRR);
}
