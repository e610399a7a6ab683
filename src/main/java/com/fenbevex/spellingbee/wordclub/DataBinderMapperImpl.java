/*
 * Turns an inflated layout root into its binding object. getDataBinder first translates the
 * resource layout id into a local index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names that same layout before it constructs the matching binding
 * class. getLayoutId works the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a BR variable id into its name. The two nested holder classes fill
 * their tables in static blocks, so each table is built the first time its holder class is used.
 */
package com.fenbevex.spellingbee.wordclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.databinding.ActivityHomeBindingImpl;
import com.fenbevex.spellingbee.wordclub.databinding.ActivityLoginBindingImpl;
import com.fenbevex.spellingbee.wordclub.databinding.ActivitySelectAvatarBindingImpl;
import com.fenbevex.spellingbee.wordclub.databinding.ActivitySignUpBindingImpl;
import com.fenbevex.spellingbee.wordclub.databinding.FragmentMultiChoiceBindingImpl;
import com.fenbevex.spellingbee.wordclub.databinding.HexagonLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-bound layout, checked against its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because a missing key in the SparseIntArray reads back as 0; each
   * index must match one case in the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 3;

  private static final int LAYOUT_ACTIVITYSIGNUP = 4;

  private static final int LAYOUT_FRAGMENTMULTICHOICE = 5;

  private static final int LAYOUT_HEXAGONLAYOUT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_choice, LAYOUT_FRAGMENTMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hexagon_layout, LAYOUT_HEXAGONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not among the six gives 0, the if is skipped and null is returned,
    // which leaves the layout to whatever other mapper the caller consults.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what confirms which layout file was inflated; a root without
      // one cannot be bound and fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // The expected tag is the layout name with a layout/ prefix and a _0 suffix; any other
          // tag for this layout id throws rather than bind to the wrong views.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAVATAR: {
          if ("layout/activity_select_avatar_0".equals(tag)) {
            return new ActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICHOICE: {
          if ("layout/fragment_multi_choice_0".equals(tag)) {
            return new FragmentMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_HEXAGONLAYOUT: {
          if ("layout/hexagon_layout_0".equals(tag)) {
            return new HexagonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hexagon_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag missing from the table both give 0, so callers can test the result
    // against 0 alone.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 6, so an unknown BR id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each entry repeats the value and name of the matching BR constant, so a variable added to
      // BR needs an entry here too.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeViewModel");
      sKeys.put(2, "loginViewModel");
      sKeys.put(3, "mainHexa");
      sKeys.put(4, "secHexa");
      sKeys.put(5, "signUpViewModel");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The keys are the same tag strings that getDataBinder checks, and each maps to the resource
      // id used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_select_avatar_0", R.layout.activity_select_avatar);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/fragment_multi_choice_0", R.layout.fragment_multi_choice);
      sKeys.put("layout/hexagon_layout_0", R.layout.hexagon_layout);
    }
  }
}
