/*
 * Helpers for the license code: writing a file, loading or creating a stored device id, deriving a
 * device identifier from the serial or ANDROID_ID, and two blocking HTTP calls that return the
 * body and status as a LicenseHttpResult. loadOrCreateDeviceId keeps the id in a uuid folder under
 * the external files directory. The id is stored either as plain text in the "sd"-named file or as
 * JSON with sId and dId in the "gd"-named file. The JSON form lets the id be rebuilt from the
 * current device and compared, and the id is replaced when they differ.
 */
package com.talreren.license;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import deviceid.DeviceIdRecord;

class LicenseUtil {

    /**
     * FileWriter replaces any old content, and close in finally writes the data out; errors are
     * only printed, so callers cannot tell a write failed.
     */
    public static void writeToFile(File file, String data) {
        FileWriter out = null;
        try {
            out = new FileWriter(file);
            out.flush();
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static DeviceIdRecord loadOrCreateDeviceId(Context context) throws IOException, JSONException {
        // Starts with a null id; a null left after the load branches means a new id is made below.
        DeviceIdRecord deviceIdRecord = new DeviceIdRecord(null, 1);

        // File root as external files dir
        String androidDataDir = context.getExternalFilesDir("").getPath() + "/uuid/";

        String path = context.getExternalFilesDir("").getPath();
        String sFile = "uuid";
        File dir = new File(path, sFile);
        // Creating the folder first gives createNewFile below a parent to create in.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // File names are the Base64 of "sd" and "gd" with line breaks removed, because
        // Base64.DEFAULT ends with one.
        String sdPath = new StringBuilder(androidDataDir).append(android.util.Base64.encodeToString("sd".getBytes(), android.util.Base64.DEFAULT).replace("\r", "").replace("\n","")).toString();
        File sdFile = new File(sdPath);

        String dsPath = new StringBuilder(androidDataDir).append(android.util.Base64.encodeToString("gd".getBytes(), android.util.Base64.DEFAULT).replace("\r", "").replace("\n","")).toString();
        File dsFile = new File(dsPath);

        // load cached device id
        if (sdFile.exists()) {
            // If both files exist the sd file wins, and its content is used as read, with no check
            // against the current device.
            String localUUDI = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(sdFile);
                int length = fileInputStream.available();
                byte[] buffer = new byte[length];
                fileInputStream.read(buffer);
                fileInputStream.close();
                localUUDI = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            deviceIdRecord.deviceId = localUUDI;
        }

        else if (dsFile.exists()) {
            String localUUDI = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(dsFile);
                int length = fileInputStream.available();

                byte[] buffer = new byte[length];
                fileInputStream.read(buffer);
                fileInputStream.close();
                localUUDI = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Missing sId or dId keys throw JSONException, which propagates to the caller as the
            // method declares.
            JSONObject localUUIDJson = new JSONObject(localUUDI);
            String curUUID = getDeviceIdentifier(context);
            String sUUID = localUUIDJson.getString("sId");

            deviceIdRecord.deviceId = localUUIDJson.getString("dId");
            if (sUUID != null) {
                // Rebuilds the id from the current identifier with characters 9 to 12 and 24 to 35
                // copied from sId, which are the second and last groups of a 36-character UUID
                // string.
                byte[] szBuffer1 = curUUID.getBytes();
                byte[] szBuffer2 = sUUID.getBytes();
                System.arraycopy(szBuffer2, 9, szBuffer1, 9, 4);
                System.arraycopy(szBuffer2, 24, szBuffer1, 24, 12);
                curUUID = new String(szBuffer1);
            }

            // A mismatch means the stored id was not made on this device, so the file is deleted
            // and a new id is created below.
            if (!deviceIdRecord.deviceId.equals(curUUID)) {
                dsFile.delete();
                deviceIdRecord.deviceId = null;
            }
        }

        // Reached on first use, when a stored file could not be read, or after the mismatch above.
        if (deviceIdRecord.deviceId == null) {
            String curUUID = getDeviceIdentifier(context);
            String tempUUID = UUID.randomUUID().toString();
            if (tempUUID != null) {
                byte[] szBuffer1 = curUUID.getBytes();
                byte[] szBuffer2 = tempUUID.getBytes();
                System.arraycopy(szBuffer2, 9, szBuffer1, 9, 4);
                System.arraycopy(szBuffer2, 24, szBuffer1, 24, 12);
                curUUID = new String(szBuffer1);
            }

            // With device "aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee" and random
            // "11111111-2222-3333-4444-555555555555" the id becomes
            // "aaaaaaaa-2222-cccc-dddd-555555555555".
            deviceIdRecord.deviceId = curUUID;


            // The mixed id equals the random UUID only when groups 1, 3 and 4 already match; then
            // plain text is enough, and otherwise JSON keeps sId so the next load can rebuild and
            // compare.
            if (tempUUID.equals(deviceIdRecord.deviceId)) {
                // sd
                sdFile.createNewFile();
                LicenseUtil.writeToFile(sdFile, deviceIdRecord.deviceId);
            }
            else {
                // gd
                String jsonUUID = new StringBuilder("{\"sId\":\"").append(tempUUID).append("\",\"dId\":\"").append(deviceIdRecord.deviceId).append("\"}").toString();
                dsFile.createNewFile();
                LicenseUtil.writeToFile(dsFile, jsonUUID);
            }
        }

        return deviceIdRecord;
    }

    /**
     * Blocks until the body is read, joining lines with no separators and reading the error stream
     * on a non-200 status. Any exception is printed and the status received so far is kept, or -1
     * if none was received.
     */
    public static LicenseHttpResult DLSUploadSend(String mdlsURL, String mpostData) {
        int status = -1;
        StringBuilder sb = new StringBuilder();
        try {
            // Bytes use the platform charset, and Content-Length counts those bytes, not
            // characters.
            byte[] data = mpostData.getBytes();
            URL url = new URL(mdlsURL);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));
            httpURLConnection.setRequestProperty("action", "NETWORK_POST_JSON");
            OutputStream os = (OutputStream) httpURLConnection.getOutputStream();
            os.write(data);
            os.flush();
            os.close();
            // Waits for the response headers, bounded only by the 15 s connect timeout set above
            // and no read timeout.
            status = httpURLConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String sCurrentLine = "";
                while ((sCurrentLine = br.readLine()) != null) {
                    sb.append(sCurrentLine);
                }
            } else {
                InputStream es = httpURLConnection.getErrorStream();
                if (es != null) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(es));
                    String sCurrentLine = "";
                    while ((sCurrentLine = br.readLine()) != null) {
                        sb.append(sCurrentLine);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LicenseHttpResult result = new LicenseHttpResult(sb.toString(), status);
        return result;
    }

    /**
     * Returns a name-based UUID of the serial when it is known, otherwise one of ANDROID_ID, or
     * null when neither is usable. The same input always gives the same string, and the gd
     * comparison depends on that.
     */
    public static String getDeviceIdentifier(Context context) {
        UUID uuid = null;
        String androidId = null;

        String serial = Build.SERIAL;
        if (serial != null && !serial.equalsIgnoreCase(Build.UNKNOWN)) {
            try {
                uuid = UUID.nameUUIDFromBytes(serial.getBytes("utf8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (uuid == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // This one ANDROID_ID value is skipped, leaving the result null.
            if (!"9774d56d682e549c".equals(androidId)) {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes());
            }
        }
        return uuid != null ? uuid.toString() : null;
    }

    /**
     * GET variant of DLSUploadSend, with the same body reading and the same -1 status when no
     * response code is received.
     */
    public static LicenseHttpResult getDLSAuthSend(String mUrl) {
        int code = -1;
        StringBuilder response = new StringBuilder();
        try {
            URL url = new URL(mUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.connect();
            code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String sCurrentLine = "";
                while ((sCurrentLine = br.readLine()) != null) {
                    response.append(sCurrentLine);
                }
            } else {
                InputStream es = conn.getErrorStream();
                if (es != null) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(es));
                    String sCurrentLine = "";
                    while ((sCurrentLine = br.readLine()) != null) {
                        response.append(sCurrentLine);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LicenseHttpResult result = new LicenseHttpResult(response.toString(), code);
        return result;
    }

}
