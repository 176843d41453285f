/*
 * Drives one BLE device through a single shared instance. Setters store the device and the write
 * and notify characteristics, and each operation returns silently until the ones it needs are set.
 * buildFrame wraps outgoing commands in an AA55 header, a length field, a sequence number and a
 * 55AA trailer. They are then written either fire-and-forget, or followed by a read of the same
 * characteristic whose hex goes to a ResponseCallback. Once enableNotify has subscribed, each
 * notification arrives as hex, goes to the NotifyCallback and then to handleCommand, which picks a
 * parser by command code and posts the resulting NovaResponseData on the event bus.
 */
package app.device.util;

import android.bluetooth.BluetoothGattCharacteristic;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.elterio.enyamusic.common.event.NovaResponseData;
import com.elterio.enyamusic.common.event.NovaResponseFailedEvent;

import app.common.util.LogUtils;
import app.common.util.event.EventBus;

public class BleProtocolManager {


    /**
     * Created by getInstance on its first call and returned by every later call, so the device and
     * characteristics set by one caller are shared with all others.
     */
    private static BleProtocolManager instance;
    /**
     * Target of every write, read, notify and disconnect; null until setDevice, and each of those
     * operations checks it first.
     */
    private BleDevice device;
    /**
     * Used for both writes and reads: readCharacteristic reads back from this characteristic's
     * service and UUID, not from the notify one.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Subscribed by enableNotify and released by stopNotify; neither sendFrame, writeFrame nor
     * readCharacteristic touches it.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Receives the outcome of writeFrame or readCharacteristic: the read value as hex text on
     * success, or the exception from whichever of the write or the read failed.
     */
    public interface ResponseCallback {
        void onResponse(String hex);
        void onFailure(BleException e);
    }

    /**
     * onStarted and onError report whether the subscription took hold; onData then fires once per
     * notification with the received bytes as hex, before handleCommand parses the same text.
     */
    public interface NotifyCallback {
        void onStarted();
        void onData(String hex);
        void onError();
    }

    private BleProtocolManager() {}

    /**
     * A fresh instance has no device or characteristics, so every operation does nothing until
     * setDevice and the characteristic setters have run.
     */
    public static BleProtocolManager getInstance() {
        if (instance == null) {
            instance = new BleProtocolManager();
        }
        return instance;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }

    public void setNotifyCharacteristic(BluetoothGattCharacteristic notifyCharacteristic) {
        this.notifyCharacteristic = notifyCharacteristic;
    }

