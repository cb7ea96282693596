/*
 * Holds a camera object plus text-result and intermediate-result callbacks, each paired with user
 * data; all fields start null.
 */
package com.talreren.dbr;

public class DCESettingParameters {

     public Object _cameraInstance = null;
     public TextResultCallback _textResultCallback = null;
     public Object _textResultCallback_UserData = null;
     public IntermediateResultCallback _irtCallback = null;
     public Object _irtCallback_UserData = null;
     
}
