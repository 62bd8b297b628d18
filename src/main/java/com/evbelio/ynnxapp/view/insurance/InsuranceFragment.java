/*
 * Runs a three-page tabbed livestock insurance form and saves the form's user record to the local
 * greenDAO database each time the fragment pauses. initView builds the tabs and pages. initData
 * takes an optional "user" argument and gives it a channel id (qdId) if it has none. The id is
 * kept in the activity-scoped AnimalInsuranceViewModel, so users opened later in the same activity
 * reuse it. onPause writes, in order, the channel row, the user row, the user's images, then its
 * ear codes with their images, and then posts "saveLocalSuccess".
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.databinding.FragmentInsuranceBinding;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class InsuranceFragment extends BaseFragment {

    private FragmentInsuranceBinding binding;
    private InsuranceViewModel insuranceViewModel;
    private AnimalInsuranceViewModel animalInsuranceViewModel;
    private UserFragment userFragment;
    private ConfirmFragment confirmFragment;
    private BidFragment bidFragment;
    /**
     * Held in a field that outlives the view, so initView must clear it before adding pages again.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static InsuranceFragment newInstance() {
        return new InsuranceFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_insurance;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        binding = FragmentInsuranceBinding.bind(view);
        // Scoped to this fragment, so each insurance screen has its own UserBean. The next line's
        // model is scoped to the activity and is shared across screens.
        insuranceViewModel = new ViewModelProvider(this).get(InsuranceViewModel.class);
        animalInsuranceViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        // The cast requires the host to be AnimalInsuranceActivity; type 0 picks the individual
        // title and any other value picks the group title.
        binding.title.tvTitle.setText("养殖险投保(" + (((AnimalInsuranceActivity) requireActivity()).type == 0 ? "个体" : "团体") + "投保)");
        String[] strings = new String[]{"投保人采集", "选择投保产品", "标的采集"};
        for (String str : strings) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(str));
        }
        userFragment = UserFragment.newInstance();
        bidFragment = BidFragment.newInstance();
        confirmFragment = ConfirmFragment.newInstance();
        // List order sets the page index, not creation order: 0 user, 1 product, 2 bid. It must
        // match the tab titles and changePage callers.
        // The view is made again on return from a pushed screen; the pages are listed afresh.
        fragments.clear();
        fragments.add(userFragment);
        fragments.add(confirmFragment);
        fragments.add(bidFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), strings, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            // Hides the soft keyboard on every drag or settle of the pager; any exception, such as
            // one caused by a detached activity, is printed and ignored.
            @Override
            public void onPageScrollStateChanged(int state) {
                try {
                    Utils.hideInput(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();


        // Without a "user" argument the view model keeps the empty UserBean built by its
        // constructor.
        if (getArguments() != null) {
            UserBean userBean = (UserBean) getArguments().getSerializable("user");
            if (null != userBean) {
                //判断是否存在渠道号
                if (TextUtils.isEmpty(userBean.user.getQdId())) {
                    // The channel id is the current time in milliseconds written as a decimal
                    // string, e.g. 123456 becomes "123456".
                    String s = BaseApplication.getCurrentTimeMillis() + "";
                    // The first user without an id in this activity creates the shared id; every
                    // later user without one takes the same value.
                    if (TextUtils.isEmpty(animalInsuranceViewModel.qdh)) {
                        //设置渠道号
                        userBean.user.setQdId(s);
                        animalInsuranceViewModel.qdh = s;
                    } else {
                        userBean.user.setQdId(animalInsuranceViewModel.qdh);
                    }
                }
                insuranceViewModel.user = userBean;
            }
        }
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(InsuranceFragment.this).navigateUp();
            }
        });

    }


    /**
     * Runs on every pause, including when another screen is pushed or the app is backgrounded, not
     * only on exit.
     */
    @Override
    public void onPause() {
        super.onPause();
        UserBean user = insuranceViewModel.user;
        if (null != user) {
            //保存渠道
            Db_Qd unique = BaseApplication.getDaoSession().getDb_QdDao().queryBuilder().where(Db_QdDao.Properties.QdId.eq(user.getUser().getQdId())).unique();
            // A new channel row records the activity type and both timestamps; an existing row
            // keeps its way and creation time and only refreshes batch, update time and area name.
            if (null == unique) {
                Db_Qd qd = new Db_Qd();
                qd.setWay(((AnimalInsuranceActivity) requireActivity()).type);
                qd.setQdId(user.getUser().getQdId());
                qd.setCreateTime(BaseApplication.getCurrentTimeMillis());
                qd.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                qd.setAreaName(user.getUser().getAreaName());
                qd.setWay(((AnimalInsuranceActivity) requireActivity()).type);
                qd.setBatch(animalInsuranceViewModel.isBatch);
                BaseApplication.getDaoSession().getDb_QdDao().insert(qd);
            } else {
                unique.setBatch(animalInsuranceViewModel.isBatch);
                unique.setUpdateTime(BaseApplication.getCurrentTimeMillis());
                unique.setAreaName(user.getUser().getAreaName());
                BaseApplication.getDaoSession().getDb_QdDao().insertOrReplace(unique);
            }
            // The returned row id becomes the foreign key for every image and ear code saved
            // below.
            long id = BaseApplication.getDaoSession().getDb_UserDao().insertOrReplace(user.user);
            //根据userid查询db_user图片(需要删除本地 不是url的 图片和url的图片)
            List<Db_Image> db_images = BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder().where(Db_ImageDao.Properties.UserId.eq(id)).list();
            //删除图片
            try {
                // All image rows for this user are removed first, so the in-memory lists replace
                // the stored set; if the delete throws, saving continues anyway.
                BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(db_images);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //存入图片
            for (Db_Image userImage : user.userImages) {
                userImage.setUserId(id);
                // User images without a URL are not re-inserted, so after the delete above they
                // are gone from the database.
                if (!TextUtils.isEmpty(userImage.getUrl())) {
                    BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplaceInTx(userImage);
                }
            }
            for (Db_Image userImage : user.SignImages) {
                userImage.setUserId(id);
                // Signature images are saved whatever their URL and always get type 2.
                userImage.setType(2);
            }
            for (Db_EarCode earCode : user.earCodeList) {
                earCode.setUserId(id);
            }
            BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplaceInTx(user.SignImages);

            //取出本地数据
            List<Db_EarCode> earCodeList = BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder().where(Db_EarCodeDao.Properties.UserId.eq(id)).list();
            //删除
            BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(earCodeList);
            //添加耳标数据
            for (Db_EarCode earCode : user.earCodeList) {
                // The id returned by insert becomes the earCodeId of that tag's images.
                long code = BaseApplication.getDaoSession().getDb_EarCodeDao().insert(earCode);
                for (Db_Image image : earCode.getImages()) {
                    // As with user images, ear-tag images without a URL are dropped.
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        image.setUserId(id);
                        image.setEarCodeId(code);
                        BaseApplication.getDaoSession().getDb_ImageDao().insertOrReplace(image);
                    }
                }
            }
            // Posted only after a user was saved; nothing is posted when the view model holds no
            // user.
            LiveEventBus.get("saveLocalSuccess", Boolean.class).post(true);
        }
    }

    public void changePage(int position) {
        // The index follows the fragments list order, not the tab title order.
        binding.viewPager.setCurrentItem(position);
    }

}
