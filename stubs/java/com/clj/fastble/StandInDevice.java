// Stands in for the Bluetooth devices themselves: one per model, answering each written frame with one frame.
package com.clj.fastble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * A model advertises its name and one service holding its notify and write characteristics (short
 * ids on the Bluetooth base UUID), and frames as the app writes to it:
 * NOVA  AA55 LL TTTT payload 55AA (LL counts TTTT to 55AA, no checksum);
 * LONG  AA55 LLLL TTTT data CS (LLLL counts TTTT and data);
 * SHORT AA55 LL TTTT data CS 55AA (LL counts TTTT, data, CS and 55AA);
 * CS is the 8-bit sum of the bytes from the length field to the end of the data.
 * An answer keeps the framing. Its type: NOVA GO and NEXG_ble echo it, the others answer 2x for a
 * first byte 0x, 1x or 2x (10 11 gives 20 11, 12 43 gives 22 43). Its data: a set (NOVA GO: any
 * command but a read; others: first byte not 1x) is remembered and echoed; a read answers the last
 * remembered set whose data begins with the read's data (NOVA GO sets 1-9 are read as 12-20, 0x31 as
 * 0x17; others by the second byte), else the read's own data; 12 43 answers the 8-byte device id
 * (0000 and the MAC); NOVA GO data is zero-padded to the layout its parser reads. A written frame
 * that does not start with AA55 is answered "fail".
 * A device starts with its model's remembered sets (INITIAL): NOVA GO its battery and a 4 dB first
 * output EQ band, ES0/SP1 their timbre (01), battery (02), number (03), timbre mode (04),
 * external state (05), sound console volumes (20-23) and musical effects (30-35), the mute guitar NEXG_ble its lamp (04: mode 1 in 23 CD B6; its queries' zero
 * padding asks for no particular set), the wireless box
 * its three batteries (box 01, transmitter 02, receiver 05), each part's mode (03) and sensitivity
 * thresholds (04: part, three 2-byte values). The wireless box's threshold sets 20 01-03 (part,
 * value) change one threshold and answer 20 04 with the part's three; 20 04 restores its start.
 */
class StandInDevice extends BleDevice {

    // advertised name, notify and write characteristic, framing
    private static final String[][] MODELS = {
            {"Enya FS", "ffe4", "ffe1", "LONG"},
            {"NOVA GO", "ab01", "ab02", "NOVA"},
            {"NEXG_ble", "ab0c", "ab0d", "SHORT"},
            {"NEXG II_ble", "ab0c", "ab0d", "LONG"},
            {"NEXG2 System", "ab0c", "ab0d", "LONG"},
            {"ENYA_Module_BLE", "fe86", "fe87", "LONG"},
            {"ES0_BLE", "ab05", "ab06", "SHORT"},
            {"SP1-G_BLE", "ab09", "ab0a", "SHORT"},
            {"ENYA-Wireless Box", "ffe2", "ffe3", "SHORT"},
    };
    // NOVA GO data bytes of the reads 0x0C..0x15: eq, echo, reverb, chorus, volume, compress,
    // mic eq, mic reverb, mic volume, battery
    private static final int[] NOVA_SIZES = {9, 6, 4, 1, 3, 2, 8, 4, 2, 1};
    private static final StandInDevice[] MADE = new StandInDevice[MODELS.length];
    // advertised name, then the sets it starts with (key and data, as remembered)
    private static final String[][] INITIAL = {
            {"NOVA GO", "001550", "000C01000100640190001E"},
            {"ES0_BLE", "0100", "024B", "030000C0FFEE06", "0400", "0500", "2050", "213C", "2246", "2332", "30002814", "310132", "32003C3246", "33011E2D", "34003214", "350123"},
            {"SP1-G_BLE", "0100", "024B", "030000C0FFEE07", "0400", "0500", "2050", "213C", "2246", "2332", "30002814", "310132", "32003C3246", "33011E2D", "34003214", "350123"},
            {"NEXG_ble", "040123CDB6"},
            {"ENYA-Wireless Box", "0150", "023C", "0528", "030000", "030100", "040002BC02EE0320", "040102BC02EE0320"},
    };

    final BluetoothGattService service;
    private final String framing;
    private final List<String> remembered = new ArrayList<>();
    BleNotifyCallback notifyCallback;
    byte[] value = new byte[0];

