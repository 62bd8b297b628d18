/*
 * Keeps the app's link to handheld Bluetooth ear-tag readers of three kinds and exposes its state
 * through LiveData. A classic serial link through BluetoothSPP finds and connects devices by name
 * and exchanges framed packets: sendMessage builds them and packetReceived reassembles them.
 * Ear-number frames become callbacks, and image frames become watermarked JPEG files saved with a
 * database record. A BLE reader found by the BU01 service is polled for tag inventories every 500
 * ms once connected, and HID devices are polled each second for their connection state. All three
 * paths write the shared connectStatus; the heartbeat and the inventory poll stop themselves when
 * it leaves CONNECT, and area lists and the cached policy JSON are loaded on the side.
 */
package com.evbelio.ynnxapp;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import app.akexorcist.bluetotohspp.library.BluetoothState;

import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.mvp.BaseViewModel;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.ByteUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.HidConnectUtil;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.swallowsonny.convertextlibrary.ByteArrayExtKt;
import com.talnolix.ble.BU01_Factory;
import com.talnolix.ble.BU01_Reader;
import com.talnolix.ble.BU01_Service;
import com.talnolix.ble.impl.EpcReply;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Instances hold Bluetooth objects and a receiver registered on the application context, so
 * onDestroy, disConnect and destroyHid are each needed to release their own path.
 */
public class ApplicationViewModel extends BaseViewModel {
    private final String TAG = "bluetooth";
    /**
     * Serial-port helper created lazily by initBluetooth; onStart and both sendMessage methods
     * check it for null, so calls made before initBluetooth do nothing.
     */
    private BluetoothSPP bt;
    /**
     * Subscription of the 2-second heartbeat; startHeart disposes the previous one first, so at
     * most one heartbeat runs at a time.
     */
    private Disposable heartDisposable;

    /**
     * Receives ear numbers from the serial and BLE paths and saved image records; it may be null,
     * and each call site checks before using it.
     */
    private BlueCallback blueCallback;

    public void setBlueCallback(BlueCallback blueCallback) {
        this.blueCallback = blueCallback;
    }

    /**
     * Area list shown to the UI; it starts as an empty list so getAreaInfo can test isEmpty
     * without a null check, and loading happens only while it is still empty.
     */
    public final MutableLiveData<List<ResponseAreaInfo>> areaInfo = new MutableLiveData<>();
    /**
     * Reassembly buffer for a serial frame split across several reads; a header chunk fills it and
     * each continuation chunk grows it until packetReceived can parse it.
     */
    private final List<Byte> mData = new ArrayList<>();
    /**
     * Single connection state shared by the serial, BLE and HID paths; the heartbeat and the
     * inventory poll read it on each tick and stop when it is not CONNECT.
     */
    public MutableLiveData<ConnectStatus> connectStatus = new MutableLiveData<>();
    private boolean isError;//是否报错，报错后作废几次数据

    public ApplicationViewModel() {
        // Seeding DISCONNECT and an empty list means getValue callers never see null for these two
        // fields.
        connectStatus.setValue(ConnectStatus.DISCONNECT);
        areaInfo.setValue(new ArrayList<>());
    }

    /**
     * 得到缓存
     */
    public MutableLiveData<ResponseCaseDetails.PolicyDetails> getCache() {
        // A fresh LiveData is returned on each call; its value arrives later through postValue,
        // once the JSON held in cache has been parsed in the subscription chain.
        MutableLiveData<ResponseCaseDetails.PolicyDetails> data = new MutableLiveData<>();
        Observable.just(cache).flatMap((Function<MutableLiveData<String>, ObservableSource<ResponseCaseDetails.PolicyDetails>>) stringMutableLiveData -> {
            ResponseCaseDetails.PolicyDetails details = new Gson().fromJson(stringMutableLiveData.getValue(), ResponseCaseDetails.PolicyDetails.class);
            return Observable.just(details);
        }).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new Observer<ResponseCaseDetails.PolicyDetails>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseCaseDetails.PolicyDetails policyDetails) {
                data.postValue(policyDetails);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure in the chain, including cache text Gson cannot parse, posts null, so
                // observers must treat null as no cached policy.
                data.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
        return data;
    }

