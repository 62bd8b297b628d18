package com.evbelio.ynnxapp;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.view.KeyEvent;

import com.talnolix.ble.impl.Crc16;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Plain stand-ins for the ear-tag readers (devices that do not exist under Robolectric). Each
 * answers what the app's reader code sends, as the device would, with the ear numbers it is given,
 * so that the app's own frame building, CRC and parsing run.
 */
public final class EarTagReaders {

    private EarTagReaders() {
    }

    /** The phone's Bluetooth is on and has BLE. */
    public static BluetoothAdapter phoneBluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    static BluetoothDevice device(String name, String address, int type) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setType(type);
        return device;
    }

    /** The ear number as the EPC of its tag: its digits as hex nibbles, zero-filled to 12 bytes. */
    static byte[] epc(String earNumber) {
        String hex = String.format("%24s", earNumber).replace(' ', '0');
        byte[] epc = new byte[12];
        for (int i = 0; i < 12; i++) {
            epc[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return epc;
    }

    // ================================================================ BU01 BLE reader

    /**
     * A BU01 UHF reader on BLE: advertises, takes the GATT connection on its FFB0 service, and
     * answers each command written to its write characteristic by notifications of at most 20
     * bytes. A single inventory (0x22) reads the next tag held in front of it, or answers "no tag".
     */
    public static final class Bu01 {
        static final UUID SERVICE = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
        static final UUID WRITE = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
        static final UUID NOTIFY = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
        static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

        public final BluetoothDevice device;
        private final Deque<String> tags = new ArrayDeque<>();
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        private BluetoothGatt gatt;
        private BluetoothGattCallback app;
        private BluetoothGattCharacteristic notify;
        /** The next reply is sent with a wrong CRC (a damaged frame). */
        public boolean damageNextReply;
        /** Replies are held back until {@link #answer()}, as a reader slower than the app's polling. */
        public boolean slow;
        private final List<byte[]> held = new ArrayList<>();
        public int commands;

        public Bu01(String name, String address) {
            device = device(name, address, BluetoothDevice.DEVICE_TYPE_LE);
            shadowOf(device).setGattConnectionInterceptor(this::accept);
        }

        /** Sends one advertisement to every running LE scan. */
        public void advertise() {
            byte[] record = {0x02, 0x01, 0x06, 0x05, 0x02, (byte) 0xE7, (byte) 0xFE, (byte) 0xB0, (byte) 0xFF};
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
                scan.onLeScan(device, -52, record);
            }
        }

        /** Holds ear tags in front of the reader; each inventory reads the next one. */
        public void present(String... earNumbers) {
            tags.addAll(Arrays.asList(earNumbers));
        }

        public boolean connected() {
            return gatt != null;
        }

        private void accept(BluetoothGatt g) {
            gatt = g;
            ShadowBluetoothGatt shadow = Shadow.extract(g);
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            notify = new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(write);
            service.addCharacteristic(notify);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(notify);
            app = shadow.getGattCallback();
            // Sees what the phone writes, as the reader's radio would, and passes the rest on.
            shadow.setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    app.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    app.onServicesDiscovered(g, status);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    app.onDescriptorWrite(g, d, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    byte[] packet = c.getValue().clone();
                    app.onCharacteristicWrite(g, c, status);
                    receive(packet);
                }
            });
            app.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }

        private void receive(byte[] packet) {
            received.write(packet, 0, packet.length);
            byte[] in = received.toByteArray();
            if (in.length < 5 || in.length < ((in[3] & 0xFF) << 8 | (in[4] & 0xFF)) + 8) {
                return;
            }
            received.reset();
            commands++;
            byte command = in[2];
            if (command == 0x22) {
                String ear = tags.poll();
                if (ear == null) {
                    reply((byte) 0x01, (byte) 0xFF, new byte[]{0x15});
                } else {
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    data.write(0x30);
                    data.write(0x00);
                    data.write(epc(ear), 0, 12);
                    data.write(new byte[]{0x40, 0x38, 0x10, 0x12}, 0, 4);
                    reply((byte) 0x03, command, data.toByteArray());
                }
            } else {
                reply((byte) 0x01, command, new byte[]{0x00});
            }
        }

        /** BB, type, command, length, data, 7E, CRC16 over type..7E; sent in notifications of 20 bytes. */
        private void reply(byte type, byte command, byte[] data) {
            byte[] frame = new byte[data.length + 8];
            frame[0] = (byte) 0xBB;
            frame[1] = type;
            frame[2] = command;
            frame[3] = (byte) (data.length >> 8);
            frame[4] = (byte) data.length;
            System.arraycopy(data, 0, frame, 5, data.length);
            frame[5 + data.length] = 0x7E;
            short crc = Crc16.crc16(frame, 1, data.length + 5);
            if (damageNextReply) {
                crc ^= 0x0101;
                damageNextReply = false;
            }
            frame[6 + data.length] = (byte) (crc >> 8);
            frame[7 + data.length] = (byte) crc;
            if (slow) {
                held.add(frame);
            } else {
                send(frame);
            }
        }

        private void send(byte[] frame) {
            for (int offset = 0; offset < frame.length; offset += 20) {
                notify.setValue(Arrays.copyOfRange(frame, offset, Math.min(frame.length, offset + 20)));
                app.onCharacteristicChanged(gatt, notify);
            }
        }

        /** Sends the replies held back while slow. */
        public void answer() {
            slow = false;
            for (byte[] frame : held) {
                send(frame);
            }
            held.clear();
        }
    }

    // ================================================================ serial (SPP) reader

    /**
     * The serial "溯安" ear-tag reader: a bonded classic device on an RFCOMM link. A read tag is sent
     * as a frame A5 5A 10, 4-byte length, the ear number, and the check (sum of the length bytes
     * XOR sum of the data bytes); what the phone sends back can be read from {@link #sent()}.
     */
    public static final class Serial {
        public final BluetoothDevice device;

        public Serial(String name, String address) {
            device = device(name, address, BluetoothDevice.DEVICE_TYPE_CLASSIC);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Collections.singleton(device)));
        }

        private ShadowBluetoothSocket socket() {
            try {
                BluetoothSocket s = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                return Shadow.extract(s);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        /** The frame of one ear-number read. */
        public static byte[] earFrame(String earNumber) {
            return frame(0x10, earNumber.getBytes(StandardCharsets.US_ASCII));
        }

        /**
         * A frame as the reader sends it: A5 5A, command, 4-byte length, the data, and the check (sum
         * of the length bytes XOR sum of the data bytes) in as few big-endian bytes as it takes.
         */
        public static byte[] frame(int command, byte[] data) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0xA5);
            out.write(0x5A);
            out.write(command);
            int len = data.length;
            byte[] length = {(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len};
            out.write(length, 0, 4);
            out.write(data, 0, data.length);
            int sumLength = 0;
            for (byte b : length) {
                sumLength += b & 0xFF;
            }
            int sumData = 0;
            for (byte b : data) {
                sumData += b & 0xFF;
            }
            int check = sumLength ^ sumData;
            for (int shift = 24; shift > 0; shift -= 8) {
                if (check >>> shift != 0) {
                    out.write(check >>> shift);
                }
            }
            out.write(check & 0xFF);
            return out.toByteArray();
        }

        /** Sends bytes over the link, as the reader does. */
        public void send(byte[] bytes) {
            try {
                socket().getInputStreamFeeder().write(bytes);
                socket().getInputStreamFeeder().flush();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        /** Everything the phone has written to the reader so far. */
        public byte[] sent() {
            try {
                InputStream in = socket().getOutputStreamSink();
                byte[] out = new byte[in.available()];
                int n = in.read(out, 0, out.length);
                return Arrays.copyOf(out, Math.max(n, 0));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ================================================================ HID reader

    /**
     * The "HID-KB" ear-tag reader: a Bluetooth keyboard. It answers a running discovery, is
     * connected through the phone's input-device profile (the hidden INPUT_DEVICE, 4), and types
     * each ear number it reads as digit keys and Enter into the screen in front.
     */
    public static final class Hid {
        public final BluetoothDevice device;
        private final InputDeviceProfile profile;

        public Hid(String name, String address) {
            device = device(name, address, BluetoothDevice.DEVICE_TYPE_CLASSIC);
            profile = new InputDeviceProfile(device);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(4, profile);
        }

        /** Answers the phone's discovery, if one is running. */
        public void answerDiscovery() {
            if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            }
        }

        public boolean connected() {
            return profile.connected.contains(device);
        }

        /** Reads a tag: types its digits and Enter, as a keyboard does, into the front screen. */
        public void read(Activity front, String earNumber) {
            for (char c : earNumber.toCharArray()) {
                key(front, KeyEvent.KEYCODE_0 + (c - '0'));
            }
            key(front, KeyEvent.KEYCODE_ENTER);
        }

        private static void key(Activity front, int code) {
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    /**
     * The phone's input-device profile as the system service keeps it: connect/disconnect (which
     * the app calls by reflection) take the reader on or off the connected list.
     */
    public static final class InputDeviceProfile implements BluetoothProfile {
        private final BluetoothDevice reader;
        final ArrayList<BluetoothDevice> connected = new ArrayList<>();

        InputDeviceProfile(BluetoothDevice reader) {
            this.reader = reader;
        }

        public boolean connect(BluetoothDevice device) {
            if (!reader.equals(device) || connected.contains(device)) {
                return false;
            }
            return connected.add(device);
        }

        public boolean disconnect(BluetoothDevice device) {
            return connected.remove(device);
        }

        @Override
        public List<BluetoothDevice> getConnectedDevices() {
            return new ArrayList<>(connected);
        }

        @Override
        public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) {
            List<BluetoothDevice> out = new ArrayList<>();
            for (int state : states) {
                if (state == STATE_CONNECTED) {
                    out.addAll(connected);
                }
            }
            return out;
        }

        @Override
        public int getConnectionState(BluetoothDevice device) {
            return connected.contains(device) ? STATE_CONNECTED : STATE_DISCONNECTED;
        }

        public BluetoothAdapter getAdapter() {
            return BluetoothAdapter.getDefaultAdapter();
        }

        public void onServiceConnected(IBinder service) {
        }

        public void onServiceDisconnected() {
        }
    }
}