    private StandInDevice(int model) {
        super(MODELS[model][0], String.format(Locale.US, "C0:FF:EE:00:00:%02X", model));
        framing = MODELS[model][3];
        start();
        service = new BluetoothGattService(uuid(MODELS[model][1].substring(0, 3) + "0"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 1; i <= 2; i++) {
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid(MODELS[model][i]),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
    }

    private void start() {
        remembered.clear();
        for (String[] initial : INITIAL) {
            if (initial[0].equals(getName())) {
                remembered.addAll(List.of(initial).subList(1, initial.length));
            }
        }
        if (getName().startsWith("NEXG2") || getName().startsWith("NEXG II")) {
            nexg2State();
        }
    }

    /** The devices in range: the models that the system property ble.device names, comma-separated. */
    static List<BleDevice> inRange() {
        List<BleDevice> found = new ArrayList<>();
        for (String name : System.getProperty("ble.device", "").split(",")) {
            for (int i = 0; i < MODELS.length; i++) {
                if (MODELS[i][0].equals(name.trim())) {
                    if (MADE[i] == null) {
                        MADE[i] = new StandInDevice(i);
                    }
                    found.add(MADE[i]);
                }
            }
        }
        return found;
    }

    /**
     * What a NEXG2 holds when switched on, as sets (code and data, see NEXG2MessageManager): level 1
     * and id, firmware 1.2.3, active, no factory reset pending, battery 4 of 5 and its settings, no
     * wireless pairing, the looper, the sound console, bank 1 with presets 2 1 3 0, the tone's dry
     * level (on, 90), and the names of its 20 tones ("Tone <bank>-<preset>").
     */
    private void nexg2State() {
        remembered.addAll(List.of("00" + "01" + "4E58320000000001", "01" + "010203", "2A01", "1E00",
                "0C" + "04501E010300", "2C0000", "28" + "00010250463C00", "20" + "503C322846321E", "23" + "0102010300", "16" + "015A"));
        for (int bank = 0; bank < 4; bank++) {
            for (int preset = 0; preset < 5; preset++) {
                StringBuilder name = new StringBuilder(hex(("Tone " + bank + "-" + preset).getBytes(StandardCharsets.US_ASCII)));
                while (name.length() < 32) {
                    name.append('0');
                }
                remembered.add(String.format(Locale.US, "3200%02X%02X", bank, preset) + name);
            }
        }
    }

    boolean has(String serviceUuid, String characteristicUuid) {
        if (!service.getUuid().toString().equalsIgnoreCase(serviceUuid)) {
            return false;
        }
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (characteristic.getUuid().toString().equalsIgnoreCase(characteristicUuid)) {
                return true;
            }
        }
        return false;
    }

    /** A device that the system property ble.silent names (comma-separated) takes writes and never answers, nor greets. */
    boolean silent() {
        for (String name : System.getProperty("ble.silent", "").split(",")) {
            if (name.trim().equals(getName())) {
                return true;
            }
        }
        return false;
    }

    /** What the FS pedal sends once notifications are on: 12 04, which starts the 22 04 handshake. */
    byte[] greeting() {
        return getName().equals("Enya FS") ? frame("1204", "") : null;
    }

    byte[] answer(byte[] written) {
        String hex = hex(written);
        boolean nova = framing.equals("NOVA");
        int start = framing.equals("LONG") ? 8 : 6;
        int tail = nova ? 4 : framing.equals("LONG") ? 2 : 6;
        if (!hex.startsWith("AA55") || hex.length() < start + 4 + tail) {
            return "fail".getBytes(StandardCharsets.US_ASCII);
        }
        String type = hex.substring(start, start + 4);
        String data = hex.substring(start + 4, hex.length() - tail);
        int code = Integer.parseInt(type, 16);
        int read = code >= 1 && code <= 9 ? code + 11 : code == 0x31 ? 0x17 : code;
        boolean isRead = nova ? read == code && (code >= 12 && code <= 21 || code == 0x17) : type.startsWith("1");
        String key = nova ? String.format("%04X", read) : type.substring(2);
        String answer = data;
        if (getName().equals("NEXG_ble") && type.equals("2004")) {
            // the activation query keeps no set (04 is the lamp's): the guitar stays not activated
            return frame(type, "00");
        }
        if (getName().equals("ENYA-Wireless Box") && type.matches("200[1-4]")) {
            if (type.equals("2004")) {
                start();
                return frame("2004", "");
            }
            int slot = 4 + 4 * (type.charAt(3) - '1');
            for (int i = 0; i < remembered.size(); i++) {
                String set = remembered.get(i);
                if (data.length() >= 6 && set.startsWith("04" + data.substring(0, 2))) {
                    remembered.set(i, set.substring(0, slot) + data.substring(2, 6) + set.substring(slot + 4));
                    return frame("2004", remembered.get(i).substring(2));
                }
            }
        }
        if (!isRead && !(getName().equals("NEXG_ble") && type.startsWith("00"))) {
            // (the mute guitar's tone writes 00 xx are no sets that its queries read: 00 04 is not the lamp's 04)
            remembered.remove(key + data);
            remembered.add(key + data);
        } else if (type.equals("1243")) {
            answer = "0000" + getMac().replace(":", "");
        } else {
            // NEXG_ble frames pad their data with zeros: a query's zeros ask for no particular set
            String asked = getName().equals("NEXG_ble") ? data.replaceAll("0+$", "") : data;
            for (String set : remembered) {
                if (set.startsWith(key + asked)) {
                    answer = set.substring(key.length());
                }
            }
        }
        if (nova) {
            int size = read >= 12 && read <= 21 ? NOVA_SIZES[read - 12] : read == 10 || read == 11 ? 3 : 1;
            StringBuilder padded = new StringBuilder(answer);
            while (padded.length() < size * 2) {
                padded.append("00");
            }
            answer = padded.toString();
        }
        return frame(nova || getName().equals("NEXG_ble") ? type : "2" + type.substring(1), answer);
    }

    private byte[] frame(String type, String data) {
        String body = type + data;
        switch (framing) {
            case "NOVA":
                body += "55AA";
                return bytes("AA55" + String.format("%02X", body.length() / 2) + body);
            case "LONG":
                body = String.format("%04X", body.length() / 2) + body;
                return bytes("AA55" + body + checksum(body));
            default:
                body = String.format("%02X", body.length() / 2 + 3) + body;
                return bytes("AA55" + body + checksum(body) + "55AA");
        }
    }

    private static String checksum(String hex) {
        int sum = 0;
        for (byte b : bytes(hex)) {
            sum += b & 0xFF;
        }
        return String.format("%02X", sum & 0xFF);
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
