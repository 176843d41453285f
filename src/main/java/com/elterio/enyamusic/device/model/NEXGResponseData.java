package com.elterio.enyamusic.device.model;

/**
 * One notification of the NEXG guitar (NEXG_ble), whose screens call the first type byte the
 * instruction type (10 answers a query, 20 a set) and the second the instruction. Its data bytes
 * as the screens read them, in decimal: the lamp (mode, red, green, blue), the activation state and
 * the tone mode (each the first byte).
 */
public class NEXGResponseData extends DeviceResponseData {

    private final AtmosphereLamp atmosphereLamp;
    private final DeviceActive deviceActive;
    private final ChangeTimbre changeTimbre;

    public NEXGResponseData(String response, String instructType, String instruct, String data) {
        super(response, instructType, instruct, data);
        atmosphereLamp = new AtmosphereLamp(dataByte(0), dataByte(1), dataByte(2), dataByte(3));
        deviceActive = new DeviceActive(dataByte(0));
        changeTimbre = new ChangeTimbre(dataByte(0));
    }

    /** The data's byte at index as a decimal text, "0" past its end. */
    private String dataByte(int index) {
        String data = getData();
        return data.length() < 2 * index + 2 ? "0"
                : String.valueOf(Integer.parseInt(data.substring(2 * index, 2 * index + 2), 16));
    }

    public String getInstructType() {
        return getInstructHigh();
    }

    public String getInstruct() {
        return getInstructLow();
    }

    public AtmosphereLamp getAtmosphereLamp() {
        return atmosphereLamp;
    }

    public DeviceActive getDeviceActive() {
        return deviceActive;
    }

    public ChangeTimbre getChangeTimbre() {
        return changeTimbre;
    }

    public static class AtmosphereLamp {
        private final String lampMode, red, green, blue;

        AtmosphereLamp(String lampMode, String red, String green, String blue) {
            this.lampMode = lampMode;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public String getLampMode() {
            return lampMode;
        }

        public String getRed() {
            return red;
        }

        public String getGreen() {
            return green;
        }

        public String getBlue() {
            return blue;
        }
    }

    public static class DeviceActive {
        private final String activeState;

        DeviceActive(String activeState) {
            this.activeState = activeState;
        }

        public String getActiveState() {
            return activeState;
        }
    }

    public static class ChangeTimbre {
        private final String timbreMode;

        ChangeTimbre(String timbreMode) {
            this.timbreMode = timbreMode;
        }

        public String getTimbreMode() {
            return timbreMode;
        }
    }
}
