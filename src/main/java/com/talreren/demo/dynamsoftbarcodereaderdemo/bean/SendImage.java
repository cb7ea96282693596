/*
 * Frames image data behind a 13-byte head. The head holds the start marker, a type byte of 1, the
 * command byte, a four-byte number from the constructor and a four-byte length; the data and the
 * end marker follow.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRUtil;
import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendImage implements ISendable {
    private int mNo;
    private byte[] mData;
    private byte mCommand;

    /**
     * The array is kept by reference and read only when parse runs.
     */
    public SendImage(byte[] data, int no, byte command){
        mData = data;
        mNo = no;
        mCommand = command;
    }

    @Override
    public byte[] parse() {
        byte[] head = new byte[13];
        head[0] = 0x53;
        head[1] = 0x54;
        head[2] = 0x41;
        head[3] = 1;
        head[4] = mCommand;
        byte[] numBytesArray = DBRUtil.intToBytes(mNo);
        head[5] = numBytesArray[0];
        head[6] = numBytesArray[1];
        head[7] = numBytesArray[2];
        head[8] = numBytesArray[3];
        // As in the settings frame, the length is the data size plus 3 for the end marker. For 100
        // bytes of data the length is 103 and the frame is 13 + 100 + 3 = 116 bytes.
        byte[] dataLengthBytesArray = DBRUtil.intToBytes(mData.length + 3);
        head[9] = dataLengthBytesArray[0];
        head[10] = dataLengthBytesArray[1];
        head[11] = dataLengthBytesArray[2];
        head[12] = dataLengthBytesArray[3];

        byte[] sendData = new byte[head.length + mData.length + 3];
        System.arraycopy(head,0, sendData, 0, head.length);
        System.arraycopy(mData,0, sendData, head.length, mData.length);
        sendData[sendData.length - 3] = 0x45; //E
        sendData[sendData.length - 2] = 0x4E; //N
        sendData[sendData.length - 1] =  0x44; //D
        return sendData;
    }
}