    private String currentEar = "";//当前得到的耳标号

    /**
     * 蓝牙未开启时请求开启，已开启则启动服务
     */
    public void onStart() {
        // Does nothing until initBluetooth has created bt.
        if (bt != null) {
            if (!bt.isBluetoothEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Asks the foreground activity to turn Bluetooth on; the result goes to that
                // activity under REQUEST_ENABLE_BT, and the service is started only by a later
                // onStart call made once Bluetooth is enabled.
                ActivityManager.getInstance().currentActivity().startActivityForResult(enableIntent, BluetoothState.REQUEST_ENABLE_BT);
            } else {
                // Setting up only when the service is unavailable keeps repeated onStart calls
                // from restarting a running service.
                if (!bt.isServiceAvailable()) {
                    bt.setupService();
                    bt.startService(false);
                }
            }
        }
    }

    // 广播接收器
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Handles both registered actions. Each found device whose name contains the fixed keyword
        // and whose type is classic (1) or dual-mode (3) is connected at once. The end of
        // discovery resets any status that did not reach CONNECT back to DISCONNECT.
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 从intent中获取设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // Nameless devices are skipped because the match below works on the name.
                if (TextUtils.isEmpty(device.getName())) {
                    return;
                }
                if (device.getName().contains("溯安") && (device.getType() == 1 || device.getType() == 3)) {
                    //正在连接
                    connectStatus.postValue(ConnectStatus.CONNECTING);
                    bt.connect(device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.e("BroadcastReceiver", "discovery_finished");
                // Only a non-CONNECT status is overwritten, so a link made during discovery
                // survives the discovery-finished broadcast.
                if (connectStatus.getValue() != ConnectStatus.CONNECT) {
                    connectStatus.postValue(ConnectStatus.DISCONNECT);
                }
            }
        }
    };

    /**
     * Sets up the serial path in a fixed order: create bt, enable Bluetooth or start the service,
     * register for discovery broadcasts, start discovery, install the data listener, connect
     * bonded devices whose name matches, then install the connection listener.
     */
    public void initBluetooth() {
        if (bt == null)
        {
            bt = new BluetoothSPP(BaseApplication.getContext());
            // A device without Bluetooth support only gets a toast; setup continues with the
            // created object.
            if (!bt.isBluetoothAvailable())
                ToastUtils.show("该设备不支持蓝牙");
        }

        if (bt == null) {
            ToastUtils.show("蓝牙设备未准备好");
            return;
        }
        onStart();
        // 注册广播接收器，接受并处理搜索结果
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver is registered twice, once per action; the single unregisterReceiver
        // call in onDestroy removes both registrations.
        BaseApplication.getContext().registerReceiver(mReceiver, filter);
        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        BaseApplication.getContext().registerReceiver(mReceiver, filter2);
        // SCAN is posted only from a status other than CONNECT or SCAN, so a live link is not
        // shown as scanning again.
        if (connectStatus.getValue() != ConnectStatus.CONNECT && connectStatus.getValue() != ConnectStatus.SCAN) {
            connectStatus.postValue(ConnectStatus.SCAN);
        }
        bt.startDiscovery();
        // Every read from the link enters packetReceived at level 0, which marks it as a raw chunk
        // rather than a reassembled buffer.
        bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            public void onDataReceived(byte[] data, String message) {
                packetReceived(data, 0);
            }
        });
        if (bt.getBluetoothAdapter() != null) {
            Set<BluetoothDevice> set = bt.getBluetoothAdapter().getBondedDevices();
            // Bonded devices whose name contains the keyword are connected without waiting for
            // discovery; unlike the receiver, this loop does not check the device type.
            for (BluetoothDevice device : set) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().contains("溯安"))
                    {
                        connectStatus.postValue(ConnectStatus.CONNECTING);
                        bt.connect(device.getAddress());
                    }
                }
            }
        }

        bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            // On connect, sends a 0x20 frame carrying the current time followed by "+", starts the
            // heartbeat, and 500 ms later sends a 0x22 frame with the time; the second send sits
            // in onComplete because timer emits once and then completes.
            public void onDeviceConnected(String name, String address) {
                connectStatus.postValue(ConnectStatus.CONNECT);
                ToastUtils.show("连接成功");
                Log.e("连接成功", "success-" + name);

                //第一次同步连接
                sendMessage(BaseApplication.getCurrentTime() + "+", 0x20);
                startHeart();
                Observable.timer(500, TimeUnit.MILLISECONDS).compose(Utils.io_main()).doOnSubscribe(ApplicationViewModel.this).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        sendMessage(BaseApplication.getCurrentTime(), 0x22);
                    }
                });

            }

            public void onDeviceDisconnected() {
                // Disconnect and failure both post DISCONNECT, which also makes the heartbeat
                // dispose itself on its next tick.
                connectStatus.postValue(ConnectStatus.DISCONNECT);
                ToastUtils.show("断开连接");
                Log.e("断开连接", "Disconnected");
            }

            public void onDeviceConnectionFailed() {
                connectStatus.postValue(ConnectStatus.DISCONNECT);
                ToastUtils.show("连接失败");
                Log.e("连接失败", "onDeviceConnectionFailed");

            }
        });
    }

    /**
     * Builds a frame in this order: 0xa5 0x5a, one command byte, the length bytes for the
     * message's character count, the message bytes, then check bytes made by intToByteList from
     * he(length) XOR he(data). packetReceived checks incoming frames the same way.
     */
    private final void sendMessage(String message, int version) {//可以发送任意的串值
        List<Byte> bytes = new ArrayList();
        bytes.add((byte) 0xa5);//引导符
        bytes.add((byte) 0x5a);//引导符
        // Only the low 8 bits of version are kept; the callers in this class pass command codes
        // 0x20, 0x22, 0x30 and 0x40.
        bytes.add((byte) (version & 0xff));//版本号,第三个值是版本的
        List<Byte> length = ByteUtils.getLength(message.length());//长度
        List<Byte> dataList = ByteUtils.toMutableList(message.getBytes());//数据
        bytes.addAll(length);
        bytes.addAll(dataList);
        int checksum = ByteUtils.he(length);
        int checksum2 = ByteUtils.he(dataList);
        List<Byte> xor = ByteUtils.intToByteList(checksum ^ checksum2);
        bytes.addAll(xor);
        // If bt is still null, the frame is built and then dropped.
        if (bt != null)
            bt.send(ByteUtils.toByteArray(bytes), false);
    }

    /**
     * Same frame layout, with an integer payload encoded by intToByteList; it sends the 0x30
     * acknowledgement (1 accepted, 0 rejected) and the 0x40 heartbeat with value 1.
     */
    private final void sendMessage(int message, int version) {
        List<Byte> bytes = new ArrayList<>();
        bytes.add((byte) 0xa5);//引导符
        bytes.add((byte) 0x5a);//引导符
        bytes.add((byte) (version & 0xff));//版本号,第三个值是版本的
        List<Byte> length = ByteUtils.getLength(String.valueOf(message).length());//长度
        List<Byte> dataList = ByteUtils.intToByteList(message);//数据
        bytes.addAll(length);
        bytes.addAll(dataList);
        int checksum = ByteUtils.he(length);
        int checksum2 = ByteUtils.he(dataList);
        List<Byte> xor = ByteUtils.intToByteList(checksum ^ checksum2);
        bytes.addAll(xor);
        if (bt != null)
            bt.send(ByteUtils.toByteArray(bytes), false);
    }

    /**
     * Releases only the serial path by posting DISCONNECT, unregistering the receiver and stopping
     * the service; the BLE and HID paths are left to disConnect and destroyHid.
     */
    public void onDestroy() {
        connectStatus.postValue(ConnectStatus.DISCONNECT);
        // unregisterReceiver throws if the receiver was never registered, for example when
        // initBluetooth was not called, so the exception is caught and logged.
        try {
            BaseApplication.getContext().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bt != null) {
            //停止服务
            bt.stopService();
            // Clearing both listeners means later link events no longer reach this view model's
            // status or packetReceived.
            bt.setBluetoothConnectionListener(null);
            bt.setOnDataReceivedListener(null);
        }
    }


    /**
     * Loads only while the list is empty: first from local storage under key "ck", then from the
     * network when that gives nothing or fails.
     */
    public void getAreaInfo() {
        if (areaInfo.getValue().isEmpty()) {
            Observable.create(new ObservableOnSubscribe<List<ResponseAreaInfo>>() {
                @Override
                public void subscribe(ObservableEmitter<List<ResponseAreaInfo>> emitter) throws Exception {
                    List<ResponseAreaInfo> list = Utils.getData(BaseApplication.getContext(), "ck");
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new Observer<List<ResponseAreaInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<ResponseAreaInfo> list) {
                    // A null or empty stored list counts as missing and triggers getNetArea.
                    if (list == null || list.isEmpty()) {
                        getNetArea();
                    } else {
                        areaInfo.postValue(list);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getNetArea();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    //从网络获取地区信息
    private void getNetArea() {
        // Posts a JSON body to the area endpoint; the response's data field is itself JSON text,
        // which is parsed into the area list.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, (new Gson()).toJson(""));
        RetrofitFactory.getInstance().api().
                getArea(requestBody).doOnNext(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> s) throws Exception {
                // A response without data changes nothing, so areaInfo stays empty and a later
                // getAreaInfo call tries again.
                if (s.getData() == null) {
                    return;
                }
                List<ResponseAreaInfo> list = new Gson().fromJson(s.getData(), new TypeToken<List<ResponseAreaInfo>>() {
                }.getType());
                areaInfo.postValue(list);
                // Saving under key "ck" lets the next getAreaInfo read the list locally instead of
                // calling the network.
                Utils.setData(BaseApplication.getContext(), list, "ck");

            }
        }).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<String>>() {
            // Parsing and storing happen in doOnNext, so both callbacks here are left empty and
            // failures end in BaseObserver.
            @Override
            protected void onSuccess(BaseResponse<String> stringBaseResponse) throws Exception {
            }

            @Override
            protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
            }
        });
    }


    /**
     * BU01 reader service built once by initService; later calls scan with the existing instance.
     */
    private BU01_Service service;
    /**
     * BLE readers found by the service, with duplicates removed by equals; the UI reads this list
     * after scanCallBack fires.
     */
    public List<BU01_Reader> readers = new ArrayList<>();
    /**
     * HID devices found by the HID scan, with duplicates removed the same way.
     */
    public List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
    /**
     * Reader chosen by connect(reader); startRead uses it on each poll, and connect() uses it to
     * reconnect.
     */
    public BU01_Reader currentRead = null;
    public BluetoothDevice currentDevice = null;
    /**
     * Posted true to tell observers that readers or bluetoothDevices changed; this class never
     * posts false to it.
     */
    public MutableLiveData<Boolean> scanCallBack = new MutableLiveData<>(false);

    //扫描设备
    public void initService() {
        // The first call only builds the service with its discovery callback, and later calls
        // start a BLE scan on it. A build error shows as a toast and leaves service null, so the
        // next call tries again.
        if (service == null) {
            try {
                readers.clear();
                service = BU01_Factory.bu01(BaseApplication.getContext(), new BU01_Service.Callback() {
                    @Override
                    public void onDiscoverBleReader(BU01_Reader reader) {
                        if (TextUtils.isEmpty(reader.getName())) {
                            return;
                        }
                        // A reader already in the list is replaced in place so the list holds the
                        // latest object; only new readers post scanCallBack.
                        if (readers.contains(reader)) {
                            readers.set(readers.indexOf(reader), reader);
                        } else {
                            readers.add(reader);
                            scanCallBack.postValue(true);
                        }
                    }
                });
            } catch (Exception e) {
                ToastUtils.show(e.toString());
            }
        } else {
            try {
                service.scanForBle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //连接成功后开始读取
    private void startRead() {
        // Polls the selected reader every 500 ms. Each tick runs one inventory while status is
        // CONNECT and disposes the poll otherwise, so the loop ends by itself after any
        // disconnect.
        Observable.interval(500, TimeUnit.MILLISECONDS).doOnSubscribe(ApplicationViewModel.this).compose(Utils.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the shared field so onDisconnect and disConnect can stop this
                        // poll.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (connectStatus.getValue() == ConnectStatus.CONNECT) {
                            currentRead.singleInventory(new BU01_Reader.SingleInventoryCallback() {
                                @Override
                                public void onResult(int i, List<EpcReply> list) {
                                    // Code 0 means success: each EPC becomes a hex string with its
                                    // leading zeros stripped, so "000123AB" is passed on as
                                    // "123AB". Code -205 shows the low-battery toast, and any
                                    // other code shows the read-failed toast.
                                    if (i == 0) {
                                        //成功
                                        for (EpcReply epcReply : list) {
                                            if (blueCallback != null) {
                                                blueCallback.onEarNumber(ByteUtils.epcBytes2Hex(epcReply.getEpc()).replaceFirst("^0*", ""));
                                            }
                                            Log.e("耳标", ByteUtils.epcBytes2Hex(epcReply.getEpc()));
                                        }
                                    } else if (i == -205)
                                    {
                                        ToastUtils.show("设备电量不足,请及时充电");
                                    } else {
                                        ToastUtils.show("读取数据失败");
                                    }
                                }
                            });
                        } else {
                            if (disposable != null && !disposable.isDisposed())
                                disposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void connect() {
        // Reconnects to the reader last passed to connect(reader); if none was chosen, it only
        // runs the adapter checks.
        connect(currentRead);
    }

    /**
     * Subscription of the BLE inventory poll, shared by startRead, onDisconnect and disConnect.
     */
    private Disposable disposable;

    /**
     * Needs an enabled default adapter; otherwise it shows a toast and keeps the previous
     * currentRead. A null reader is stored but not connected.
     */
    public void connect(BU01_Reader reader) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.show("蓝牙不可用");
            return;
        } else if (!bluetoothAdapter.isEnabled()) {
            ToastUtils.show("蓝牙设备已关闭,请开启蓝牙");
            return;
        }
        currentRead = reader;
        if (reader != null) {
            reader.connect(BaseApplication.getContext(), new BU01_Reader.Callback() {
                @Override
                public void onConnect() {
                    //连接成功
                    ToastUtils.show("连接成功");
                    connectStatus.postValue(ConnectStatus.CONNECT);
                    // Polling starts only after the reader reports a connection.
                    startRead();
                }

                @Override
                public void onDisconnect() {
                    //断开
                    connectStatus.postValue(ConnectStatus.DISCONNECT);
                    if (disposable != null && !disposable.isDisposed())
                        disposable.dispose();
                }
            });
        }

    }

    /**
     * Tears down the BLE path: posts DISCONNECT, stops scanning, disconnects and forgets the
     * reader, and stops the inventory poll.
     */
    public void disConnect() {
        connectStatus.postValue(ConnectStatus.DISCONNECT);
        if (service != null) {
            service.stopScan();
        }
        if (currentRead != null) {
            currentRead.disconnect();
        }
        currentRead = null;
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

    }

    /**
     * Stops the BLE scan; does nothing before initService has built the service.
     */
    public void stopScan() {
        if (service != null) {
            service.stopScan();
        }
    }

    /**
     * JSON text of a policy record, which getCache reads and parses.
     */
    public final MutableLiveData<String> cache = new MutableLiveData<>();
    public Integer connectBleType = -1;

    /**
     * Clearing readers and posting true lets the UI drop old entries before new discoveries
     * arrive; without a service, it falls back to initService.
     */
    public void startScan() {
        if (service != null) {
            readers.clear();
            scanCallBack.postValue(true);
            service.scanForBle();
        } else {
            initService();
        }
    }

    /**
     * Sends a 0x40 frame with value 1 every 2 seconds while status is CONNECT, and disposes itself
     * on the first tick that finds any other status. The earlier heartbeat is disposed first so
     * repeated connects do not stack timers.
     */
    private void startHeart() {
        if (heartDisposable != null && !heartDisposable.isDisposed()) {
            heartDisposable.dispose();
        }
        Observable.interval(2000, TimeUnit.MILLISECONDS).doOnSubscribe(ApplicationViewModel.this)
                .compose(Utils.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved here so the tick handler and the next startHeart call can dispose
                        // this subscription.
                        heartDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (connectStatus.getValue() != ConnectStatus.CONNECT) {
                            if (heartDisposable != null && !heartDisposable.isDisposed()) {
                                heartDisposable.dispose();
                            }
                        } else {
                            sendMessage(0x01, 0x40);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //正式开始分包合并接收
    private final void packetReceived(byte[] data, int level) {
        // A chunk that starts with 0xa5 0x5a begins a frame. Byte 2 is the command, bytes 3–6 are
        // a big-endian data length, the data starts at byte 7, and every byte after the data is
        // check.
        byte[] header = ByteArrayExtKt.readByteArrayBE(data, 0, 2);
        if (Arrays.equals(header, new byte[]{(byte) 0xa5, (byte) 0x5a})) {
            // A new header clears the error flag, so one failed frame blocks only its own
            // continuation chunks.
            isError = false;
            try {
                byte[] body = ByteArrayExtKt.readByteArrayBE(data, 3, 4);
                int bodyLength = ByteArrayExtKt.readInt32BE(body, 0);
                // A frame is complete once it holds more than 7 + length bytes. Example: an 8-byte
                // header chunk declaring length 3 gives 8 − 7 = 1, which is not more than 3, so it
                // is buffered. A following 5-byte chunk makes 13 bytes, and the level-1 retry
                // finds 6 > 3, reads 3 data bytes from offset 7 and 3 check bytes from offset 10.
                if (data.length - 7 > bodyLength) {
                    byte[] cmd = ByteArrayExtKt.readByteArrayBE(data, 2, 1);
                    byte[] dataLength = ByteArrayExtKt.readByteArrayBE(data, 3, 4);
                    int byteDataLength = ByteArrayExtKt.readInt32BE(dataLength, 0);
                    byte[] realData = ByteArrayExtKt.readByteArrayBE(data, 7, byteDataLength);
                    byte[] check = ByteArrayExtKt.readByteArrayBE(data, byteDataLength + 7, data.length - byteDataLength - 7);
                    // The check is worked out as sendMessage builds it, he(length bytes) XOR
                    // he(data bytes). Check bytes that differ drop the frame: it is not
                    // dispatched and the buffer is not cleared.
                    long temp = ByteUtils.he(ByteUtils.toMutableList(dataLength)) ^ ByteUtils.he(ByteUtils.toMutableList(realData));
                    //利用异或判断是否错误
                    if (!Arrays.equals(ByteUtils.toByteArray(ByteUtils.intToByteList((int) temp)), check)) {
                        check = null;
                    }
                    if (check != null) {
                        // The command byte is compared as hex text: "10" carries an ear number,
                        // "11" an image for the last ear number, and "17" is only logged.
                        String type = ByteArrayExtKt.toHexString(cmd, false);
                        if (type.equals("10")) {
                            // A non-empty ear number is kept in currentEar for the next image
                            // frame, acknowledged with 0x30 value 1 and passed to the callback; an
                            // empty one gets 0x30 value 0.
                            String s = new String(realData);
                            if (!TextUtils.isEmpty(s)) {
                                currentEar = s;
                                sendMessage(0x01, 0x30);
                                if (blueCallback != null)
                                    blueCallback.onEarNumber(s);
                            } else
                                sendMessage(0x00, 0x30);
                            Log.e(TAG, "耳标号: " + s);
                        }
                        if (type.equals("17")) {
                            Log.e(TAG, "receive:" + ByteArrayExtKt.toHexString(realData, true));
                        }
                        if (type.equals("11")) {
                            Log.e(TAG, "图接收: " + currentEar);
                            // The image is tagged with currentEar, the most recent ear-number
                            // frame, so an ear number has to arrive before its image for the
                            // record to match.
                            image(currentEar, realData);
                            sendMessage(0x01, 0x30);
                        }
                        // A dispatched frame clears the reassembly buffer, as does a new header
                        // chunk below.
                        mData.clear();
                    }
                } else if (level == 0) {
                    // An incomplete first chunk replaces any earlier buffer. At level 1 an
                    // incomplete buffer is left as it is, so mData keeps growing with the next
                    // chunk.
                    List<Byte> bytes = ByteUtils.toMutableList(data);
                    mData.clear();
                    mData.addAll(bytes);
                }
            } catch (Exception e) {
                // Any parse exception marks the stream bad and sends a 0x30 rejection;
                // continuation chunks are then dropped until the next header arrives.
                isError = true;
                sendMessage(0x00, 0x30);
                Log.e("抛出异常", ByteUtils.bytesToHex(data, data.length));
            }
        } else if (mData.size() != 0) {//分包中间的值
            // Only raw chunks are appended here; the level-1 re-entry always starts with the
            // buffered header, so it never reaches this branch.
            if (level == 0)//是一级包
            {
                if (isError) {//拼装发生错误就不发了
                    mData.clear();
                    return;
                }
                List<Byte> bytes = ByteUtils.toMutableList(data);
                mData.addAll(bytes);
                // The joined buffer is parsed again at level 1: it is dispatched when complete,
                // and otherwise left in mData for the next chunk.
                packetReceived(ByteUtils.toByteArray(mData), 1);
            }
        }
    }


    //处理图片接收到的耳标数据
    private void image(String earNumber, byte[] value) {
        // Decodes the image bytes and stamps watermark lines: the ear number, the stored name, the
        // time, the stored address, the coordinates when both stored values parse, and a fixed
        // source label. It then writes a JPEG named by the current millisecond under PIC_PATH and
        // records it in the database.
        Observable.just(value).flatMap(new Function<byte[], ObservableSource<File>>() {
            @SuppressLint("MissingPermission")
            @Override
            public ObservableSource<File> apply(byte[] bytes) throws Exception {
                Bitmap tempBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                File file = new File(GlobalData.PIC_PATH);
                if (!file.exists())
                    file.mkdirs();
                File file1 = new File(file, System.currentTimeMillis() + ".jpg");
                //处理水印
                List<String> strings = new ArrayList<>();
                strings.add("耳标号:  " + earNumber);
                strings.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
                strings.add("拍摄时间:" + BaseApplication.getCurrentTime());
                strings.add("拍摄地点:" + SpUtils.getInstance().getString("address"));
                String longitude = SpUtils.getInstance().getString("Longitude");
                String latitude = SpUtils.getInstance().getString("Latitude");
                String position = "";
                // Missing or non-numeric stored coordinates make Double.valueOf throw, which
                // leaves position empty and leaves out the coordinate line.
                try {
                    double long2 = Double.valueOf(longitude);
                    double lati2 = Double.valueOf(latitude);
                    position = Utils.changeLocation(long2, lati2);
                } catch (Exception e) {
                    position = "";
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(position)) {
                    strings.add("经纬度:" + position);
                }
                strings.add("拍摄于:滇农保app");

                Bitmap waterBitmap = WaterMask.setWaterMask(BaseApplication.getContext(), tempBitmap, strings, R.mipmap.ic_camera_img, 10);
                Utils.bitmapToString(waterBitmap, file1.getAbsolutePath());
                // Both bitmaps are recycled once the file is written, since only the file is
                // passed downstream.
                tempBitmap.recycle();
                waterBitmap.recycle();
                return Observable.just(file1);
            }
        }).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File s) {
                // The record holds the save time, the ear number and the file path; the callback
                // receives it before it is inserted.
                Db_Ear db_ear = new Db_Ear();
                db_ear.setCreateTime(BaseApplication.getCurrentTimeMillis());
                db_ear.setEarNumber(earNumber);
                db_ear.setUrl(s.getAbsolutePath());
                if (blueCallback != null) {
                    blueCallback.onImage(db_ear);
                }
                BaseApplication.getDaoSession().getDb_EarDao().insert(db_ear);
                ToastUtils.show("图片保存成功");
            }

            @Override
            public void onError(Throwable e) {
                // Errors from decoding, watermarking or writing end here, and no record is
                // created.
                ToastUtils.show("图片保存失败");
                Log.e(TAG, "图片保存失败", e);

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //连接Hid
    private HidConnectUtil hidConnectUtil;
    /**
     * Subscription of the once-a-second HID connection poll.
     */
    private Disposable connectDisposable;
    /**
     * Creates the HID helper only once and starts its receiver; found devices go into
     * bluetoothDevices, and a lost connection posts DISCONNECT.
     */
    public void initHid() {
        if (hidConnectUtil == null) {
            hidConnectUtil = new HidConnectUtil(BaseApplication.getContext(), new HidConnectUtil.ConnectCallback() {
                @Override
                public void onDiscoverBle(BluetoothDevice bluetoothDevice) {
                    if (bluetoothDevices.contains(bluetoothDevice)) {
                        bluetoothDevices.set(bluetoothDevices.indexOf(bluetoothDevice), bluetoothDevice);
                    } else {
                        bluetoothDevices.add(bluetoothDevice);
                    }
                    // Unlike the BLE path, every discovery posts, including updates to a device
                    // already listed.
                    scanCallBack.postValue(true);
                }

                @Override
                public void disConnect() {
                    connectStatus.postValue(ConnectStatus.DISCONNECT);
                }
            });
            hidConnectUtil.startReceiver();
        }
    }

    /**
     * Clears the device list, scans and starts the connection poll, which keeps running until
     * destroyHid disposes it.
     */
    public void startScanHid() {
        bluetoothDevices.clear();
        scanCallBack.postValue(true);
        if (hidConnectUtil != null) {
            hidConnectUtil.startScan();
        } else {
            initHid();
            if (hidConnectUtil != null) {
                hidConnectUtil.startScan();
            }
        }
        startConnectThread();

    }

    public void connectHid() {
        connectHid(currentDevice);
    }

    /**
     * Needs an enabled default adapter; it then remembers the device and asks the helper to pair
     * and connect, which does nothing if initHid has not run.
     */
    public void connectHid(BluetoothDevice bluetoothDevice) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.show("蓝牙不可用");
            return;
        } else if (!bluetoothAdapter.isEnabled()) {
            ToastUtils.show("蓝牙设备已关闭,请开启蓝牙");
            return;
        } else {
            currentDevice = bluetoothDevice;
            if (hidConnectUtil != null) {
                hidConnectUtil.pair(bluetoothDevice);
                hidConnectUtil.connect(bluetoothDevice);
            }
        }
    }



    /**
     * Each second, asks the helper for connected HID devices. A connected device whose name starts
     * with "HID-KB" becomes currentDevice and sets CONNECT; otherwise CONNECT holds only while
     * currentDevice is in the list, and any other case posts DISCONNECT.
     */
    private void startConnectThread() {
        // Disposing an earlier poll keeps repeated startScanHid calls from running two polls.
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
        }
        Observable.interval(1000, TimeUnit.MILLISECONDS).compose(Utils.io_main()).doOnSubscribe(this).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                connectDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                hidConnectUtil.getHidConnectList(new HidConnectUtil.GetHidConnectListListener() {
                    @Override
                    public void getSuccess(ArrayList<BluetoothDevice> connectList) {
                        for (BluetoothDevice device : connectList) {
                            if (!TextUtils.isEmpty(device.getName())) {
                                //通过hid连接的设备名称以HID-KB开头
                                if (device.getName().startsWith("HID-KB")) {
                                    currentDevice = device;
                                    connectStatus.postValue(ConnectStatus.CONNECT);
                                    return;
                                }
                            }
                        }
                        if (currentDevice != null && connectList.contains(currentDevice)) {
                            connectStatus.postValue(ConnectStatus.CONNECT);
                        } else {
                            // DISCONNECT is posted only on a change, so observers are not notified
                            // every second while nothing is connected.
                            if (connectStatus.getValue() != ConnectStatus.DISCONNECT) {//还没连接上
                                connectStatus.postValue(ConnectStatus.DISCONNECT);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Tears down the HID path and clears its state, so the next startScanHid or initHid builds a
     * fresh helper.
     */
    public void destroyHid() {
        connectStatus.postValue(ConnectStatus.DISCONNECT);
        if (hidConnectUtil != null) {
            hidConnectUtil.destroyHid();
            // The helper receives currentDevice before the field is cleared below, so this call
            // has to stay ahead of that reset.
            hidConnectUtil.disConnect(currentDevice);
        }
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
        }
        hidConnectUtil = null;
        bluetoothDevices.clear();
        currentDevice = null;
    }

}
