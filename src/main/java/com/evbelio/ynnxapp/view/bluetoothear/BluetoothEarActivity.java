/*
 * Lets the user pick a Bluetooth device whose name contains a fixed fragment, connects to it
 * through BluetoothSPP and exchanges framed commands with it. On connect it sends an init frame at
 * once, a time sync after one second, and a heartbeat every two seconds while connectStatus stays
 * CONNECT. Incoming chunks go through packetReceived, which rebuilds split frames in mData,
 * verifies and acknowledges each one, keeps the ear number from command 0x10 and hands 0x11 bodies
 * to image. image turns those bodies into watermarked photo files and records them, and the photos
 * are kept in picList and shown in a three-column grid. initData relies on bt and both adapters,
 * which initView creates.
 */
package com.evbelio.ynnxapp.view.bluetoothear;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import app.akexorcist.bluetotohspp.library.BluetoothState;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ByteUtils;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;

import io.reactivex.Observable;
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

import static com.evbelio.ynnxapp.BaseApplication.getCurrentTime;
import static com.evbelio.ynnxapp.BaseApplication.getCurrentTimeMillis;
import static com.evbelio.ynnxapp.util.ByteUtils.bytesToHex;
import static com.evbelio.ynnxapp.util.ByteUtils.toByteArray;
import static com.evbelio.ynnxapp.util.ByteUtils.toMutableList;
import static com.evbelio.ynnxapp.util.Utils.bitmapToString;
import static com.evbelio.ynnxapp.util.Utils.changeLocation;
import static com.evbelio.ynnxapp.util.Utils.io_main;
import static com.evbelio.ynnxapp.util.WaterMask.setWaterMask;
import static com.swallowsonny.convertextlibrary.ByteArrayExtKt.readByteArrayBE;
import static com.swallowsonny.convertextlibrary.ByteArrayExtKt.readInt32BE;
import static com.swallowsonny.convertextlibrary.ByteArrayExtKt.toHexString;

