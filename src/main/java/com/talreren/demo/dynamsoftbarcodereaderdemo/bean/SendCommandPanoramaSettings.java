/*
 * Frames a settings string for sending. An eight-byte head holds the start marker, the type byte
 * PANORAMA_SETTING and a four-byte length; the string's bytes and the end marker follow.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import android.util.Log;

import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRUtil;
import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendCommandPanoramaSettings implements ISendable {
    private static final byte PANORAMA_SETTING = 2;

    private String mPanoramaSettingString;

    public SendCommandPanoramaSettings(String panoramaSettingString){
        mPanoramaSettingString = panoramaSettingString;
    }

    @Override
    public byte[] parse() {
        Log.e("SendSETTINGS","SEND");
        byte[] head = new byte[8];
        head[0] = 0x53;
        head[1] = 0x54;
        head[2] = 0x41;
        head[3] = PANORAMA_SETTING;
        // Encodes with the platform default charset, so the length below counts bytes, not
        // characters.
        byte[] settingsByteArray = mPanoramaSettingString.getBytes();
        // The length counts the payload plus the three end-marker bytes, but not the head. For a
        // 10-byte settings string it is 13, and the whole frame is 8 + 10 + 3 = 21 bytes. Byte
        // order comes from DBRUtil.intToBytes.
        byte[] settingLengthBytesArray = DBRUtil.intToBytes(settingsByteArray.length + 3);
        head[4] = settingLengthBytesArray[0];
        head[5] = settingLengthBytesArray[1];
        head[6] = settingLengthBytesArray[2];
        head[7] = settingLengthBytesArray[3];

        byte[] sendData = new byte[head.length + settingsByteArray.length + 3];
        System.arraycopy(head,0, sendData, 0, head.length);
        System.arraycopy(settingsByteArray,0, sendData, head.length, settingsByteArray.length);
        sendData[sendData.length - 3] = 0x45; //E
        sendData[sendData.length - 2] = 0x4E; //N
        sendData[sendData.length - 1] =  0x44; //D

        return sendData;
    }
}