    /**
     * write数据
     */
    public void sendFrame(String command, int num) {
        // With no device or write characteristic the frame is dropped without any log line.
        if (device == null || writeCharacteristic == null) {
            return;
        }
        // The outcome is only logged; callers that need the device's answer use writeFrame
        // instead.
        BleManager.getInstance()
                .write(device, writeCharacteristic.getService().getUuid().toString(), writeCharacteristic.getUuid().toString(), buildFrame(command, num), new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtils.log("发送失败:   " + exception.getDescription());
                    }
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtils.log("发送成功:   " + current + "  " + total + "   " + HexFormatter.bytesToHex(justWrite, false));
                    }
                });
    }

    /**
     * Write-then-read: the read starts only after the write reports success, so the callback
     * receives what the characteristic holds after this frame. If the device or write
     * characteristic is missing, the method returns before either step and the callback is never
     * called.
     */
    public void writeFrame(String command, int num, ResponseCallback callback) {
        if (device == null || writeCharacteristic == null) {
            return;
        }
        BleManager.getInstance()
                .write(device, writeCharacteristic.getService().getUuid().toString(), writeCharacteristic.getUuid().toString(), buildFrame(command, num), new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtils.log("发送失败:   " + exception.getDescription());
                        if (callback != null) {
                            callback.onFailure(exception);
                        }
                    }
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtils.log("发送成功:   " + current + "  " + total + "   " + HexFormatter.bytesToHex(justWrite, false));
                        // Starting the read from the success callback orders it after the write;
                        // the same callback, which may be null, is handed on.
                        readCharacteristic(callback);
                    }
                });
    }
    /**
     * read数据
     */
    public void readCharacteristic(ResponseCallback callback) {
        // Checks writeCharacteristic rather than notifyCharacteristic because the read targets the
        // write characteristic's service and UUID.
        if (device == null || writeCharacteristic == null) {
            return;
        }
        BleManager.getInstance()
                .read(device, writeCharacteristic.getService().getUuid().toString(), writeCharacteristic.getUuid().toString(), new BleReadCallback() {
                    @Override
                    public void onReadFailure(BleException exception) {
                        LogUtils.log("读取失败:   " + exception.getDescription());
                        if (callback != null) {
                            callback.onFailure(exception);
                        }
                    }
                    @Override
                    public void onReadSuccess(byte[] data) {
                        // The callback receives the bytes only as hex text, from the same
                        // conversion used for the log line.
                        String hex = HexFormatter.bytesToHex(data, false);
                        LogUtils.log("读取的数据:   " + hex);
                        if (callback != null) {
                            callback.onResponse(hex);
                        }
                    }
                });
    }

    /**
     * Subscribes to the notify characteristic. Every change the device sends is both given to the
     * callback and parsed into an event, so the event bus receives device reports even when
     * callback is null.
     */
    public void enableNotify(NotifyCallback callback) {
        if (device == null || notifyCharacteristic == null) {
            return;
        }
        BleManager.getInstance()
                .notify(device, notifyCharacteristic.getService().getUuid().toString(), notifyCharacteristic.getUuid().toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (callback != null) {
                            callback.onStarted();
                        }
                        LogUtils.log("notify成功");
                    }
                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (callback != null) {
                            callback.onError();
                        }
                        LogUtils.log("notify失败");
                    }
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hex = HexFormatter.bytesToHex(data, false);
                        if (callback != null) {
                            callback.onData(hex);
                        }
                        LogUtils.log("notify的数据:   response: " + hex);
                        // Runs after the callback, so for each notification onData has returned
                        // before the parsed event is posted.
                        handleCommand(hex);
                    }
                });

    }

    // 帧格式: AA55 + 长度(2) + 序号(4) + 指令 + 55AA
    private byte[] buildFrame(String command, int num) {
        StringBuilder payload = new StringBuilder();
        payload.append(HexFormatter.intToHex(4, num));
        payload.append(command);
        payload.append("55AA");
        // The length counts bytes of the payload only, at two hex characters per byte: the
        // sequence number, the command and the 55AA trailer, but not the AA55 header or the length
        // field itself. For example, if intToHex(4, 1) gives 0001 and the command is 000C, the
        // payload 0001000C55AA has 12 characters, so len is 6. A command with an odd number of
        // characters would be cut short by the integer division.
        int len = payload.length() / 2;
        String lenHex = HexFormatter.intToHex(2, len);

        StringBuilder frame = new StringBuilder();
        frame.append("AA55")
                .append(lenHex)
                .append(payload);

        // The whole frame is assembled as hex text and converted to bytes once, so the command is
        // expected as hex digits like the fixed header and trailer.
        return HexFormatter.hexToBytes(frame.toString());
    }

    /**
     * 指令帧origin
     */
    private void handleCommand(String response) {
        // A response exactly equal to this literal is posted as a failure event and never reaches
        // the switch. This comparison is case-sensitive, unlike the upper-cased command code.
        if (response.equals("6661696C")) {
            EventBus.getDefault().post(new NovaResponseFailedEvent(response));
            return;
        }

        // For codes 000C to 0014 and 0017 the parser is called with isSync true; for their
        // partners 0001 to 0009 and 0031 it is called with false. 000A, 000B and 0015 have one
        // parser each. Every parser sets the event type to the decimal value of its code, for
        // example 000C gives 12 and 0031 gives 49.
        String command = extractCommandCode(response);
        // Codes not listed, including the empty string from a failed extraction, match no case and
        // post nothing.
        switch (command) {
            case "000C":
                EventBus.getDefault().post(parseDeviceEq(response, true));
                break;
            case "0001":
                EventBus.getDefault().post(parseDeviceEq(response, false));
                break;
            case "000E":
                EventBus.getDefault().post(parseReverberation(response, true));
                break;
            case "0003":
                EventBus.getDefault().post(parseReverberation(response, false));
                break;
            case "000F":
                EventBus.getDefault().post(parseChorus(response, true));
                break;
            case "0004":
                EventBus.getDefault().post(parseChorus(response, false));
                break;
            case "0010":
                EventBus.getDefault().post(parseDeviceVolume(response, true));
                break;
            case "0005":
                EventBus.getDefault().post(parseDeviceVolume(response, false));
                break;
            case "0011":
                EventBus.getDefault().post(parseChorusCompression(response, true));
                break;
            case "0006":
                EventBus.getDefault().post(parseChorusCompression(response, false));
                break;
            case "0012":
                EventBus.getDefault().post(parseMicEq(response, true));
                break;
            case "0007":
                EventBus.getDefault().post(parseMicEq(response, false));
                break;
            case "0013":
                EventBus.getDefault().post(parseMicReverberation(response, true));
                break;
            case "0008":
                EventBus.getDefault().post(parseMicReverberation(response, false));
                break;
            case "0014":
                EventBus.getDefault().post(parseMicVolume(response, true));
                break;
            case "0009":
                EventBus.getDefault().post(parseMicVolume(response, false));
                break;
            case "000A":
                EventBus.getDefault().post(parseAppTimbre(response));
                break;
            case "000B":
                EventBus.getDefault().post(parseHardwareTimbre(response));
                break;
            case "0015":
                EventBus.getDefault().post(parseElectricData(response));
                break;
            case "000D":
                EventBus.getDefault().post(parseEcho(response, true));
                break;
            case "0002":
                EventBus.getDefault().post(parseEcho(response, false));
                break;
            case "0017":
                EventBus.getDefault().post(parseEffectorSwitch(response, true));
                break;
            case "0031":
                EventBus.getDefault().post(parseEffectorSwitch(response, false));
                break;
        }
    }

    // 指令码位于第6~10个字符
    private String extractCommandCode(String response) {
        try {
            // Characters 6 to 10 hold two bytes, so a response such as aa5506000c01 yields 000C;
            // upper-casing lets the switch match hex digits of either case.
            return response.substring(6, 10).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            // A response shorter than 10 characters throws here and yields an empty code, which
            // handleCommand ignores.
            return "";
        }
    }

    /**
     * Reads one byte at characters 10 to 12. isSync true (the answer to the 0017 query) sets type
     * 23, false (the answer to the 0031 switch) sets 49, each its code's value. Like every
     * parser below, any exception from a short response or bad hex returns null.
     */
    private NovaResponseData parseEffectorSwitch(String response, boolean isSync) {
        try {
            String timbrePackageHex = response.substring(10, 12);
            int timbrePackage = HexFormatter.hexToInt(timbrePackageHex);
            LogUtils.log((isSync ? "获取效果器开关状态  " : "效果器开关状态:  ") + response + "  timbrePackage: " + timbrePackage);
            NovaResponseData data = new NovaResponseData();
            data.setEffector(new NovaResponseData.Effector(timbrePackage));
            data.setType(isSync ? 23 : 49);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles code 000A. It keeps the three bytes at characters 10 to 16 as raw hex text without
     * converting them and passes the flag true. parseHardwareTimbre reads the same field for 000B,
     * differing only in the flag false and type 11 instead of 10.
     */
    private NovaResponseData parseAppTimbre(String response) {
        try {
            String timbrePackage = response.substring(10, 16);
            LogUtils.log("app切换音色:  " + response + "  timbrePackage: " + timbrePackage);
            NovaResponseData data = new NovaResponseData();
            data.setTimbrePackage(new NovaResponseData.TimbrePackage(timbrePackage, true));
            data.setType(10);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private NovaResponseData parseHardwareTimbre(String response) {
        try {
            String timbrePackage = response.substring(10, 16);
            LogUtils.log("硬件切换音色:  " + response + "  timbrePackage: " + timbrePackage);
            NovaResponseData data = new NovaResponseData();
            data.setTimbrePackage(new NovaResponseData.TimbrePackage(timbrePackage, false));
            data.setType(11);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles code 0015: a single byte at characters 10 to 12 becomes an integer stored as
     * ElectricData with type 21.
     */
    private NovaResponseData parseElectricData(String response) {
        try {
            String electricHex = response.substring(10, 12);
            int electric = HexFormatter.hexToInt(electricHex);
            LogUtils.log("同步的设备音量:  " + response + "  electric: " + electric);
            NovaResponseData data = new NovaResponseData();
            data.setElectricData(new NovaResponseData.ElectricData(electric));
            data.setType(21);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads delay as two bytes at characters 10 to 14, EAA as one byte, cut-off frequency as two
     * bytes and echoThrough as one byte. The response therefore needs at least 22 characters;
     * anything shorter ends in the catch.
     */
    private NovaResponseData parseEcho(String response, boolean isSync) {
        try {
            String delayHex = response.substring(10, 14);
            String EAAHex = response.substring(14, 16);
            String cutOffFreqHex = response.substring(16, 20);
            String echoThroughHex = response.substring(20, 22);
            int delay = HexFormatter.hexToInt(delayHex);
            int EAA = HexFormatter.hexToInt(EAAHex);
            int cutOffFreq = HexFormatter.hexToInt(cutOffFreqHex);
            int echoThrough = HexFormatter.hexToInt(echoThroughHex);
            LogUtils.log((isSync ? "同步的吉他echo:  " : "修改的吉他echo:  ") + response + "  delay: " + delay + "  eaa: " + EAA + "  cutOffFreq: " + cutOffFreq + "  echoThrough: " + echoThrough);
            NovaResponseData data = new NovaResponseData();
            data.setEchoData(new NovaResponseData.EchoData(delay, EAA, cutOffFreq, echoThrough));
            data.setType(isSync ? 13 : 2);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * From character 10, passageway, EQ number and EQ type take one byte each, then rate, gain and
     * Q take two bytes each, ending at character 28. Gain and Q go through their own HexFormatter
     * conversions to float, while the others are plain integers. The leading 1 passed to DeviceEq
     * marks this path, against the 2 from parseMicEq.
     */
    private NovaResponseData parseDeviceEq(String response, boolean isSync) {
        try {
            String passagewayHex = response.substring(10, 12);
            String eqNumHex = response.substring(12, 14);
            String eqTypeHex = response.substring(14, 16);
            String rateHex = response.substring(16, 20);
            String gainHex = response.substring(20, 24);
            String qValueHex = response.substring(24, 28);
            int passageway = HexFormatter.hexToInt(passagewayHex);
            int eqNum = HexFormatter.hexToInt(eqNumHex);
            int eqType = HexFormatter.hexToInt(eqTypeHex);
            int rate = HexFormatter.hexToInt(rateHex);
            float gain = HexFormatter.hexToGain(gainHex);
            float qValue = HexFormatter.hexToQValue(qValueHex);
            LogUtils.log((isSync ? "同步的吉他eq:  " : "修改的吉他eq:  ") + response + "  passageway: " + passageway + "  eqNum: " + eqNum + "  eqType: " + eqType + "  rate: " + rate + "  gain: " + gain + "  qValue: " + qValue);
            NovaResponseData data = new NovaResponseData();
            data.setDeviceEq(new NovaResponseData.DeviceEq(1, passageway, eqNum, eqType, rate, gain, qValue));
            data.setType(isSync ? 12 : 1);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Four one-byte fields, dry, wet, room and damping, at characters 10 to 18. The leading 1
     * separates this path from parseMicReverberation, which reads the identical layout and passes
     * 2.
     */
    private NovaResponseData parseReverberation(String response, boolean isSync) {
        try {
            String dryHex = response.substring(10, 12);
            String wetHex = response.substring(12, 14);
            String roomHex = response.substring(14, 16);
            String dampingHex = response.substring(16, 18);
            int dry = HexFormatter.hexToInt(dryHex);
            int wet = HexFormatter.hexToInt(wetHex);
            int room = HexFormatter.hexToInt(roomHex);
            int damping = HexFormatter.hexToInt(dampingHex);
            LogUtils.log((isSync ? "同步的吉他混响:  " : "修改的吉他混响:  ") + response + "  dry: " + dry + "  wet: " + wet + "  room: " + room + "  damping: " + damping);
            NovaResponseData data = new NovaResponseData();
            data.setReverberation(new NovaResponseData.Reverberation(1, dry, wet, room, damping));
            data.setType(isSync ? 14 : 3);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A single byte at characters 10 to 12 becomes the chorus value, with type 15 for the query
     * answer and 4 for a change.
     */
    private NovaResponseData parseChorus(String response, boolean isSync) {
        try {
            String chorusHex = response.substring(10, 12);
            int chorus = HexFormatter.hexToInt(chorusHex);
            LogUtils.log((isSync ? "同步的吉他合唱:  " : "修改的吉他合唱:  ") + response + "  chorus: " + chorus);
            NovaResponseData data = new NovaResponseData();
            data.setChorus(new NovaResponseData.Chorus(chorus));
            data.setType(isSync ? 15 : 4);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Despite the name, only one two-byte value at characters 10 to 14 is read, and it is stored
     * as the dry value of CompressDry.
     */
    private NovaResponseData parseChorusCompression(String response, boolean isSync) {
        try {
            String dryHex = response.substring(10, 14);
            int dry = HexFormatter.hexToInt(dryHex);
            LogUtils.log((isSync ? "同步的吉他动态压缩比例:  " : "修改的吉他动态压缩比例:  ") + response + "  dry: " + dry);
            NovaResponseData data = new NovaResponseData();
            data.setCompressDry(new NovaResponseData.CompressDry(dry));
            data.setType(isSync ? 17 : 6);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private NovaResponseData parseDeviceVolume(String response, boolean isSync) {
        try {
            String passagewayHex = response.substring(10, 12);
            String volumeHex = response.substring(12, 16);
            int passageway = HexFormatter.hexToInt(passagewayHex);
            // The integer from hexToInt is widened to float, so volume never has a fractional
            // part; a field that parses to 100 becomes 100.0.
            float volume = HexFormatter.hexToInt(volumeHex);
            LogUtils.log((isSync ? "同步的吉他音量:  " : "修改的吉他音量:  ") + response + "  通道: " + passageway + "  volume: " + volume);
            NovaResponseData data = new NovaResponseData();
            data.setDeviceVolume(new NovaResponseData.DeviceVolume(1, passageway, volume));
            data.setType(isSync ? 16 : 5);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same fields as parseDeviceEq without the passageway byte, so each starts two characters
     * earlier and the response needs 26 characters. Passageway is passed as -1 and the leading 2
     * marks the mic path.
     */
    private NovaResponseData parseMicEq(String response, boolean isSync) {
        try {
            String eqNumHex = response.substring(10, 12);
            String eqTypeHex = response.substring(12, 14);
            String rateHex = response.substring(14, 18);
            String gainHex = response.substring(18, 22);
            String qValueHex = response.substring(22, 26);
            int eqNum = HexFormatter.hexToInt(eqNumHex);
            int eqType = HexFormatter.hexToInt(eqTypeHex);
            int rate = HexFormatter.hexToInt(rateHex);
            float gain = HexFormatter.hexToGain(gainHex);
            float qValue = HexFormatter.hexToQValue(qValueHex);
            LogUtils.log((isSync ? "同步的mic eq:  " : "修改的mic eq:  ") + response + "  eqNum: " + eqNum + "  eqType: " + eqType + "  rate: " + rate + "  gain: " + gain + "  qValue: " + qValue);
            NovaResponseData data = new NovaResponseData();
            data.setDeviceEq(new NovaResponseData.DeviceEq(2, -1, eqNum, eqType, rate, gain, qValue));
            data.setType(isSync ? 18 : 7);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private NovaResponseData parseMicReverberation(String response, boolean isSync) {
        try {
            String dryHex = response.substring(10, 12);
            String wetHex = response.substring(12, 14);
            String roomHex = response.substring(14, 16);
            String dampingHex = response.substring(16, 18);
            int dry = HexFormatter.hexToInt(dryHex);
            int wet = HexFormatter.hexToInt(wetHex);
            int room = HexFormatter.hexToInt(roomHex);
            int damping = HexFormatter.hexToInt(dampingHex);
            LogUtils.log((isSync ? "同步的mic混响:  " : "修改的mic混响:  ") + response + "  dry: " + dry + "  wet: " + wet + "  room: " + room + "  damping: " + damping);
            NovaResponseData data = new NovaResponseData();
            data.setReverberation(new NovaResponseData.Reverberation(2, dry, wet, room, damping));
            data.setType(isSync ? 19 : 8);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mic counterpart of parseDeviceVolume: with no passageway byte the two-byte volume sits at
     * characters 10 to 14, and DeviceVolume gets 2 with passageway -1.
     */
    private NovaResponseData parseMicVolume(String response, boolean isSync) {
        try {
            String volumeHex = response.substring(10, 14);
            float volume = HexFormatter.hexToInt(volumeHex);
            LogUtils.log((isSync ? "同步的mic音量:  " : "修改的mic音量:  ") + response + "  volume: " + volume);
            NovaResponseData data = new NovaResponseData();
            data.setDeviceVolume(new NovaResponseData.DeviceVolume(2, -1, volume));
            data.setType(isSync ? 20 : 9);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unsubscribes using the current device and notify characteristic, so it matches the
     * subscription from enableNotify only if neither setter was called in between.
     */
    public void stopNotify() {
        if (device == null || notifyCharacteristic == null) {
            return;
        }
        BleManager.getInstance().stopNotify(device, notifyCharacteristic.getService().getUuid().toString(), notifyCharacteristic.getUuid().toString());
    }

    /**
     * Leaves the device and both characteristics set, so later calls on this shared instance still
     * target the disconnected device until the setters replace them.
     */
    public void disconnect() {
        if (device == null) {
            return;
        }
        BleManager.getInstance().disconnect(device);
    }

}