public class BluetoothEarActivity extends MVPBaseActivity<BluetoothEarContract.View, BluetoothEarPresenter>
        implements BluetoothEarContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Connection wrapper created in initView; every connect and send goes through it, and both
     * sendMessage overloads skip sending while it is null.
     */
    private BluetoothSPP bt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.btWaterMask)
    Button btWaterMask;
    /**
     * Devices shown in the upper list, filled from bonded devices in initData and from discovery
     * broadcasts in mReceiver, which skips any address already present. A row tap connects using
     * its position in this list.
     */
    private List<BluetoothDevice> list = new ArrayList<>();
    /**
     * Photo records behind the grid; getDataSuccess replaces the whole contents and image inserts
     * each new photo at index 0, so new photos appear first.
     */
    private List<Db_Ear> picList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter1;
    private final String TAG = "BluetoothEarActivity";
    /**
     * Holds the bytes of a frame whose body has not fully arrived yet. It is cleared after a
     * complete frame passes the check in packetReceived, and when a new header chunk is buffered.
     */
    private final List<Byte> mData = new ArrayList<>();
    /**
     * Written by the connection listener and read by the heartbeat on every tick, so a disconnect
     * stops heartbeats at the next tick.
     */
    private ConnectStatus connectStatus = ConnectStatus.DISCONNECT;
    /**
     * Subscription of the running heartbeat interval, kept so that a later connection or a
     * disconnect can dispose it.
     */
    private Disposable heartDisposable;
    /**
     * Ear number from the latest verified 0x10 frame; it stays null until such a frame arrives,
     * and image uses it to label the next 0x11 photo.
     */
    private String earNumber;
    @BindView(R.id.btTime)
    Button btTime;

    @Override
    public void initView() {
        bt = new BluetoothSPP(this); //Initializing
        if (!bt.isBluetoothAvailable()) {
            ToastUtils.show("该设备不支持蓝牙");
            finish();
        }
        tvTitle.setText("智能耳标");
        btTime.setVisibility(View.GONE);
        btWaterMask.setVisibility(View.GONE);
        // Photos use a three-column grid; the device list below uses a single vertical column.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new BaseQuickAdapter<Db_Ear, BaseViewHolder>(R.layout.item_pic, picList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Db_Ear item) {
                // The delete icon is hidden in every cell, so photos are removed by long press
                // instead.
                holder.setGone(R.id.iv_del, false).setText(R.id.tv_title, item.getEarNumber());
                Glide.with(BluetoothEarActivity.this).load(item.getUrl()).into((ImageView) holder.getView(R.id.img));
            }
        };
        recyclerView1.setAdapter(adapter1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
                holder.setText(R.id.tvName, item.getName()).setText(R.id.tvAddress, item.getAddress());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvStatus.setText("正在连接");
                // The position indexes list, the same list the adapter shows, so the tapped row's
                // address is the one connected.
                bt.connect(list.get(position).getAddress());
            }
        });
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // URLs are collected in picList order, so the passed position opens the tapped
                // photo in AlbumActivity.
                List<String> list = new ArrayList<>();
                for (Db_Ear i : picList) {
                    list.add(i.getUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
        adapter1.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing is removed until the dialog is confirmed; then the image file is deleted
                // and the entry at the long-pressed position is dropped from the grid.
                DialogUtils.showDialog("是否该删除照片", BluetoothEarActivity.this, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        //删除本地保存的图片
                        Utils.deleteFile(new File(picList.get(position).getUrl()));
                        picList.remove(position);
                        adapter1.notifyDataSetChanged();
                    }
                });
                return true;
            }
        });
    }

    @Override
    public void initData() {
        //扫描本地文件保存
        mPresenter.scanFile();
        //Register Broadcast Receiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver handles both the device-found and discovery-finished actions; the
        // single unregisterReceiver call in onDestroy removes both registrations.
        registerReceiver(mReceiver, filter);
        // Register for discovery finished broadcasts
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        // start discovery
        bt.startDiscovery();
        // Every chunk from the listener enters with recurs 0, and packetReceived decides whether
        // it starts a new frame or continues the buffered one.
        bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            public void onDataReceived(byte[] data, String message) {
                //接收数据
                Log.e("接收数据", bytesToHex(data, data.length));
                packetReceived(data, 0);
            }
        });
        //先获取已配对的设备
        if (bt.getBluetoothAdapter() != null) {
            // Paired devices are listed before any discovery result arrives. isEmpty also rejects
            // a null name, so contains is never called on null.
            Set<BluetoothDevice> devices = bt.getBluetoothAdapter().getBondedDevices();
            for (BluetoothDevice i : devices) {
                if (!TextUtils.isEmpty(i.getName()) && i.getName().contains("溯安")) {
                    list.add(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                //连接成功
                if (tvStatus != null) tvStatus.setText("连接成功");
                connectStatus = ConnectStatus.CONNECT;
                Log.e("连接成功", "success-" + name);
                //蓝牙设备初始化
                sendMessage(getCurrentTime() + "+", 0x20);
                // Heartbeat: every 2000 ms it sends content 1 with command 0x40 while connected.
                // For example, a link held for 7 s sends heartbeats at 2, 4 and 6 s.
                Observable.interval(2000, TimeUnit.MILLISECONDS)
                        .compose(io_main())
                        .as(bindLifecycle())
                        .subscribe(new Observer<Long>() {
                            public void onSubscribe(Disposable d) {
                                // Any earlier heartbeat is disposed before the new one is kept, so
                                // repeated connections never run several intervals at once.
                                if (heartDisposable != null && !heartDisposable.isDisposed()) {
                                    heartDisposable.dispose();
                                }
                                heartDisposable = d;
                            }

                            public void onNext(Long s) {
                                if (connectStatus == ConnectStatus.CONNECT) {
                                    sendMessage(1, 0x40);
                                } else {
                                    //断开了。取消
                                    if (heartDisposable != null && !heartDisposable.isDisposed()) {
                                        heartDisposable.dispose();
                                    }
                                }
                            }

                            public void onError(Throwable e) {
                            }

                            public void onComplete() {
                            }
                        });
                // A one-shot timer sends the time sync (command 0x22) from onComplete, one second
                // after the init frame.
                Observable.timer(1, TimeUnit.SECONDS)
                        .compose(io_main())
                        .as(bindLifecycle())
                        .subscribe(new Observer<Long>() {
                            public void onSubscribe(Disposable d) {
                            }

                            public void onNext(Long s) {
                            }

                            public void onError(Throwable e) {
                            }

                            public void onComplete() {
                                //同步时间
                                sendMessage(getCurrentTime(), 0x22);
                            }
                        });
            }

            public void onDeviceDisconnected() {
                //断开连接
                connectStatus = ConnectStatus.DISCONNECT;
                if (tvStatus != null) tvStatus.setText("断开连接");
                Log.e("断开连接", "Disconnected");
            }

            public void onDeviceConnectionFailed() {
                //连接失败
                connectStatus = ConnectStatus.DISCONNECT;
                if (tvStatus != null) tvStatus.setText("连接失败");
                Log.e("连接失败", "onDeviceConnectionFailed");
            }
        });
    }

    public void onStart() {
        super.onStart();
        // The service is set up here when Bluetooth is already on; otherwise the user is asked to
        // enable it, and onActivityResult sets it up once it is on.
        if (!bt.isBluetoothEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, BluetoothState.REQUEST_ENABLE_BT);
        } else {
            if (!bt.isServiceAvailable()) {
                bt.setupService();
                bt.startService(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service is set up only in answer to the enable request made in onStart, only if the
        // user agreed, and only when it is not already available.
        if (requestCode == BluetoothState.REQUEST_ENABLE_BT && resultCode == RESULT_OK && !bt.isServiceAvailable()) {
            bt.setupService();
            bt.startService(false);
        }
    }

    public void onDestroy() {
        // A single unregisterReceiver call drops both filters that initData registered for
        // mReceiver.
        unregisterReceiver(mReceiver);
        bt.stopService();
        bt.setBluetoothConnectionListener(null);
        bt.setOnDataReceivedListener(null);
        super.onDestroy();
    }

    //第一次接收数据，recurs=0，剩下的数据recurs+1
    @SuppressLint("CheckResult")
    public final void packetReceived(byte[] data, int recurs) {
        // A chunk that starts with A5 5A is a frame start. It holds a command byte at offset 2, a
        // four-byte big-endian body length at offsets 3 to 6, the body from offset 7, and check
        // bytes after the body. Any other chunk is treated as a continuation of the frame held in
        // mData.
        if (Arrays.equals(readByteArrayBE(data, 0, 2), new byte[]{(byte) 0xA5, (byte) 0x5A})) {
            //接收命令 byte: A5 5A开头
            try {
                byte[] commandByte = readByteArrayBE(data, 2, 1);
                byte[] bodyLengthByte = readByteArrayBE(data, 3, 4);
                //得到本次数据的body长度
                int bodyLength = readInt32BE(bodyLengthByte, 0);
                // The frame is treated as complete only when some bytes remain after the body to
                // form the check. Example: 20 bytes with body length 10 gives 13 > 10, so the body
                // is bytes 7 to 16 and the check is bytes 17 to 19. With body length 13, 13 > 13
                // fails and the chunk is buffered instead.
                if (data.length - 7 > bodyLength) {
                    byte[] bodyByte = readByteArrayBE(data, 7, bodyLength);
                    // Every byte after the body is taken as the check, so the comparison covers
                    // the whole tail of the frame.
                    byte[] bccByte = readByteArrayBE(data, 7 + bodyLength, data.length - bodyLength - 7);
                    // The check is worked out as sendMessage builds it, he(length bytes) XOR
                    // he(body bytes). The frame is acted on only when the received check bytes
                    // equal it; otherwise nothing is sent and mData is kept.
                    long temp = ByteUtils.he(ByteUtils.toMutableList(bodyLengthByte)) ^ ByteUtils.he(ByteUtils.toMutableList(bodyByte));
                    byte[] bcc = Arrays.equals(ByteUtils.toByteArray(ByteUtils.intToByteList((int) temp)), bccByte) ? bccByte : null;
                    if (bcc != null) {
                        String order = toHexString(commandByte, false);
                        Log.e("order", order);
                        // Each verified frame is acknowledged with content 1 and command 0x30
                        // before its command is handled, including commands that none of the cases
                        // below match.
                        sendMessage(1, 0x30);
                        if (order.equals("10")) {
                            // The body bytes are turned into text with the platform default
                            // charset.
                            earNumber = new String(bodyByte);
                            Log.e(TAG, "解析出耳标号: " + earNumber);
                        }
                        if (order.equals("17")) {
                            Log.e(TAG, "解析出数据: " + toHexString(bodyByte, true));
                        }
                        if (order.equals("11")) {
                            // The photo is labelled with the ear number from the most recent 0x10
                            // frame, which may still be null.
                            image(earNumber, bodyByte);
                        }
                        // The buffer is cleared only after a verified frame; a failed check keeps
                        // it, so later continuation chunks are appended to it.
                        mData.clear();
                    }
                } else {
                    // Only a fresh chunk (recurs 0) replaces the buffer. In the recursive pass the
                    // data is mData itself, so adding it again would double the bytes; the buffer
                    // simply waits for the next chunk.
                    if (recurs == 0) {
                        Log.e(TAG, "2: 添加数据 " + toHexString(data, true));
                        mData.clear();
                        mData.addAll(toMutableList(data));
                    }
                }
            } catch (Exception e) {
                // Errors raised while reading the frame are logged, and no reply is sent for that
                // chunk.
                Log.e("packetReceived", e.toString());
            }
        } else {
            // A continuation is used only while a frame start is buffered. It is appended, and the
            // whole buffer is parsed again once with recurs 1. Example: a 20-byte start that
            // announces a 30-byte body is buffered; a 19-byte chunk then makes 39 bytes, 39 − 7 =
            // 32 > 30, and the frame completes.
            if (mData.size() != 0 && recurs == 0) {
                Log.e(TAG, "1: 添加数据 " + toHexString(data, true));
                mData.addAll(toMutableList(data));
                packetReceived(toByteArray(mData), 1);
            }
        }
    }

    public void image(String earNumber, byte[] bytes) {
        // Decoding, watermarking and writing the file happen inside flatMap; the subscriber then
        // records the resulting file. The threads used follow io_main.
        Observable.just(bytes).flatMap((Function<byte[], ObservableSource<File>>) bytes1 -> {
            //bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes1, 0, bytes1.length);
            File dirFile = new File(GlobalData.PIC_PATH);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // The file name is the save time in milliseconds with a .jpg suffix.
            File filename = new File(dirFile, System.currentTimeMillis() + ".jpg");
            String address = SpUtils.getInstance().getString("address");
            List<String> list = new ArrayList<>();
            list.add("耳标号:  " + earNumber);
            list.add("拍摄人:  " + SpUtils.getInstance().getString("realName"));
            list.add("拍摄时间:" + getCurrentTime());
            list.add("拍摄地点:" + address);
            String Latitude = SpUtils.getInstance().getString("Latitude");
            String Longitude = SpUtils.getInstance().getString("Longitude");
            // The coordinates line is added only when both stored values parse and changeLocation
            // returns non-empty text. A parse failure is printed and the line is left out.
            String location = "";
            try {
                location = changeLocation(Double.valueOf(Longitude), Double.valueOf(Latitude));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(location)) {
                list.add("经纬度:" + location);
            }
            list.add("拍摄于:滇农保app");
            Bitmap bit = setWaterMask(BaseApplication.getContext(), bitmap, list, R.mipmap.ic_camera_img, 10);
            bitmapToString(bit, filename.getAbsolutePath());
            // Both bitmaps are recycled once the file is written; nothing later in the chain uses
            // them.
            bitmap.recycle();
            bit.recycle();
            return Observable.just(filename);
        }).compose(io_main()).as(bindLifecycle()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                //存入本地数据库
                Db_Ear ear = new Db_Ear();
                // A database record is inserted, and the same record is put at index 0 of picList
                // so the new photo leads the grid.
                ear.setCreateTime(getCurrentTimeMillis());
                ear.setEarNumber(earNumber);
                ear.setUrl(file.getAbsolutePath());
                BaseApplication.getDaoSession().getDb_EarDao().insert(ear);
                ToastUtils.show("图片保存成功");
                picList.add(0, ear);
                adapter1.notifyDataSetChanged();
            }
        }, throwable -> Log.e(TAG, "image: " + throwable));
    }

    //String
    public final void sendMessage(String content, int command) {
        // Builds the frame that packetReceived parses: A5 5A, the command's low byte, length bytes
        // from getLength, the body, then check bytes from he(length) XOR he(body). Example:
        // "00000" with 0x26 gives A5 5A 26, the length field for 5, and five 0x30 body bytes.
        List<Byte> msg = new ArrayList<>();
        msg.add((byte) 0xA5);
        msg.add((byte) 0x5A);
        // Masking keeps the low eight bits, so for example 0x140 would go out as 0x40.
        msg.add((byte) (command & 0xFF));
        //1. body length
        List<Byte> bodyLengthByte = ByteUtils.getLength(content.length());
        //2. body
        List<Byte> bodyByte = ByteUtils.toMutableList(content.getBytes());
        msg.addAll(bodyLengthByte);
        msg.addAll(bodyByte);
        //3. bcc = 长度域校验 ^ 消息体校验
        long temp = ByteUtils.he(bodyLengthByte) ^ ByteUtils.he(bodyByte);
        msg.addAll(ByteUtils.intToByteList((int) temp));
        if (bt != null) {
            byte[] data = ByteUtils.toByteArray(msg);
            bt.send(data, false);
        }
    }

    //int
    public final void sendMessage(int content, int command) {
        // Uses the same framing as the string overload, but the length comes from the decimal
        // digit count of content and the body from intToByteList. For the heartbeat and the ack
        // (content 1), the length is built from 1.
        List<Byte> msg = new ArrayList<>();
        msg.add((byte) 0xA5);
        msg.add((byte) 0x5A);
        msg.add((byte) (command & 0xFF));
        //1. body length
        List<Byte> bodyLengthByte = ByteUtils.getLength(String.valueOf(content).length());
        //2. body
        List<Byte> bodyByte = ByteUtils.intToByteList(content);
        msg.addAll(bodyLengthByte);
        msg.addAll(bodyByte);
        //3. bcc = 长度域校验 ^ 消息体校验
        long temp = ByteUtils.he(bodyLengthByte) ^ ByteUtils.he(bodyByte);
        msg.addAll(ByteUtils.intToByteList((int) temp));
        if (bt != null) {
            byte[] data = ByteUtils.toByteArray(msg);
            Log.e("heart", bytesToHex(data, data.length));
            bt.send(ByteUtils.toByteArray(msg), false);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btWaterMask, R.id.btTime, R.id.ll_back})
    public void onViewClicked(View view) {
        // Back closes the screen. Watermark sends five zero characters with command 0x26, and time
        // sync sends the current time with 0x22, the same frame that is sent one second after
        // connecting.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btWaterMask:
                //水印
                sendMessage("00000", 0x26);
                break;
            case R.id.btTime:
                //同步时间
                sendMessage(getCurrentTime(), 0x22);
                break;
        }
    }

    /**
     * Keeps a discovered device only when its name contains the fixed fragment and its type is 1
     * or 3 (classic or dual-mode in BluetoothDevice's constants). Each address is added only once.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && !TextUtils.isEmpty(device.getName())) {
                    //待添加设备信息
                    if (device.getName().contains("溯安") && (device.getType() == 1 || device.getType() == 3)) {
                        boolean flag = false;
                        for (BluetoothDevice i : list) {
                            if (device.getAddress().equals(i.getAddress())) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            list.add(device);
                        }
                        // The adapter is refreshed even when the device was already listed.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The end of discovery is only logged; discovery is not started again.
                Log.e("BroadcastReceiver", "discovery_finished");
            }
        }
    };

    /**
     * Replaces the grid contents with the given records; image later inserts new records at the
     * front of this same list.
     */
    public void getDataSuccess(List<Db_Ear> list) {
        picList.clear();
        picList.addAll(list);
        adapter1.notifyDataSetChanged();
    }

    public int getLayoutId() {
        return R.layout.aty_bluetooth;
    }
}
