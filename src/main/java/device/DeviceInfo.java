package device;

import java.util.Locale;

/** The device maker's name in the one form the settings compare it in: trimmed and lower case. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getManufacturer(String manufacturer) {
        return manufacturer == null ? "" : manufacturer.trim().toLowerCase(Locale.ROOT);
    }
}
