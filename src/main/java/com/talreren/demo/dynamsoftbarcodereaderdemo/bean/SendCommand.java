/*
 * Builds a fixed eight-byte command frame for the socket client's ISendable interface. The frame
 * holds a three-byte start marker, a zero at index 3, the command byte at index 4 and the
 * three-byte end marker.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendCommand implements ISendable {
    private byte mCommand;

    /**
     * These are values a caller can pass as the command; the constructor does not check them.
     */
    public static final byte FINISH_PANORAMA = 1;
    public static final byte GET_PREVIEW_IMAGE = 2;
    public static final byte GET_ORIGINAL_IMAGE = 3;
    public static final byte CONTINUE_PANORAMA = 4;
    public static final byte RESTART_PANORAMA = 5;

    public SendCommand(byte command){
        mCommand = command;
    }

    @Override
    public byte[] parse() {
        byte[] sendData = new byte[8];
        sendData[0] = 0x53;
        sendData[1] = 0x54;
        sendData[2] = 0x41;
        sendData[3] = 0;
        sendData[4] = mCommand;
        sendData[5] = 0x45; //E
        sendData[6] = 0x4E; //N
        sendData[7] = 0x44; //D
        return sendData;
    }
}
