package deviceid;

/**
 * A device id and the kind of source it came from.
 */
public class DeviceIdRecord {
    public String deviceId;
    public int source;

    public DeviceIdRecord(String deviceId, int source) {
        this.deviceId = deviceId;
        this.source = source;
    }
}
