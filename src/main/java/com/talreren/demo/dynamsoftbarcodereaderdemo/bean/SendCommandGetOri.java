/*
 * Builds a 25-byte command frame with the same start marker, zero byte and command byte as
 * SendCommand, followed by 17 bytes of the panorama name and then the end marker.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendCommandGetOri implements ISendable {
    private byte mCommand;
    private String mPanoramaName;

    public static final byte GET_ORIGINAL_IMAGE = 3;

    public SendCommandGetOri(byte command, String panoramaName){
        mCommand = command;
        mPanoramaName = panoramaName;
    }

    @Override
    public byte[] parse() {
        byte[] sendData = new byte[25];
        sendData[0] = 0x53;
        sendData[1] = 0x54;
        sendData[2] = 0x41;
        sendData[3] = 0;
        sendData[4] = mCommand;
        // Only the first 17 bytes of the name, in the platform default charset, are sent. A name
        // that encodes to fewer bytes makes arraycopy throw IndexOutOfBoundsException, and a null
        // name throws NullPointerException.
        System.arraycopy(mPanoramaName.getBytes(),0,sendData,5,17);
        sendData[22] = 0x45; //E
        sendData[23] = 0x4E; //N
        sendData[24] = 0x44; //D
        return sendData;
    }
}
