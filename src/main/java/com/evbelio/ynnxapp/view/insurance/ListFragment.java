/*
 * Lists the household entries of one animal insurance application, held in the activity-scoped
 * AnimalInsuranceViewModel, and lets the user add, edit or delete them before generating the list.
 * Entries are copied into the local list whenever mViewModel.users emits; getUsers runs on
 * initData and again on every "saveLocalSuccess" event, which this fragment also posts after its
 * own deletes. The commit action checks every entry, then hands them to ListViewModel.uploadData.
 * A non-empty upload result deletes the matching local database rows and navigates to
 * ListResultFragment. type 0 is individual and 1 is group insurance, copied from
 * AnimalInsuranceActivity.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.databinding.FragmentListBinding;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListFragment extends BaseFragment {
    private FragmentListBinding binding;
    private AnimalInsuranceViewModel mViewModel;
    private ListViewModel listViewModel;
    /**
     * Backing list shared by the adapter, the click handlers and Click; it is refilled in place so
     * the adapter keeps the same reference.
     */
    private List<UserBean> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * 0 for individual, 1 for group insurance; it picks the title and turns on the group-only
     * limits in commit.
     */
    private int type = 0;
    /**
     * Ensures the group-limit dialog is shown at most once per fragment instance, even though
     * initData can run again.
     */
    private boolean isShow = false;

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Scoped to the activity, so the entries and earStatus are shared with the household form
        // fragments.
        mViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        listViewModel = new ViewModelProvider(this).get(ListViewModel.class);
        binding = FragmentListBinding.bind(view);
        binding.setVm(mViewModel);
        binding.setClick(new Click());
        binding.setLifecycleOwner(this);
        if (getActivity() != null) {
            // Casting assumes the host is always AnimalInsuranceActivity.
            type = ((AnimalInsuranceActivity) getActivity()).type;
            binding.commonTitle.setTitle(type == 0 ? "个体投保" : "团体投保");
        }
        adapter = new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_qd, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, UserBean bean) {
                holder.setText(R.id.tvBidName, bean.user.getBidDetailName()).setText(R.id.tvName, bean.user.getName()).setText(R.id.tvCardNo, bean.user.getCardNo());
                // The first failing check decides the status, in this order: household fields, ear
                // tags for the current earStatus, product fields, then a signature (required only
                // when mViewModel.system is true). For example, an entry with complete fields and
                // tags but no product shows "投保产品未补全" even if it is also unsigned.
                holder.setText(R.id.tvStatus, !bean.user.isUserComplete() ? "分户未补全" :
                        bean.isEarEmpty(mViewModel.getEarStatus().getValue()) ? "未验标" :
                                !bean.user.isBidComplete() ? "投保产品未补全" :
                                        mViewModel.system && bean.SignImages.isEmpty() ? "农户未签字" :
                                                "投保产品信息已确认");
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Posting to the title view delays the dialog until the view is attached and a context is
        // available.
        binding.commonTitle.post(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    if (!isShow) {
                        isShow = true;
                        DialogUtils.showDialog2("团体投保每个分户投保数量不能大于29！", getContext(), new DialogUtils.OnClick() {
                            @Override
                            public void onClickOk() {
                            }
                        });
                    }
                }
            }
        });
        // Tied to the view: initData runs again each time the list is shown anew (back from a
        // household form), and one result must navigate once.
        listViewModel.uploadData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null result means there is no successful upload, so nothing is
                // deleted and nothing navigates.
                if (!TextUtils.isEmpty(s)) {
                    //删除本地数据
                    if (!list.isEmpty()) {
                        // Deletes by the qdId of the first entry only; entries with other qdIds
                        // keep their rows.
                        String qdId = list.get(0).user.getQdId();
                        List<Db_Qd> dbQdList1 = BaseApplication.getDaoSession().getDb_QdDao()
                                .queryBuilder().where(Db_QdDao.Properties.QdId.eq(qdId)).list();
                        if (dbQdList1 != null) {
                            BaseApplication.getDaoSession().getDb_QdDao().deleteInTx(dbQdList1);
                        }
                        List<Db_User> users = BaseApplication.getDaoSession().getDb_UserDao()
                                .queryBuilder().where(Db_UserDao.Properties.QdId.eq(qdId)).list();
                        // Ear codes and images are removed before their owning user row, one user
                        // at a time.
                        for (Db_User user : users) {
                            List<Db_EarCode> earCodes = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(user.getId())).list();
                            List<Db_Image> imageList = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(user.getId())).list();
                            BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(earCodes);
                            // A failure deleting images is only logged, so the user row below is
                            // still deleted.
                            try {
                                BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(imageList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BaseApplication.getDaoSession().getDb_UserDao().delete(user);
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The result screen reads "qdh" to tell a list number apart from a bid id;
                    // with "bid" its qdh stays empty.
                    if (mViewModel.system) {
                        bundle.putString("qdh", s);
                    } else {
                        bundle.putString("bid", s);
                    }
                    NavHostFragment.findNavController(ListFragment.this)
                            .navigate(R.id.action_listFragment_to_listResultFragment, bundle);
                    // Tells other screens that a list was created and that local data changed,
                    // which also triggers a reload here through the observer below.
                    LiveEventBus.get("createQdSuccess", Boolean.class).post(true);
                    LiveEventBus.get("saveLocalSuccess", Boolean.class).post(true);
                }
            }
        });

        listViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The message is fixed for show; loadingMsg below can replace it while uploading.
                loading(aBoolean, "生成清单中");
            }
        });
        listViewModel.loadingMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setLoadingMsg(s);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("modify", true);
                // Passes the existing entry with modify=true so the form edits it instead of
                // creating a new one.
                bundle.putSerializable("user", (Serializable) list.get(position));
                // navigate can throw if the controller is no longer on this destination, for
                // example after a fast double tap; that is only logged.
                try {
                    NavHostFragment.findNavController(ListFragment.this)
                            .navigate(R.id.action_listFragment_to_insuranceFragment, bundle);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.toString());
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtils.showDialog("是否删除该条记录", mActivity, new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // position is read when OK is pressed, so it relies on the list not
                        // changing while the dialog is open.
                        UserBean bean = list.get(position);
                        BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(bean.getEarCodeList());
                        // Images are queried by user id, while ear codes are taken from the bean
                        // itself.
                        List<Db_Image> imageList = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(bean.getUser().getId())).list();
                        try {
                            BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(imageList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        BaseApplication.getDaoSession().getDb_UserDao().delete(bean.user);
                        ToastUtils.show("删除成功");
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        // Lets other screens refresh and makes getUsers reload this list from the
                        // database.
                        LiveEventBus.get("saveLocalSuccess", Boolean.class).post(true);
                    }
                });
                return true;
            }
        });
        mViewModel.users.observe(this, new Observer<List<UserBean>>() {
            @Override
            public void onChanged(List<UserBean> userBeans) {
                list.clear();
                list.addAll(userBeans);
                adapter.notifyDataSetChanged();
            }
        });
        binding.commonTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
        // Initial load; the result arrives through the users observer above.
        mViewModel.getUsers();

        LiveEventBus.get("saveLocalSuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getUsers();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Bound to the layout's add and commit buttons through binding.setClick.
     */
    public class Click {
        public void add(View v) {
            // Individual insurance allows one household entry, so a second add is refused.
            if (((AnimalInsuranceActivity) mActivity).type == 0 && list.size() >= 1) {
                ToastUtils.show("个体投保只能录入一个分户人");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("modify", false);
            // A fresh UserBean with modify=false makes the form create a new entry.
            bundle.putSerializable("user", new UserBean());
            NavHostFragment.findNavController(ListFragment.this)
                    .navigate(R.id.action_listFragment_to_insuranceFragment, bundle);
        }

        /**
         * Runs the checks in order and stops at the first failure with a toast; only if all pass
         * is uploadData called.
         */
        public void commit(View v) {
            if (list.isEmpty()) {
                ToastUtils.show("请添加分户数据");
                return;
            }
            if (((AnimalInsuranceActivity) mActivity).type == 1 && list.size() < 2) {
                ToastUtils.show("团体投保必须录入多个分户人");
                return;
            }
            String productId = "";
            String clauseId = "";
            String unitAmount = "";
            String rate = "";
            // productId, clauseId, unitAmount and rate hold the value of the last entry seen, so
            // every entry must match its predecessor; for example products A, A, B fail on the
            // third entry. While the held value is empty, the next entry is not compared.
            for (UserBean userBean : list) {
                if (!userBean.user.identifyCardNumber()) {
                    ToastUtils.show("\"" + userBean.user.getName() + "\"的证件号码不正确");
                    return;
                }
                if (!Utils.isTelPhoneNumber(userBean.user.getMobile())) {
                    ToastUtils.show("请录入正确的手机号");
                    return;
                }
                if (!userBean.user.isUserComplete()) {
                    ToastUtils.show("分户未补全");
                    return;
                }
                // Front and back ID images need a URL, and any image without an upload code must
                // still exist as a local file.
                for (Db_Image image : userBean.userImages) {
                    if ((image.getImageName().contains("正面") || image.getImageName().contains("反面")) && TextUtils.isEmpty(image.getUrl())) {
                        ToastUtils.show("\"" + userBean.user.getName() + "\"" + image.getImageName() + "未录入");
                        return;
                    }
                    if (TextUtils.isEmpty(image.getUrlCode()) && !Utils.isFileExists(image.getUrl())) {
                        ToastUtils.show("分户人\"" + userBean.getUser().getName() + "\"" + image.getImageName() + "已被删除,请重新补录");
                        return;
                    }
                }
                String markResult = userBean.isEarComplete(userBean.user.getName(), mViewModel.getEarStatus().getValue());
                if (!TextUtils.isEmpty(markResult)) {
                    ToastUtils.show(markResult);
                    return;
                }
                if (!userBean.user.isBidComplete()) {
                    ToastUtils.show("投保产品未补全");
                    return;
                }
                if (mViewModel.system && userBean.SignImages.isEmpty()) {
                    ToastUtils.show("分户人\"" + userBean.user.getName() + "\"未签字");
                    return;
                }
                if (mViewModel.system) {
                    // Only the first signature image is checked.
                    if (TextUtils.isEmpty(userBean.SignImages.get(0).getUrlCode()) && !Utils.isFileExists(userBean.SignImages.get(0).getUrl())) {
                        ToastUtils.show("分户人\"" + userBean.getUser().getName() + "\"客户签字已被删除,请重新补录");
                        return;
                    }

                }
                if (!TextUtils.isEmpty(productId) && !productId.equals(userBean.getUser().getProductId())) {
                    ToastUtils.show("标的不一致!");
                    return;
                }
                productId = userBean.getUser().getProductId();

                if (!TextUtils.isEmpty(clauseId) && !clauseId.equals(userBean.getUser().getClauseId())) {
                    ToastUtils.show("条款不一致!");
                    return;
                }
                clauseId = userBean.getUser().getClauseId();
                try {
                    // A rate that is null or not a number makes BigDecimal throw, which is
                    // reported as an invalid rate.
                    new BigDecimal(userBean.getUser().getRate());
                } catch (Exception e) {
                    ToastUtils.show("请输入正确的保险费率");
                    return;
                }
                if (!TextUtils.isEmpty(unitAmount) && !unitAmount.equals(userBean.getUser().getUnitAmount())) {
                    ToastUtils.show("暂不支持不同的单位保额生成同一条清单!");
                    return;
                }
                unitAmount = userBean.getUser().getUnitAmount();

                if (!TextUtils.isEmpty(rate) && !rate.equals(userBean.getUser().getRate())) {
                    ToastUtils.show("暂不支持不同的保险费率生成同一条清单!");
                    return;
                }
                rate = userBean.getUser().getRate();
                // Group insurance allows at most 29 ear codes per entry; 30 or more is refused.
                if (type == 1 && userBean.getEarCodeList().size() >= 30) {
                    ToastUtils.show(userBean.user.getName() + "的投保数量大于29,请使用个体投保");
                    return;
                }

            }

            // Groups entries by card type plus card number, so several entries for the same person
            // are counted together.
            Map<String, List<UserBean>> map = new HashMap<>();
            for (UserBean userBean : list) {
                String key = userBean.getUser().getCardType() + "-" + userBean.getUser().getCardNo();
                if (map.containsKey(key)) {
                    map.get(key).add(userBean);
                    //多个分户
                    if (type == 1) {
                        //团体投保最多可以投保29只
                        int num = 0;
                        for (UserBean user : map.get(key)) {
                            // The per-person total across all their entries must also stay below
                            // 30; for example two entries with 15 tags each give 30 and are
                            // refused.
                            num += user.earCodeList.size();
                        }
                        if (num >= 30) {
                            ToastUtils.show("证件号为:" + map.get(key).get(0).user.getCardNo() + "的分户投保数量大于29,请使用个体投保");
                            return;
                        }
                    }
                } else {
                    List<UserBean> userBeans = new ArrayList<>();
                    userBeans.add(userBean);
                    map.put(key, userBeans);
                }
            }
            // One key means every entry belongs to the same person, which group insurance does not
            // accept.
            if (map.size() == 1 && type == 1) {
                ToastUtils.show("团体投保必须录入多个分户人");
                return;
            }
            for (UserBean userBean : list) {
                // The marker must be chosen unless earStatus is "3"; getValue is assumed to be
                // non-null here.
                if (!mViewModel.getEarStatus().getValue().equals("3") && TextUtils.isEmpty(userBean.user.getMarkManId())) {
                    DialogUtils.showDialog2(userBean.user.getName() + "的打标人未选择，请补全打标人", requireContext(), new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                        }
                    });
                    return;
                }
            }
            // The result is delivered asynchronously through the uploadData observer in initData.
            listViewModel.uploadData(mViewModel.getEarStatus().getValue(), mViewModel.system, list);
        }
    }
}
