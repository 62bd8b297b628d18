/*
 * Walks a list awaiting proposal into a signed proposal through the fragments of the new-insurance
 * screen. proposalForm() opens the first list from the awaiting-proposal tab. shown() returns the
 * nav host's current destination and page() finds one of its pager pages by class. The main test
 * chooses an organ and a handler, adds the holder and the insured, and shoots a household and an
 * inspection photo. It then passes the pay plan, signs, and checks the shared view model's photo
 * lists. The second test shows that an end date before the start date stops the proposal on the
 * pay-plan page.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.databinding.FragmentAddinsuredBinding;
import com.evbelio.ynnxapp.databinding.FragmentBaseinfoBinding;
import com.evbelio.ynnxapp.databinding.FragmentInsuredBinding;
import com.evbelio.ynnxapp.databinding.FragmentPayplanBinding;
import com.evbelio.ynnxapp.databinding.FragmentPolicysignBinding;
import com.evbelio.ynnxapp.view.insurance.insurancelist.InsuranceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A list awaiting a proposal turned into a signed proposal. */
@RunWith(RobolectricTestRunner.class)
public class NewInsuranceActivityTest extends AppTestSupport {

    /** 在线承保 → 自保单 → 待投保清单 → the first list. */
    private Activity proposalForm() {
        // insuranceTile opens the self-insurance list screen from its home tile.
        Activity list = insuranceTile(R.id.img_selfInsurance);
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Lets the pager attach the fragment for page 1 before the loop looks for it.
        idle();
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.evbelio.ynnxapp.view.insurance.tbd.TbdFragment) {
                RecyclerView rv = f.requireView().findViewById(R.id.recyclerView);
                // Robolectric does no layout by itself, so the list is measured and laid out by
                // hand to create the row's view holder.
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                rv.findViewHolderForAdapterPosition(0).itemView.performClick();
                idle();
            }
        }
        // The row click started the proposal form, which follow returns.
        Activity form = follow(list);
        idle();
        return form;
    }

    private static Fragment shown(Activity a) {
        // The nav host fragment's primary navigation fragment is whichever destination is
        // currently shown.
        Fragment host = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Searches only the children of the shown destination, and raises an AssertionError if that
     * page has not been created.
     */
    private static <T extends Fragment> T page(Activity a, Class<T> c) {
        for (Fragment f : shown(a).getChildFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** InsuredFragment "+" → the role → AddInsuredFragment (prefilled from the list's holder) → 保存. */
    private static void addParty(Activity form, String role) {
        FragmentInsuredBinding insured = field(page(form, InsuredFragment.class), "fragmentInsuredBinding");
        // The "+" button opens a role choice that Ui.tap answers.
        insured.btnAdd.performClick();
        Ui.tap(role);
        // After the role is chosen the add screen is the shown destination, so its binding is
        // taken from shown().
        FragmentAddinsuredBinding add = field(shown(form), "fragmentAddinsuredBinding");
        add.commonStartDate.setContent("2020-01-01");
        add.commonDateValid.setContent("2040-01-01");
        // The right button of the title bar saves the party and returns to the form.
        add.title.llRight.performClick();
        idle();
    }

    /** The row of the organ tree at this position, laid out as on screen. */
    private static View node(RecyclerView tree, int position) {
        // Exact width and at most the screen height give the rows real sizes, so holders exist for
        // visible positions.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tree.layout(0, 0, 1080, 1920);
        return tree.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listBecomesSignedProposal() {
        Activity form = proposalForm();
        assertTrue(shown(form) instanceof NewInsuranceFragment);
        FragmentBaseinfoBinding base = field(page(form, BaseInfoFragment.class), "fragmentBaseinfoBinding");
        // another organ than the user's own, chosen in the tree: 云南省分公司 opens, 思茅支公司 is taken
        base.commonOrgan.performClick();
        idle();
        assertTrue(shown(form) instanceof ChooseOrganFragment);
        RecyclerView tree = shown(form).requireView().findViewById(R.id.recyclerView);
        // Expanding row 0 inserts its children, so position 2 only exists after this click; node()
        // lays the tree out again before each lookup.
        node(tree, 0).findViewById(R.id.content).performClick();
        node(tree, 2).findViewById(R.id.id_confirm).performClick();
        idle();
        // The binding is fetched again after the chooser, because the form was left and shown
        // anew.
        base = field(page(form, BaseInfoFragment.class), "fragmentBaseinfoBinding");
        assertEquals("思茅支公司", base.commonOrgan.getText());
        base.commonHandle1Name.performClick();
        Ui.tap("李四");
        addParty(form, "投保人");
        // The latest toast is the failure message, so a refused save explains itself.
        assertTrue(toast(), shown(form) instanceof NewInsuranceFragment);
        addParty(form, "被保险人");
        // a household photo, then an inspection photo, on the photo page; 下一步 to the pay plan
        ((NewInsuranceFragment) shown(form)).changePage(2);
        // changePage(2) moves the pager straight to the photo page.
        idle();
        com.evbelio.ynnxapp.databinding.FragmentCollectimgBinding photos = field(page(form, CollectImgFragment.class), "fragmentCollectimgBinding");
        shootInto(photos.recyclerView, "household.jpg");
        // Switching the photo type routes the next shot into the inspection list instead of the
        // household list.
        photos.commonType.performClick();
        Ui.tap("验标图片");
        shootInto(photos.recyclerView, "inspection.jpg");
        photos.btnNext.performClick();
        idle();
        FragmentPayplanBinding pay = field(page(form, PayPlanFragment.class), "fragmentPayplanBinding");
        pay.ivEmpty.performClick();
        idle();
        // The first 下一步 press turns the button into the signing step and the second opens
        // PolicySignFragment.
        pay.btnNext.performClick();
        idle();
        assertEquals("电子签名", pay.btnNext.getText().toString());
        pay.btnNext.performClick();
        idle();
        assertTrue(shown(form) instanceof PolicySignFragment);
        FragmentPolicysignBinding sign = field(shown(form), "fragmentPolicysignBinding");
        sign.btnOk.performClick();
        // OK without a signature is refused.
        assertEquals("请签名", toast());
        sign.signView.performClick();
        // The sign view opens a separate signing pad activity; AnimalInsuranceTest.sign draws on
        // it before commit.
        Activity pad = follow(form);
        com.evbelio.ynnxapp.view.insurance.AnimalInsuranceTest.sign(pad.findViewById(R.id.signView));
        click(pad, R.id.btnCommit);
        sign.btnOk.performClick();
        idle();
        assertEquals("生成投保单成功", toast());
        assertEquals(InsuranceListActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The view model is scoped to the activity, so this lookup yields the instance the
        // fragments filled.
        NewInsuranceViewModel vm = new androidx.lifecycle.ViewModelProvider((FragmentActivity) form).get(NewInsuranceViewModel.class);
        // The household photo is appended at the end of userImgBeans, while the inspection photo
        // is the first verification image and has been given a code.
        assertTrue(vm.userImgBeans.get(vm.userImgBeans.size() - 1).getImgUrl().endsWith("household.jpg"));
        assertTrue(vm.verificationImgBeans.get(0).getImgUrl().endsWith("inspection.jpg"));
        assertTrue(!vm.verificationImgBeans.get(0).getImgCode().isEmpty());
    }

    /** The grid's add cell → 拍摄; the camera hands back a saved shot. */
    private static void shootInto(RecyclerView grid, String name) {
        // The grid's last cell is the add cell.
        node(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.img).performClick();
        idle();
        Ui.tap("拍摄");
        java.io.File shot = photo(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name), 16, 16, null);
        // Posting the saved file under the CollectImgFragment key stands in for the camera's
        // return, so the grid gains the shot.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.evbelio.ynnxapp.bean.MessageBean<>("CollectImgFragment", shot.getPath()));
        idle();
    }

    @Test
    public void endDateBeforeStartIsRefused() {
        Activity form = proposalForm();
        FragmentBaseinfoBinding base = field(page(form, BaseInfoFragment.class), "fragmentBaseinfoBinding");
        base.commonHandle1Name.performClick();
        Ui.tap("张三");
        base.commonStartDate.setContent("2025-03-01");
        base.commonEndDate.setContent("2025-02-28");
        ((NewInsuranceFragment) shown(form)).changePage(3);
        idle();
        FragmentPayplanBinding pay = field(page(form, PayPlanFragment.class), "fragmentPayplanBinding");
        pay.ivEmpty.performClick();
        idle();
        pay.btnNext.performClick();
        idle();
        pay.btnNext.performClick();
        // The date check runs on the second 下一步, the press that leads toward signing.
        assertEquals("终保日期不能早于起保日期", toast());
    }
}
