/*
 * Lists the BLE readers found by a scan held in the application-wide view model and connects to
 * one on tap. Pull-to-refresh starts a scan and a 10-second timer stops it. The adapter is built
 * over the view model's readers list, so the scanCallBack LiveData only has to trigger
 * notifyDataSetChanged. When connectStatus becomes CONNECT the screen closes, and onDestroy stops
 * the scan.
 */
package com.evbelio.ynnxapp.view.bluetoothreq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnolix.ble.BU01_Reader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BluetoothREQActivity extends MVPBaseActivity<BluetoothREQContract.View, BluetoothREQPresenter>
    implements BluetoothREQContract.View {
  @BindView(R.id.recyclerViewLocal)
  RecyclerView recyclerViewLocal;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Raw type so listeners can refer to it; initData dereferences it, so initView must have run
   * first.
   */
  private BaseQuickAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_bluetoothreq;
  }

  @Override
  public void initView() {
    tvTitle.setText("智能耳标(睿尔琪)");
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The item click handler indexes this same readers list by position, so adapter positions and
    // list indexes stay aligned only while both use it.
    adapter = new BaseQuickAdapter<BU01_Reader, BaseViewHolder>(R.layout.item_bluetooth, BaseApplication.getApplicationViewModel().readers) {
      @Override
      protected void convert(@NonNull BaseViewHolder holder, BU01_Reader item) {
        holder.setText(R.id.tvName, item.getName())
            .setText(R.id.tvAddress, item.getAddress());

      }
    };
    recyclerView.setAdapter(adapter);


    // Only pull-down refresh is used; load-more is disabled and its callback is left empty.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh starts a new scan; the refresh indicator is cleared when the timer in
        // scan() completes.
        scan();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      }
    });
  }

  @Override
  public void initData() {
    // Deferred through the view's message queue so the check and any dialog run after
    // initialization returns rather than inside it.
    tvTitle.post(new Runnable() {
      @Override
      public void run() {
        // When Utils.isOPen reports false, a dialog is shown whose OK action calls Utils.openGPS.
        if (!Utils.isOPen(BluetoothREQActivity.this)) {
          DialogUtils.showDialog("睿尔琪蓝牙扫描需要开启定位",
              BluetoothREQActivity.this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                  Utils.openGPS(BluetoothREQActivity.this);
                }
              });
        }
      }
    });


    // Observers registered with this activity as owner stop receiving updates once it is
    // destroyed.
    BaseApplication.getApplicationViewModel().scanCallBack.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // Only true triggers a full rebind of the list; false is ignored.
        if (aBoolean)
          adapter.notifyDataSetChanged();

      }
    });

    BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
      @Override
      public void onChanged(ConnectStatus connectStatus) {
        // Closes as soon as the shared connect status reports CONNECT, whichever screen started
        // the connection.
        if(connectStatus== ConnectStatus.CONNECT){
          finish();
        }
      }
    });

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.show("开始建立连接");
        try {
          // connect may throw; the exception text is shown as a toast instead of crashing the
          // screen.
          BaseApplication.getApplicationViewModel().connect(BaseApplication.getApplicationViewModel().readers.get(position));
        } catch (Exception e) {
          ToastUtils.show(e.toString());
        }

      }
    });
    llBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });


  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the scan if the screen closes before the refresh timer has stopped it.
    BaseApplication.getApplicationViewModel().stopScan();
  }

  private void scan() {
    BaseApplication.getApplicationViewModel().startScan();
    // Observable.timer emits once after 10 seconds and then completes, so the work sits in
    // onComplete: it stops the scan and ends the refresh animation as a success. For example, a
    // pull at t=0 starts the scan, and at t=10s the scan stops and the spinner hides.
    Observable.timer(10, TimeUnit.SECONDS)
        .compose(Utils.io_main())
        .as(bindLifecycle())
        .subscribe(new io.reactivex.Observer<Long>() {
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
            BaseApplication.getApplicationViewModel().stopScan();
            refreshLayout.finishRefresh(true);


          }
        });
  }
}
