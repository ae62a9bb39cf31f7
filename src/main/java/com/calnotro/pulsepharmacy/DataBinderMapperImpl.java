/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of 31 layouts,
 * and maps bindable property ids to their names. getDataBinder turns a layout resource id into a
 * small local id through a static SparseIntArray. It then checks the root view's tag against the
 * one string expected for that layout and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * property id into its name. collectDependencies returns one extra mapper from the data-binding
 * library. Every table is filled in a static initializer, and the methods shown here only read
 * them.
 */
package com.calnotro.pulsepharmacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.pulsepharmacy.databinding.ActivityAttachPrescriptionBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityCartBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityLabTestDetailBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityLoginBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityManageAddressBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityManageRemindersBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityNewAddressBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityOrderDetailBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityPatientDetailsBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityProductDetailBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityReminderEditBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivitySelectProductBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ActivityWalletBindingImpl;
import com.calnotro.pulsepharmacy.databinding.DialogLoadingBindingImpl;
import com.calnotro.pulsepharmacy.databinding.FragmentHomeBindingImpl;
import com.calnotro.pulsepharmacy.databinding.FragmentOrderHistoryBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemAddressBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemAlternateProductsBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemCartBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemCartLabtestBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemCashbackTransBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemCategoryProductBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemLabPackageBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemLabtestProviderBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemManageAddressBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemManageRemindersBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemOrderHistoryBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemOrderProductsBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemSearchLabBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemSearchProductBindingImpl;
import com.calnotro.pulsepharmacy.databinding.ListitemSelectProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper and keeps no instance state, so every instance
 * behaves the same and all lookups go through the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 31, one per layout, in alphabetical order of layout name. None may
   * be 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not
   * one of ours". The values only need to be distinct, positive, and equal to the matching switch
   * case label.
   */
  private static final int LAYOUT_ACTIVITYATTACHPRESCRIPTION = 1;

  private static final int LAYOUT_ACTIVITYCART = 2;

  private static final int LAYOUT_ACTIVITYLABTESTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMANAGEADDRESS = 5;

  private static final int LAYOUT_ACTIVITYMANAGEREMINDERS = 6;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPATIENTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYREMINDEREDIT = 11;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 12;

  private static final int LAYOUT_ACTIVITYWALLET = 13;

  private static final int LAYOUT_DIALOGLOADING = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 16;

  private static final int LAYOUT_LISTITEMADDRESS = 17;

  private static final int LAYOUT_LISTITEMALTERNATEPRODUCTS = 18;

  private static final int LAYOUT_LISTITEMCART = 19;

  private static final int LAYOUT_LISTITEMCARTLABTEST = 20;

  private static final int LAYOUT_LISTITEMCASHBACKTRANS = 21;

  private static final int LAYOUT_LISTITEMCATEGORYPRODUCT = 22;

  private static final int LAYOUT_LISTITEMLABPACKAGE = 23;

  private static final int LAYOUT_LISTITEMLABTESTPROVIDER = 24;

  private static final int LAYOUT_LISTITEMMANAGEADDRESS = 25;

  private static final int LAYOUT_LISTITEMMANAGEREMINDERS = 26;

  private static final int LAYOUT_LISTITEMORDERHISTORY = 27;

  private static final int LAYOUT_LISTITEMORDERPRODUCTS = 28;

  private static final int LAYOUT_LISTITEMSEARCHLAB = 29;

  private static final int LAYOUT_LISTITEMSEARCHPRODUCT = 30;

  private static final int LAYOUT_LISTITEMSELECTPRODUCT = 31;

  /**
   * The capacity of 31 equals the number of puts in the static block below, so the array is sized
   * for every entry up front; lookups from layout resource id to local id are binary searches over
   * the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs an R.layout resource id with its local id, and each layout appears exactly
    // once. Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attach_prescription, LAYOUT_ACTIVITYATTACHPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_test_detail, LAYOUT_ACTIVITYLABTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_address, LAYOUT_ACTIVITYMANAGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_reminders, LAYOUT_ACTIVITYMANAGEREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_details, LAYOUT_ACTIVITYPATIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_edit, LAYOUT_ACTIVITYREMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_alternate_products, LAYOUT_LISTITEMALTERNATEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_cart_labtest, LAYOUT_LISTITEMCARTLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_cashback_trans, LAYOUT_LISTITEMCASHBACKTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_category_product, LAYOUT_LISTITEMCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lab_package, LAYOUT_LISTITEMLABPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_labtest_provider, LAYOUT_LISTITEMLABTESTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_manage_address, LAYOUT_LISTITEMMANAGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_manage_reminders, LAYOUT_LISTITEMMANAGEREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_order_history, LAYOUT_LISTITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_order_products, LAYOUT_LISTITEMORDERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_search_lab, LAYOUT_LISTITEMSEARCHLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_search_product, LAYOUT_LISTITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_select_product, LAYOUT_LISTITEMSELECTPRODUCT);
  }

  /**
   * Returns a new binding for a single-root layout, or null when the layout id is not in the
   * lookup. It throws RuntimeException if the root view has no tag and IllegalArgumentException if
   * the tag differs from the one expected for that layout. For example, R.layout.activity_cart
   * maps to local id 2, the tag "layout/activity_cart_0" matches, and an ActivityCartBindingImpl
   * built from the given component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here rather than failing; R.layout.activity_wallet, for
    // instance, yields 13.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Anything not registered in the static block skips the tag checks entirely and falls through
    // to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 31, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, which is why the switch cases never see a
      // null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the literal "layout/<name>_0"
      // and build that layout's binding on a match, otherwise throw. Because equals is called on
      // the literal, a tag that is not a String, or is the tag of a different layout, is rejected
      // rather than cast.
      switch(localizedLayoutId) {
        // For example, a view from activity_attach_prescription whose tag is
        // "layout/activity_cart_0" fails here, and the exception message names
        // activity_attach_prescription and includes the received tag.
        case  LAYOUT_ACTIVITYATTACHPRESCRIPTION: {
          if ("layout/activity_attach_prescription_0".equals(tag)) {
            return new ActivityAttachPrescriptionBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, so a non-String tag appears
          // via its toString.
          throw new IllegalArgumentException("The tag for activity_attach_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABTESTDETAIL: {
          if ("layout/activity_lab_test_detail_0".equals(tag)) {
            return new ActivityLabTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEADDRESS: {
          if ("layout/activity_manage_address_0".equals(tag)) {
            return new ActivityManageAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEREMINDERS: {
          if ("layout/activity_manage_reminders_0".equals(tag)) {
            return new ActivityManageRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTDETAILS: {
          if ("layout/activity_patient_details_0".equals(tag)) {
            return new ActivityPatientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDEREDIT: {
          if ("layout/activity_reminder_edit_0".equals(tag)) {
            return new ActivityReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPRODUCT: {
          if ("layout/activity_select_product_0".equals(tag)) {
            return new ActivitySelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Dialog, fragment and list-item layouts use the same tag check as activities; only the
        // name inside the tag string differs.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        // From here on the cases cover list-item layouts, local ids 17 to 31, in the same order as
        // the puts in the static block.
        case  LAYOUT_LISTITEMADDRESS: {
          if ("layout/listitem_address_0".equals(tag)) {
            return new ListitemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMALTERNATEPRODUCTS: {
          if ("layout/listitem_alternate_products_0".equals(tag)) {
            return new ListitemAlternateProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_alternate_products is invalid. Received: " + tag);
        }
        // Names that share a prefix do not collide: listitem_cart (19) and listitem_cart_labtest
        // (20) have distinct local ids and distinct full tag strings compared with equals.
        case  LAYOUT_LISTITEMCART: {
          if ("layout/listitem_cart_0".equals(tag)) {
            return new ListitemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTLABTEST: {
          if ("layout/listitem_cart_labtest_0".equals(tag)) {
            return new ListitemCartLabtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_cart_labtest is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCASHBACKTRANS: {
          if ("layout/listitem_cashback_trans_0".equals(tag)) {
            return new ListitemCashbackTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_cashback_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORYPRODUCT: {
          if ("layout/listitem_category_product_0".equals(tag)) {
            return new ListitemCategoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_category_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLABPACKAGE: {
          if ("layout/listitem_lab_package_0".equals(tag)) {
            return new ListitemLabPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lab_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLABTESTPROVIDER: {
          if ("layout/listitem_labtest_provider_0".equals(tag)) {
            return new ListitemLabtestProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_labtest_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMANAGEADDRESS: {
          if ("layout/listitem_manage_address_0".equals(tag)) {
            return new ListitemManageAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_manage_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMANAGEREMINDERS: {
          if ("layout/listitem_manage_reminders_0".equals(tag)) {
            return new ListitemManageRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_manage_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERHISTORY: {
          if ("layout/listitem_order_history_0".equals(tag)) {
            return new ListitemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERPRODUCTS: {
          if ("layout/listitem_order_products_0".equals(tag)) {
            return new ListitemOrderProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHLAB: {
          if ("layout/listitem_search_lab_0".equals(tag)) {
            return new ListitemSearchLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_search_lab is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHPRODUCT: {
          if ("layout/listitem_search_product_0".equals(tag)) {
            return new ListitemSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_search_product is invalid. Received: " + tag);
        }
        // The last case, local id 31, closes the range; with 31 cases for the 31 local ids, every
        // nonzero lookup result reaches a case that either returns or throws.
        case  LAYOUT_LISTITEMSELECTPRODUCT: {
          if ("layout/listitem_select_product_0".equals(tag)) {
            return new ListitemSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_select_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because each
    // registered id hits a case that returns or throws.
    return null;
  }

  /**
   * The multi-view variant handles layouts given as an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view variant, so unregistered layouts again produce
    // null without touching any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first view lacks a tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that does not throw, including registered layouts whose first view has a
    // tag, this variant returns null; no binding is ever constructed here.
    return null;
  }

  /**
   * Looks up a layout resource id by its tag string and returns 0 when the tag is null or unknown,
   * so callers get 0 rather than an exception or a null Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/activity_wallet_0" returns
    // R.layout.activity_wallet, while "layout/activity_wallet_1" or "Layout/activity_wallet_0"
    // finds nothing. The first call here also triggers the static initializer of
    // InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a missing value into int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id, for example 72 gives "quantity" and 0 gives "_all". For
   * any id outside 0 to 94, SparseArray.get returns null, so callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, and its static block fills the table at that moment.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers this one depends on, as a fresh list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base-adapters mapper is created on every call, not cached in
    // a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in its own nested class means, by Java class-initialization rules, its 95
   * puts run only on first access from convertBrIdToString, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the consecutive integers 0 through 94, and the capacity of 95 equals the number
     * of puts, so the table is filled without regrowing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // The names are stored exactly as written and are case-sensitive, so "viewModel" (93) and
      // "viewmodel" (94) are separate entries with separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressLine");
      sKeys.put(2, "afternoonDoseIndex");
      sKeys.put(3, "afternoonIntake");
      sKeys.put(4, "afternoonSelected");
      sKeys.put(5, "alternateProducts");
      sKeys.put(6, "breakfastTime");
      sKeys.put(7, "calculatedDiscountPercentage");
      sKeys.put(8, "canAddPrescription");
      sKeys.put(9, "canMakePayment");
      sKeys.put(10, "canShowDeliveryCharge");
      sKeys.put(11, "canShowOrderProgress");
      sKeys.put(12, "cartSize");
      sKeys.put(13, "cashBackValue");
      sKeys.put(14, "cashOnDeliveryCharge");
      sKeys.put(15, "city");
      sKeys.put(16, "composition");
      sKeys.put(17, "computedMRPPrice");
      sKeys.put(18, "computedSalePrice");
      sKeys.put(19, "constants");
      sKeys.put(20, "couponCode");
      sKeys.put(21, "creditMessage");
      sKeys.put(22, "deliveryCharge");
      sKeys.put(23, "deliveryChargeMessage");
      sKeys.put(24, "dinnerMeds");
      sKeys.put(25, "dinnerTime");
      sKeys.put(26, "errorMessage");
      sKeys.put(27, "gender");
      sKeys.put(28, "hasLabTest");
      sKeys.put(29, "hasProfilePicture");
      sKeys.put(30, "isAvailable");
      sKeys.put(31, "isLoggedIn");
      sKeys.put(32, "isPrescriptionRequired");
      sKeys.put(33, "labCollectionInstant");
      sKeys.put(34, "labReportHardCopyCharges");
      sKeys.put(35, "labTestServiceable");
      sKeys.put(36, "labTestValueSalePrice");
      sKeys.put(37, "loginButtonText");
      sKeys.put(38, "lunchMeds");
      sKeys.put(39, "lunchTime");
      sKeys.put(40, "mRP");
      sKeys.put(41, "maximumDiscountPercentage");
      sKeys.put(42, "medsCount");
      sKeys.put(43, "mfgName");
      sKeys.put(44, "model");
      sKeys.put(45, "morningDoseIndex");
      sKeys.put(46, "morningIntake");
      sKeys.put(47, "morningMeds");
      sKeys.put(48, "morningSelected");
      sKeys.put(49, "needLabReportHardCopy");
      sKeys.put(50, "nightDoseIndex");
      sKeys.put(51, "nightIntake");
      // The ids follow the sorted order of the names, which is why related names such as
      // morningSelected (48) and nightSelected (52) are not adjacent.
      sKeys.put(52, "nightSelected");
      sKeys.put(53, "noOfNewPrescriptions");
      sKeys.put(54, "orderProgressNo");
      sKeys.put(55, "orderValue");
      sKeys.put(56, "otp");
      sKeys.put(57, "packing");
      sKeys.put(58, "packingType");
      sKeys.put(59, "packingTypePictureUrl");
      sKeys.put(60, "paymentButtonText");
      sKeys.put(61, "paymentType");
      sKeys.put(62, "paymentTypeDesc");
      sKeys.put(63, "paymentTypeIcon");
      sKeys.put(64, "pinCode");
      sKeys.put(65, "primaryUses");
      sKeys.put(66, "processingCharge");
      sKeys.put(67, "productName");
      sKeys.put(68, "productType");
      sKeys.put(69, "products");
      sKeys.put(70, "productsValueSalePrice");
      sKeys.put(71, "profilePictureUrl");
      sKeys.put(72, "quantity");
      sKeys.put(73, "quantityDisplay");
      sKeys.put(74, "referralCode");
      sKeys.put(75, "remainingCreditToUse");
      sKeys.put(76, "salePrice");
      sKeys.put(77, "salePriceMax");
      sKeys.put(78, "saleUnit");
      sKeys.put(79, "selectedDeliveryAddress");
      sKeys.put(80, "selectedDeliveryAddressId");
      sKeys.put(81, "selectedDoseFormIndex");
      sKeys.put(82, "selectedLabProvider");
      sKeys.put(83, "selectedLabProviderCode");
      sKeys.put(84, "shortDescription");
      sKeys.put(85, "state");
      sKeys.put(86, "stepNo");
      sKeys.put(87, "title");
      sKeys.put(88, "totalCreditUsed");
      sKeys.put(89, "totalSavingValue");
      sKeys.put(90, "uploadInProgress");
      sKeys.put(91, "useWalletCredit");
      sKeys.put(92, "valid");
      sKeys.put(93, "viewModel");
      // The last entry, 94, sets the upper bound of the id range that convertBrIdToString can
      // resolve.
      sKeys.put(94, "viewmodel");
    }
  }

  /**
   * Like InnerBrLookup, this nested class defers filling its map until getLayoutId first reads it
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 31 gets a 32-slot table whose default resize threshold is
     * 24, so the 31 puts below cause one internal resize during static initialization; lookups
     * afterwards are plain hash lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // These keys must be the same strings the getDataBinder cases compare against, so the two
      // stay consistent. "layout/listitem_cart_0" resolves here to R.layout.listitem_cart, which
      // getDataBinder maps to local id 19 and, with a view carrying that same tag, turns into a
      // ListitemCartBindingImpl.
      sKeys.put("layout/activity_attach_prescription_0", com.calnotro.pulsepharmacy.R.layout.activity_attach_prescription);
      sKeys.put("layout/activity_cart_0", com.calnotro.pulsepharmacy.R.layout.activity_cart);
      sKeys.put("layout/activity_lab_test_detail_0", com.calnotro.pulsepharmacy.R.layout.activity_lab_test_detail);
      sKeys.put("layout/activity_login_0", com.calnotro.pulsepharmacy.R.layout.activity_login);
      sKeys.put("layout/activity_manage_address_0", com.calnotro.pulsepharmacy.R.layout.activity_manage_address);
      sKeys.put("layout/activity_manage_reminders_0", com.calnotro.pulsepharmacy.R.layout.activity_manage_reminders);
      sKeys.put("layout/activity_new_address_0", com.calnotro.pulsepharmacy.R.layout.activity_new_address);
      sKeys.put("layout/activity_order_detail_0", com.calnotro.pulsepharmacy.R.layout.activity_order_detail);
      sKeys.put("layout/activity_patient_details_0", com.calnotro.pulsepharmacy.R.layout.activity_patient_details);
      sKeys.put("layout/activity_product_detail_0", com.calnotro.pulsepharmacy.R.layout.activity_product_detail);
      sKeys.put("layout/activity_reminder_edit_0", com.calnotro.pulsepharmacy.R.layout.activity_reminder_edit);
      sKeys.put("layout/activity_select_product_0", com.calnotro.pulsepharmacy.R.layout.activity_select_product);
      sKeys.put("layout/activity_wallet_0", com.calnotro.pulsepharmacy.R.layout.activity_wallet);
      sKeys.put("layout/dialog_loading_0", com.calnotro.pulsepharmacy.R.layout.dialog_loading);
      sKeys.put("layout/fragment_home_0", com.calnotro.pulsepharmacy.R.layout.fragment_home);
      sKeys.put("layout/fragment_order_history_0", com.calnotro.pulsepharmacy.R.layout.fragment_order_history);
      sKeys.put("layout/listitem_address_0", com.calnotro.pulsepharmacy.R.layout.listitem_address);
      sKeys.put("layout/listitem_alternate_products_0", com.calnotro.pulsepharmacy.R.layout.listitem_alternate_products);
      sKeys.put("layout/listitem_cart_0", com.calnotro.pulsepharmacy.R.layout.listitem_cart);
      sKeys.put("layout/listitem_cart_labtest_0", com.calnotro.pulsepharmacy.R.layout.listitem_cart_labtest);
      sKeys.put("layout/listitem_cashback_trans_0", com.calnotro.pulsepharmacy.R.layout.listitem_cashback_trans);
      sKeys.put("layout/listitem_category_product_0", com.calnotro.pulsepharmacy.R.layout.listitem_category_product);
      sKeys.put("layout/listitem_lab_package_0", com.calnotro.pulsepharmacy.R.layout.listitem_lab_package);
      sKeys.put("layout/listitem_labtest_provider_0", com.calnotro.pulsepharmacy.R.layout.listitem_labtest_provider);
      sKeys.put("layout/listitem_manage_address_0", com.calnotro.pulsepharmacy.R.layout.listitem_manage_address);
      sKeys.put("layout/listitem_manage_reminders_0", com.calnotro.pulsepharmacy.R.layout.listitem_manage_reminders);
      sKeys.put("layout/listitem_order_history_0", com.calnotro.pulsepharmacy.R.layout.listitem_order_history);
      sKeys.put("layout/listitem_order_products_0", com.calnotro.pulsepharmacy.R.layout.listitem_order_products);
      sKeys.put("layout/listitem_search_lab_0", com.calnotro.pulsepharmacy.R.layout.listitem_search_lab);
      sKeys.put("layout/listitem_search_product_0", com.calnotro.pulsepharmacy.R.layout.listitem_search_product);
      // All 31 layouts from INTERNAL_LAYOUT_ID_LOOKUP appear here exactly once, so every
      // registered layout has a tag that resolves back to it.
      sKeys.put("layout/listitem_select_product_0", com.calnotro.pulsepharmacy.R.layout.listitem_select_product);
    }
  }
}
