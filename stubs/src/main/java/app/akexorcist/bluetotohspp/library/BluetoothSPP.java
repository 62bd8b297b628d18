// A small stand-in for BluetoothSPP (app.akexorcist.bluetotohspp.library), which is not served.
// A serial-port (SPP, RFCOMM) link to one classic Bluetooth device over the device's real
// BluetoothAdapter. connect(address) opens the socket on a worker thread and reports the outcome
// to the BluetoothConnectionListener; every chunk read from the socket goes to the
// OnDataReceivedListener; send writes to the socket. Listeners are called on the main thread.
package app.akexorcist.bluetotohspp.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BluetoothSPP {
    private static final String TAG = "BluetoothSPP";
    /** The well-known service id of the Serial Port Profile. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final int STATE_NONE = 0;
    private static final int STATE_LISTEN = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;

    private final BluetoothAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothConnectionListener connectionListener;
    private OnDataReceivedListener dataReceivedListener;

    private boolean serviceSetUp = false;
    private int state = STATE_NONE;
    private BluetoothSocket socket;
    private OutputStream output;
    private String connectingAddress;

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface OnDataReceivedListener {
        /** data is one chunk as read from the socket; message is the same bytes as text. */
        void onDataReceived(byte[] data, String message);
    }

    public BluetoothSPP(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter found = manager != null ? manager.getAdapter() : null;
        adapter = found != null ? found : BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return adapter;
    }

    public boolean isBluetoothAvailable() {
        return adapter != null;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean startDiscovery() {
        try {
            return adapter != null && adapter.startDiscovery();
        } catch (SecurityException e) {
            Log.e(TAG, "no permission to scan", e);
            return false;
        }
    }

    public boolean isServiceAvailable() {
        return serviceSetUp;
    }

    public void setupService() {
        serviceSetUp = true;
        state = STATE_NONE;
    }

    /** Ready for connect(); isAndroid (the peer is another phone) makes no difference here. */
    public synchronized void startService(boolean isAndroid) {
        if (serviceSetUp && state == STATE_NONE) {
            state = STATE_LISTEN;
        }
    }

    public synchronized void stopService() {
        closeSocket();
        state = STATE_NONE;
        serviceSetUp = false;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        this.connectionListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        this.dataReceivedListener = listener;
    }

    /**
     * Opens an SPP link to the device. A call for the device already being connected is ignored;
     * a call for another device drops the current link first.
     */
    public synchronized void connect(final String address) {
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            postFailed();
            return;
        }
        if ((state == STATE_CONNECTING || state == STATE_CONNECTED) && address.equals(connectingAddress)) {
            return;
        }
        closeSocket();
        state = STATE_CONNECTING;
        connectingAddress = address;
        Thread worker = new Thread(() -> runConnection(address), "BluetoothSPP-" + address);
        worker.setDaemon(true);
        worker.start();
    }

    private void runConnection(String address) {
        BluetoothSocket s = null;
        String name;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            name = device.getName();
            adapter.cancelDiscovery();
            s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            s.connect();
            synchronized (this) {
                if (!address.equals(connectingAddress) || state != STATE_CONNECTING) {
                    s.close();    // dropped or replaced while connecting
                    return;
                }
                socket = s;
                output = s.getOutputStream();
                state = STATE_CONNECTED;
            }
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "connect " + address + " failed", e);
            closeQuietly(s);
            synchronized (this) {
                if (address.equals(connectingAddress) && state == STATE_CONNECTING) {
                    state = serviceSetUp ? STATE_LISTEN : STATE_NONE;
                    connectingAddress = null;
                }
            }
            postFailed();
            return;
        }
        final String deviceName = name;
        mainHandler.post(() -> {
            if (connectionListener != null) {
                connectionListener.onDeviceConnected(deviceName, address);
            }
        });
        readLoop(s);
    }

    private void readLoop(BluetoothSocket s) {
        byte[] buffer = new byte[1024];
        try {
            InputStream input = s.getInputStream();
            int n;
            while ((n = input.read(buffer)) != -1) {
                final byte[] chunk = Arrays.copyOf(buffer, n);
                mainHandler.post(() -> {
                    if (dataReceivedListener != null) {
                        dataReceivedListener.onDataReceived(chunk, new String(chunk));
                    }
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "link lost", e);
        }
        boolean wasCurrent;
        synchronized (this) {
            wasCurrent = socket == s;
            if (wasCurrent) {
                closeSocket();
                state = serviceSetUp ? STATE_LISTEN : STATE_NONE;
            }
        }
        if (wasCurrent) {
            mainHandler.post(() -> {
                if (connectionListener != null) {
                    connectionListener.onDeviceDisconnected();
                }
            });
        }
    }

    /** Writes the bytes to the connected device, followed by CR LF when crlf is true. */
    public void send(byte[] data, boolean crlf) {
        OutputStream out;
        synchronized (this) {
            if (state != STATE_CONNECTED || output == null) {
                return;
            }
            out = output;
        }
        try {
            synchronized (out) {
                out.write(data);
                if (crlf) {
                    out.write(new byte[]{0x0D, 0x0A});
                }
                out.flush();
            }
        } catch (IOException e) {
            Log.e(TAG, "send failed", e);
        }
    }

    private void postFailed() {
        mainHandler.post(() -> {
            if (connectionListener != null) {
                connectionListener.onDeviceConnectionFailed();
            }
        });
    }

    /** Closes the current socket; its read loop then ends without reporting a disconnect. */
    private synchronized void closeSocket() {
        BluetoothSocket s = socket;
        socket = null;
        output = null;
        connectingAddress = null;
        closeQuietly(s);
    }

    private static void closeQuietly(BluetoothSocket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
