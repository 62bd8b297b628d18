/*
 * Drives Bluetooth discovery, pairing and connection of HID devices, reaching the hidden
 * input-device profile through reflection. A caller registers the receiver with startReceiver and
 * then calls startScan. The receiver passes devices that are found or newly bonded, once bonded,
 * to connect, and reports each device whose name starts with HID-KB through
 * ConnectCallback.onDiscoverBle. connect, disConnect and getHidConnectList all go through
 * useProxy, which hands one of three ServiceListeners the cached profile proxy at once or binds a
 * new one asynchronously. The device field is shared: every public device method overwrites it,
 * and the listeners read it only when they run.
 */
package com.evbelio.ynnxapp.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class HidConnectUtil {

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice device;

    private IntentFilter localIntentFilter = new IntentFilter();
    private BlueBroadcastReceiver mBlueBroadcastReceiver;

    ConnectCallback connectCallback;
    GetHidConnectListListener getHidConnectListListener;
    /**
     * True only between startScan enabling the adapter and the receiver seeing STATE_ON; the
     * deferred discovery therefore needs startReceiver to have been called first.
     */
    private boolean scanPending;
    // The input-device proxy, bound once and reused; released after a disconnect.
    private BluetoothProfile hidProxy;



    private HidConnectUtil() {
    }

    /**
     * bluetoothAdapter is null on hardware without Bluetooth; startScan checks for that before
     * use.
     */
    public HidConnectUtil(Context context, ConnectCallback connectCallback) {
        this.context = context;
        this.connectCallback = connectCallback;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Each call builds and registers a fresh receiver and filter, replacing the field, so
     * destroyHid unregisters only the most recent one.
     */
    public void startReceiver() {
        this.mBlueBroadcastReceiver = new BlueBroadcastReceiver();
        localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.bluetooth.device.action.FOUND");// 用BroadcastReceiver来取得搜索结果
        localIntentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        localIntentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        localIntentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        localIntentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        localIntentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        localIntentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        if (context != null) {
            context.registerReceiver(mBlueBroadcastReceiver, localIntentFilter);
        }
    }

    public void startScan(){
        // Discovery starts at once when Bluetooth is on; otherwise it starts from the receiver once
        // switching on completes. The toast appears only when there is no adapter or enabling is refused.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.startDiscovery();
        } else if (bluetoothAdapter != null && bluetoothAdapter.enable()) {
            scanPending = true;
        }else {
            ToastUtils.show("请开启蓝牙");
        }
    }

    public boolean isBluetoothEnabled(){
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Unregistering a receiver that was never registered throws; the exception is caught and
     * printed. The last device set by any method, not only a connected one, is then passed to
     * disConnect.
     */
    public void destroyHid() {
        if (this.context != null) {
            try {
                this.context.unregisterReceiver(this.mBlueBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.device != null) {
            disConnect(device);

        }
    }

    /**
     * getProfileProxy answers asynchronously through this listener, or it runs at once with the
     * kept proxy. If getConnectedDevices returns a list that is not an ArrayList, the cast throws;
     * the exception is only logged and getSuccess is never called.
     */
    private BluetoothProfile.ServiceListener getList = new BluetoothProfile.ServiceListener(){
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                if (profile == getInputDeviceHiddenConstant()) {
                    ArrayList<BluetoothDevice> services = (ArrayList<BluetoothDevice>) proxy.getConnectedDevices();
                    getHidConnectListListener.getSuccess(services);
                }

            } catch (Exception e) {
                Log.e("getList",e.toString());
            }
            // Reached even after the cast fails, so the proxy is still cached; with an already
            // cached proxy, keep does nothing.
            keep(proxy);
        }
        @Override
        public void onServiceDisconnected(int profile) {
            Log.e("1onServiceDisconnected",""+profile);
            // Loss of the profile service reaches the caller as a disconnect.
            if(connectCallback!=null){
                connectCallback.disConnect();
            }
        }
    };

    private BluetoothProfile.ServiceListener connect = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                // device is read when the listener runs, so a call that changes it before an
                // asynchronous bind answers redirects this connect.
                if (profile == getInputDeviceHiddenConstant() && device != null) {
                    // The catch is empty: a missing method or a failed invoke produces neither a
                    // log nor a callback.
                    Method connect = proxy.getClass().getMethod("connect",BluetoothDevice.class);
                    connect.invoke(proxy,device);
                }
            } catch (Exception e) {
            }
            keep(proxy);
        }
        @Override
        public void onServiceDisconnected(int profile) {
            Log.e("2onServiceDisconnected",""+profile);
        }
    };

    private BluetoothProfile.ServiceListener disConnect = new BluetoothProfile.ServiceListener(){
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                if (profile == getInputDeviceHiddenConstant()) {
                    proxy.getConnectedDevices();
                    if(device!=null){
                        Method connect = proxy.getClass().getMethod("disconnect", BluetoothDevice.class);
                        connect.invoke(proxy, device);
                    }
                }
            } catch (Exception e) {
                Log.e("disConnect",e.toString());
            }
            // Closes the proxy in both paths, cached or freshly bound, and clears the cache so the
            // next useProxy binds anew.
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
            hidProxy = null;
        }
        @Override
        public void onServiceDisconnected(int profile) {
            if(connectCallback!=null) {
                connectCallback.disConnect();
            }
        }
    };

    /**
     * Two binds requested before either answers return separate proxies. For example, calling
     * connect and then getHidConnectList with an empty cache caches the first answer and closes
     * the second after its listener has used it.
     */
    private void keep(BluetoothProfile proxy) {
        if (hidProxy == null) {
            hidProxy = proxy;
        } else if (hidProxy != proxy) {
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(getInputDeviceHiddenConstant(), proxy);
        }
    }

    /**
     * With a cached proxy the listener runs synchronously inside this call; otherwise it runs
     * later, when getProfileProxy answers.
     */
    private void useProxy(BluetoothProfile.ServiceListener listener) {
        if (hidProxy != null) {
            listener.onServiceConnected(getInputDeviceHiddenConstant(), hidProxy);
        } else {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, listener, getInputDeviceHiddenConstant());
        }
    }

    /**
     * The connection attempt happens in the connect listener, at once with the kept proxy,
     * otherwise once the input-device proxy is bound.
     */
    public void connect(BluetoothDevice server) {
        device = server;
        try {
            useProxy(connect);
        } catch (Exception e) {
            Log.e("connect",e.toString());
        }
    }

    public void disConnect(BluetoothDevice server) {
        device = server;
        try {
            useProxy(disConnect);
        } catch (Exception e) {
        }
    }


    /**
     * 配对
     * @param device
     */
    public void pair(BluetoothDevice device) {
        // The result of createBond is ignored; the outcome arrives as BOND_STATE_CHANGED in the
        // receiver, which connects the device once it reports bonded.
        this.device = device;
        try {
            Method creMethod = BluetoothDevice.class.getMethod("createBond");
            creMethod.invoke(this.device);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("pair",e.toString());
        }
    }

    /**
     * 取消配对
     */
    public void unPair(BluetoothDevice device) {
        this.device = device;
        try {
            // Uses the same reflection pattern as pair, with removeBond; failures are only
            // printed.
            Method creMethod = BluetoothDevice.class.getMethod("removeBond");
            creMethod.invoke(this.device);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 修改名称
     * @param device
     * @param alisa
     * @return
     */
    public Boolean rename(BluetoothDevice device,String alisa){
        this.device = device;
        // Stays false when reflection fails or the returned value is not a Boolean, since the
        // ClassCastException is caught too.
        Boolean returnValue = false;
        try {
            Method creMethod = BluetoothDevice.class.getMethod("setAlias",String.class);
            returnValue = (Boolean) creMethod.invoke(this.device,alisa);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnValue;
    }


    /**
     * 获取已连接列表
     */
    public void getHidConnectList(GetHidConnectListListener getHidConnectListListener) {
        // Kept in a field, so a second call made before the first answer arrives sends both
        // answers to the newer listener.
        this.getHidConnectListListener = getHidConnectListListener;
        try{
            useProxy(getList);
        }catch (Exception e){
            Log.e("getHidConnectList",e.toString());
        }
    }


    /**
     * 定义一个广播接收者,接收发现的蓝牙设备,同时也接收蓝牙配对状态的变化广播
     */
    private class BlueBroadcastReceiver extends BroadcastReceiver {
        public BlueBroadcastReceiver() {
        }

        @Override
        //每个发现的新的蓝牙设备都会在这里接收到
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Adapter actions carry no device extra, so this is null for them, and every device
            // check below guards against that.
            BluetoothDevice localBluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            //如果是扫描到新的蓝牙设备,
            if ("android.bluetooth.device.action.FOUND".equals(action)) {

                // 判断是否已经配对
                if (localBluetoothDevice != null && localBluetoothDevice.getBondState() == 12) {
                    // Each bonded device found in one scan calls connect in turn, so device ends
                    // up as the last one reported.
                    connect(localBluetoothDevice);
                }

            } else if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {

                // 现在配对好了就直接连接吧
                if (localBluetoothDevice != null && localBluetoothDevice.getBondState() == 12) {
                    connect(localBluetoothDevice);
                }
            } else if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action)) {

            } else if ("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED".equals(action)) {

            } else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {

            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                // The ERROR default keeps an intent without a state extra from matching STATE_ON.
                if (scanPending && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                    scanPending = false;
                    bluetoothAdapter.startDiscovery();
                }
            } else if ("android.bluetooth.adapter.action.DISCOVERY_STARTED".equals(action)) {

            } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {

            }
            // Runs after every branch, so one HID-KB device may be reported several times, once
            // for each found, bond or ACL broadcast that carries it.
            if (localBluetoothDevice != null && !TextUtils.isEmpty(localBluetoothDevice.getName()) && localBluetoothDevice.getName().startsWith("HID-KB")) {
                Log.e("???", localBluetoothDevice.getName() + "--" + localBluetoothDevice.getAddress());
                if (connectCallback != null) {
                    connectCallback.onDiscoverBle(localBluetoothDevice);
                }
            }

        }
    }


    // 隐藏常量 BluetoothProfile.INPUT_DEVICE 的值
    public static int getInputDeviceHiddenConstant() {
        return 4;
    }


    /**
     * Receives the devices the input-device proxy lists as connected.
     */
    public interface GetHidConnectListListener {
        void getSuccess(ArrayList<BluetoothDevice> list);
    }



    /**
     * onDiscoverBle fires from the receiver for names starting with HID-KB; disConnect fires when
     * the profile service disconnects in the getList or disConnect listener.
     */
    public interface ConnectCallback {
        void onDiscoverBle(BluetoothDevice device);
        void disConnect();
    }

}
