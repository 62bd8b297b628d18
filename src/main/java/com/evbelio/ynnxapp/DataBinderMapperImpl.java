/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap those
 * layouts, so the data binding runtime can build a binding object for an inflated view. A layout
 * id is first turned into a small local number from 1 to 41 through a static table. That number
 * selects a switch case, which checks the root view's tag against one expected string and then
 * either constructs the binding or throws. getLayoutId works the other way, from a tag string back
 * to the resource id, and convertBrIdToString turns a numeric bindable-property id into its name.
 * All lookups read static tables that are filled once in static initializers and never written
 * again, so each layout must appear consistently in the constants, the id table, the switch and
 * the tag table.
 */
package com.evbelio.ynnxapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.databinding.AtyAnimalinputsingleBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyClaimsBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyForgetpassBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyInsuranceBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyMarklistBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyNewinsuranceBindingImpl;
import com.evbelio.ynnxapp.databinding.AtyPolicydetailsBindingImpl;
import com.evbelio.ynnxapp.databinding.AtySignBindingImpl;
import com.evbelio.ynnxapp.databinding.DialogClauseBindingImpl;
import com.evbelio.ynnxapp.databinding.DialogConfirmBindingImpl;
import com.evbelio.ynnxapp.databinding.DialogQuickclaimBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentAddinsuredBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentAnimalinputsingleBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentBaseinfoBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentBidBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentBluetoothreqBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentCameraBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentChooseorganBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentCollectimgBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentConfirmBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentInsuranceBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentInsuredBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentListBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentListresultBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentLoadingBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentLoadinganimalBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentNewinsuranceBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPaymoneyqrBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPayplanBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPictureBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPolicyBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPolicydetailBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentPolicysignBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentReportBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentShownBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentSurveyBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentSurveyrecordBindingImpl;
import com.evbelio.ynnxapp.databinding.FragmentUserBindingImpl;
import com.evbelio.ynnxapp.databinding.ItemQdshowntitleBindingImpl;
import com.evbelio.ynnxapp.databinding.QuerydialogBindingImpl;
import com.evbelio.ynnxapp.databinding.TitleAllBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every override reads only the shared static tables, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this mapper". Each value must also be unique, since it
   * selects exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_ATYANIMALINPUTSINGLE = 1;
  private static final int LAYOUT_ATYCLAIMS = 2;
  private static final int LAYOUT_ATYFORGETPASS = 3;
  private static final int LAYOUT_ATYINSURANCE = 4;
  private static final int LAYOUT_ATYMARKLIST = 5;
  private static final int LAYOUT_ATYNEWINSURANCE = 6;
  private static final int LAYOUT_ATYPOLICYDETAILS = 7;
  private static final int LAYOUT_ATYSIGN = 8;
  private static final int LAYOUT_DIALOGCLAUSE = 9;
  private static final int LAYOUT_DIALOGCONFIRM = 10;
  private static final int LAYOUT_DIALOGQUICKCLAIM = 11;
  private static final int LAYOUT_FRAGMENTADDINSURED = 12;
  private static final int LAYOUT_FRAGMENTANIMALINPUTSINGLE = 13;
  private static final int LAYOUT_FRAGMENTBASEINFO = 14;
  private static final int LAYOUT_FRAGMENTBID = 15;
  private static final int LAYOUT_FRAGMENTBLUETOOTHREQ = 16;
  private static final int LAYOUT_FRAGMENTCAMERA = 17;
  private static final int LAYOUT_FRAGMENTCHOOSEORGAN = 18;
  private static final int LAYOUT_FRAGMENTCOLLECTIMG = 19;
  private static final int LAYOUT_FRAGMENTCONFIRM = 20;
  private static final int LAYOUT_FRAGMENTINSURANCE = 21;
  private static final int LAYOUT_FRAGMENTINSURED = 22;
  private static final int LAYOUT_FRAGMENTLIST = 23;
  private static final int LAYOUT_FRAGMENTLISTRESULT = 24;
  private static final int LAYOUT_FRAGMENTLOADING = 25;
  private static final int LAYOUT_FRAGMENTLOADINGANIMAL = 26;
  private static final int LAYOUT_FRAGMENTNEWINSURANCE = 27;
  private static final int LAYOUT_FRAGMENTPAYMONEYQR = 28;
  private static final int LAYOUT_FRAGMENTPAYPLAN = 29;
  private static final int LAYOUT_FRAGMENTPICTURE = 30;
  private static final int LAYOUT_FRAGMENTPOLICY = 31;
  private static final int LAYOUT_FRAGMENTPOLICYDETAIL = 32;
  private static final int LAYOUT_FRAGMENTPOLICYSIGN = 33;
  private static final int LAYOUT_FRAGMENTREPORT = 34;
  private static final int LAYOUT_FRAGMENTSHOWN = 35;
  private static final int LAYOUT_FRAGMENTSURVEY = 36;
  private static final int LAYOUT_FRAGMENTSURVEYRECORD = 37;
  private static final int LAYOUT_FRAGMENTUSER = 38;
  private static final int LAYOUT_ITEMQDSHOWNTITLE = 39;
  private static final int LAYOUT_QUERYDIALOG = 40;
  private static final int LAYOUT_TITLEALL = 41;
  /**
   * Maps a resource id to its local number. The capacity of 41 equals the number of put calls in
   * the static block, one per constant above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);
  static {
    // The static block runs once, during class initialization, which finishes before any method
    // can read the table; nothing writes to it afterward. A layout left out here makes get return
    // 0, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_animalinputsingle, LAYOUT_ATYANIMALINPUTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_claims, LAYOUT_ATYCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_forgetpass, LAYOUT_ATYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_insurance, LAYOUT_ATYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_marklist, LAYOUT_ATYMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_newinsurance, LAYOUT_ATYNEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_policydetails, LAYOUT_ATYPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.aty_sign, LAYOUT_ATYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.dialog_clause, LAYOUT_DIALOGCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.dialog_quickclaim, LAYOUT_DIALOGQUICKCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_addinsured, LAYOUT_FRAGMENTADDINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_animalinputsingle, LAYOUT_FRAGMENTANIMALINPUTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_baseinfo, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_bid, LAYOUT_FRAGMENTBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_bluetoothreq, LAYOUT_FRAGMENTBLUETOOTHREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_chooseorgan, LAYOUT_FRAGMENTCHOOSEORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_collectimg, LAYOUT_FRAGMENTCOLLECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_confirm, LAYOUT_FRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_insured, LAYOUT_FRAGMENTINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_listresult, LAYOUT_FRAGMENTLISTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_loadinganimal, LAYOUT_FRAGMENTLOADINGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_newinsurance, LAYOUT_FRAGMENTNEWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_paymoneyqr, LAYOUT_FRAGMENTPAYMONEYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_payplan, LAYOUT_FRAGMENTPAYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_policydetail, LAYOUT_FRAGMENTPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_policysign, LAYOUT_FRAGMENTPOLICYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_shown, LAYOUT_FRAGMENTSHOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_surveyrecord, LAYOUT_FRAGMENTSURVEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.item_qdshowntitle, LAYOUT_ITEMQDSHOWNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.querydialog, LAYOUT_QUERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evbelio.ynnxapp.R.layout.title_all, LAYOUT_TITLEALL);
  }
  /**
   * Builds the binding for a layout with a single root view. Example: layoutId
   * R.layout.fragment_bid gives local number 15, so case LAYOUT_FRAGMENTBID compares the tag with
   * "layout/fragment_bid_0" and, on a match, returns a new FragmentBidBindingImpl over the view.
   * It returns null for ids this mapper does not know, and throws when the view has no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0 and ids owned by other modules, give 0 here, and the whole body is
    // then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Table values are always 1 to 41, so the test "> 0" means exactly "a layout this mapper
    // knows".
    if(localizedLayoutId > 0) {
      // The view is dereferenced before any other check, so a null view throws
      // NullPointerException even for a known layout.
      final Object tag = view.getTag();
      // A missing tag is an error for every known layout. It is raised here, before the switch, so
      // no case has to handle it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 41 local numbers has its own case, and each case either returns a binding or
      // throws. Control therefore reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ATYANIMALINPUTSINGLE: {
          // The tag is an Object compared through String.equals, so a non-String tag fails the
          // match. A tag from another layout also fails: for example, "layout/aty_sign_0" on this
          // layout's view falls through to the throw.
          if ("layout/aty_animalinputsingle_0".equals(tag)) {
            return new AtyAnimalinputsingleBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view carried another
          // layout's tag or something malformed.
          throw new IllegalArgumentException("The tag for aty_animalinputsingle is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYCLAIMS: {
          if ("layout/aty_claims_0".equals(tag)) {
            return new AtyClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFORGETPASS: {
          if ("layout/aty_forgetpass_0".equals(tag)) {
            return new AtyForgetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_forgetpass is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYINSURANCE: {
          if ("layout/aty_insurance_0".equals(tag)) {
            return new AtyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYMARKLIST: {
          if ("layout/aty_marklist_0".equals(tag)) {
            return new AtyMarklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_marklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYNEWINSURANCE: {
          if ("layout/aty_newinsurance_0".equals(tag)) {
            return new AtyNewinsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_newinsurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYPOLICYDETAILS: {
          if ("layout/aty_policydetails_0".equals(tag)) {
            return new AtyPolicydetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_policydetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYSIGN: {
          if ("layout/aty_sign_0".equals(tag)) {
            return new AtySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLAUSE: {
          if ("layout/dialog_clause_0".equals(tag)) {
            return new DialogClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUICKCLAIM: {
          if ("layout/dialog_quickclaim_0".equals(tag)) {
            return new DialogQuickclaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quickclaim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDINSURED: {
          if ("layout/fragment_addinsured_0".equals(tag)) {
            return new FragmentAddinsuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addinsured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANIMALINPUTSINGLE: {
          if ("layout/fragment_animalinputsingle_0".equals(tag)) {
            return new FragmentAnimalinputsingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_animalinputsingle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEINFO: {
          if ("layout/fragment_baseinfo_0".equals(tag)) {
            return new FragmentBaseinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baseinfo is invalid. Received: " + tag);
        }
        // Local number 15. It is reached only through the table entry for R.layout.fragment_bid,
        // and it needs the exact tag "layout/fragment_bid_0".
        case  LAYOUT_FRAGMENTBID: {
          if ("layout/fragment_bid_0".equals(tag)) {
            return new FragmentBidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHREQ: {
          if ("layout/fragment_bluetoothreq_0".equals(tag)) {
            return new FragmentBluetoothreqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetoothreq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEORGAN: {
          if ("layout/fragment_chooseorgan_0".equals(tag)) {
            return new FragmentChooseorganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chooseorgan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIMG: {
          if ("layout/fragment_collectimg_0".equals(tag)) {
            return new FragmentCollectimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectimg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRM: {
          if ("layout/fragment_confirm_0".equals(tag)) {
            return new FragmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCE: {
          if ("layout/fragment_insurance_0".equals(tag)) {
            return new FragmentInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURED: {
          if ("layout/fragment_insured_0".equals(tag)) {
            return new FragmentInsuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTRESULT: {
          if ("layout/fragment_listresult_0".equals(tag)) {
            return new FragmentListresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listresult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGANIMAL: {
          if ("layout/fragment_loadinganimal_0".equals(tag)) {
            return new FragmentLoadinganimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loadinganimal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWINSURANCE: {
          if ("layout/fragment_newinsurance_0".equals(tag)) {
            return new FragmentNewinsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newinsurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMONEYQR: {
          if ("layout/fragment_paymoneyqr_0".equals(tag)) {
            return new FragmentPaymoneyqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paymoneyqr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPLAN: {
          if ("layout/fragment_payplan_0".equals(tag)) {
            return new FragmentPayplanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payplan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURE: {
          if ("layout/fragment_picture_0".equals(tag)) {
            return new FragmentPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYDETAIL: {
          if ("layout/fragment_policydetail_0".equals(tag)) {
            return new FragmentPolicydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYSIGN: {
          if ("layout/fragment_policysign_0".equals(tag)) {
            return new FragmentPolicysignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policysign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWN: {
          if ("layout/fragment_shown_0".equals(tag)) {
            return new FragmentShownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            return new FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYRECORD: {
          if ("layout/fragment_surveyrecord_0".equals(tag)) {
            return new FragmentSurveyrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surveyrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQDSHOWNTITLE: {
          if ("layout/item_qdshowntitle_0".equals(tag)) {
            return new ItemQdshowntitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qdshowntitle is invalid. Received: " + tag);
        }
        case  LAYOUT_QUERYDIALOG: {
          if ("layout/querydialog_0".equals(tag)) {
            return new QuerydialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for querydialog is invalid. Received: " + tag);
        }
        // Local number 41 is the highest value. A new layout needs a new unique positive number,
        // plus matching entries in the constants, the id table, this switch and
        // InnerLayoutIdLookup.
        case  LAYOUT_TITLEALL: {
          if ("layout/title_all_0".equals(tag)) {
            return new TitleAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local number. Returning null signals that this mapper
    // does not handle the layout, which leaves it to other mappers such as the one listed by
    // collectDependencies.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It returns null when the array is null
   * or empty; otherwise it only checks that the first root carries a tag for a known layout id. No
   * branch constructs a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The null and empty checks come first, so view[0] below cannot throw an index error or
    // dereference a null array.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id skips the tag check and returns null
    // without reading any element of the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. A null element at index 0 throws
      // NullPointerException here.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first root for a known layout also ends here, so callers of this overload always
    // receive null unless an exception was thrown.
    return null;
  }

  /**
   * Turns a tag string into the R.layout id it belongs to. For example, "layout/title_all_0"
   * returns R.layout.title_all, while "layout/title_all_1" or null returns 0, the same value
   * getDataBinder's table treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. Later calls only
    // read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name; for example, 14 gives "rate" and 0 gives "_all". Ids
   * outside 0 to 36, including negatives, have no entry, and the null from the lookup is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, listing the further mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new androidx baseAdapters mapper, so no instance is shared between calls
    // of this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. The JVM initializes it, and so fills sKeys, on its first access from
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 is only a sizing hint. The block below stores 37 entries, ids 0 through
     * 36, each with its own name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Keys run contiguously from 0 to 36, so any id above 36 has no name in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "earCodeList");
      sKeys.put(2, "poorFlag");
      sKeys.put(3, "insuredType");
      sKeys.put(4, "animalVm");
      sKeys.put(5, "bankName");
      sKeys.put(6, "adress");
      sKeys.put(7, "identifyType");
      sKeys.put(8, "dateValid");
      sKeys.put(9, "cardNo");
      sKeys.put(10, "businessSortByInsured");
      sKeys.put(11, "identifyNumber");
      sKeys.put(12, "ageUnit");
      sKeys.put(13, "areaName");
      sKeys.put(14, "rate");
      sKeys.put(15, "bankNo");
      sKeys.put(16, "insuredName");
      sKeys.put(17, "group");
      sKeys.put(18, "earCode");
      sKeys.put(19, "sex");
      sKeys.put(20, "startDateValid");
      sKeys.put(21, "cardType");
      sKeys.put(22, "mobile");
      sKeys.put(23, "click");
      sKeys.put(24, "birthDate");
      sKeys.put(25, "unit");
      sKeys.put(26, "insuredCode");
      sKeys.put(27, "phoneNumber");
      sKeys.put(28, "contactPersonName");
      sKeys.put(29, "areaId");
      sKeys.put(30, "vm");
      sKeys.put(31, "name");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "unitAmount");
      sKeys.put(34, "postCode");
      sKeys.put(35, "insuredAddress");
      sKeys.put(36, "age");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Like InnerBrLookup, it is
   * initialized lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 41 entries, one per layout. Each key must be exactly the string that the matching
     * switch case in getDataBinder compares, so a tag accepted here maps to an id whose binding
     * accepts the same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0". HashMap lookup is exact
      // and case-sensitive, so "Layout/aty_sign_0" or a tag with trailing spaces misses and yields
      // 0.
      sKeys.put("layout/aty_animalinputsingle_0", com.evbelio.ynnxapp.R.layout.aty_animalinputsingle);
      sKeys.put("layout/aty_claims_0", com.evbelio.ynnxapp.R.layout.aty_claims);
      sKeys.put("layout/aty_forgetpass_0", com.evbelio.ynnxapp.R.layout.aty_forgetpass);
      sKeys.put("layout/aty_insurance_0", com.evbelio.ynnxapp.R.layout.aty_insurance);
      sKeys.put("layout/aty_marklist_0", com.evbelio.ynnxapp.R.layout.aty_marklist);
      sKeys.put("layout/aty_newinsurance_0", com.evbelio.ynnxapp.R.layout.aty_newinsurance);
      sKeys.put("layout/aty_policydetails_0", com.evbelio.ynnxapp.R.layout.aty_policydetails);
      sKeys.put("layout/aty_sign_0", com.evbelio.ynnxapp.R.layout.aty_sign);
      sKeys.put("layout/dialog_clause_0", com.evbelio.ynnxapp.R.layout.dialog_clause);
      sKeys.put("layout/dialog_confirm_0", com.evbelio.ynnxapp.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_quickclaim_0", com.evbelio.ynnxapp.R.layout.dialog_quickclaim);
      sKeys.put("layout/fragment_addinsured_0", com.evbelio.ynnxapp.R.layout.fragment_addinsured);
      sKeys.put("layout/fragment_animalinputsingle_0", com.evbelio.ynnxapp.R.layout.fragment_animalinputsingle);
      sKeys.put("layout/fragment_baseinfo_0", com.evbelio.ynnxapp.R.layout.fragment_baseinfo);
      sKeys.put("layout/fragment_bid_0", com.evbelio.ynnxapp.R.layout.fragment_bid);
      sKeys.put("layout/fragment_bluetoothreq_0", com.evbelio.ynnxapp.R.layout.fragment_bluetoothreq);
      sKeys.put("layout/fragment_camera_0", com.evbelio.ynnxapp.R.layout.fragment_camera);
      sKeys.put("layout/fragment_chooseorgan_0", com.evbelio.ynnxapp.R.layout.fragment_chooseorgan);
      sKeys.put("layout/fragment_collectimg_0", com.evbelio.ynnxapp.R.layout.fragment_collectimg);
      sKeys.put("layout/fragment_confirm_0", com.evbelio.ynnxapp.R.layout.fragment_confirm);
      sKeys.put("layout/fragment_insurance_0", com.evbelio.ynnxapp.R.layout.fragment_insurance);
      sKeys.put("layout/fragment_insured_0", com.evbelio.ynnxapp.R.layout.fragment_insured);
      sKeys.put("layout/fragment_list_0", com.evbelio.ynnxapp.R.layout.fragment_list);
      sKeys.put("layout/fragment_listresult_0", com.evbelio.ynnxapp.R.layout.fragment_listresult);
      sKeys.put("layout/fragment_loading_0", com.evbelio.ynnxapp.R.layout.fragment_loading);
      sKeys.put("layout/fragment_loadinganimal_0", com.evbelio.ynnxapp.R.layout.fragment_loadinganimal);
      sKeys.put("layout/fragment_newinsurance_0", com.evbelio.ynnxapp.R.layout.fragment_newinsurance);
      sKeys.put("layout/fragment_paymoneyqr_0", com.evbelio.ynnxapp.R.layout.fragment_paymoneyqr);
      sKeys.put("layout/fragment_payplan_0", com.evbelio.ynnxapp.R.layout.fragment_payplan);
      sKeys.put("layout/fragment_picture_0", com.evbelio.ynnxapp.R.layout.fragment_picture);
      sKeys.put("layout/fragment_policy_0", com.evbelio.ynnxapp.R.layout.fragment_policy);
      sKeys.put("layout/fragment_policydetail_0", com.evbelio.ynnxapp.R.layout.fragment_policydetail);
      sKeys.put("layout/fragment_policysign_0", com.evbelio.ynnxapp.R.layout.fragment_policysign);
      sKeys.put("layout/fragment_report_0", com.evbelio.ynnxapp.R.layout.fragment_report);
      sKeys.put("layout/fragment_shown_0", com.evbelio.ynnxapp.R.layout.fragment_shown);
      sKeys.put("layout/fragment_survey_0", com.evbelio.ynnxapp.R.layout.fragment_survey);
      sKeys.put("layout/fragment_surveyrecord_0", com.evbelio.ynnxapp.R.layout.fragment_surveyrecord);
      sKeys.put("layout/fragment_user_0", com.evbelio.ynnxapp.R.layout.fragment_user);
      sKeys.put("layout/item_qdshowntitle_0", com.evbelio.ynnxapp.R.layout.item_qdshowntitle);
      sKeys.put("layout/querydialog_0", com.evbelio.ynnxapp.R.layout.querydialog);
      // The last of the 41 keys. A layout added here without a matching constant, id-table entry
      // and switch case would get a resource id from getLayoutId, but getDataBinder would return
      // null for that id.
      sKeys.put("layout/title_all_0", com.evbelio.ynnxapp.R.layout.title_all);
    }
  }
}
