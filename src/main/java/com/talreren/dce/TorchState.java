package com.talreren.dce;

/**
 * The torch's state as TorchListener hears it change.
 */
public enum TorchState {
}
