package com.talreren.dce;

/**
 * TorchListener 接口
 */
public interface TorchListener {

	/**
	 * 闪光灯状态改变时回调
	 */
	public void onTorchStateChanged(TorchState torchState);

}
