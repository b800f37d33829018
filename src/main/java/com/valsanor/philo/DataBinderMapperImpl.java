/*
 * Resolves Android data binding classes for six layouts. A layout resource id is first narrowed to
 * a local id from 1 to 6. The string tag on the inflated root view then picks the binding class,
 * and four of the layouts have a separate class for their layout-land-television variant.
 * getLayoutId maps a tag back to its layout id, and convertBrIdToString names binding-variable
 * ids. Unknown layouts yield null or 0, and collectDependencies lists one further mapper from the
 * base adapters library.
 */
package com.valsanor.philo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsanor.philo.databinding.FragmentPlayerControlsBindingImpl;
import com.valsanor.philo.databinding.FragmentPlayerControlsBindingLandTelevisionImpl;
import com.valsanor.philo.databinding.FragmentPlayerErrorCranstonBindingImpl;
import com.valsanor.philo.databinding.FragmentPlayerErrorCranstonBindingLandTelevisionImpl;
import com.valsanor.philo.databinding.FragmentPlayerOptionsBindingImpl;
import com.valsanor.philo.databinding.FragmentPlayerOptionsBindingLandTelevisionImpl;
import com.valsanor.philo.databinding.FragmentUserSettingsBindingImpl;
import com.valsanor.philo.databinding.FragmentUserSettingsBindingLandTelevisionImpl;
import com.valsanor.philo.databinding.PlayerThumbnailBindingImpl;
import com.valsanor.philo.databinding.ScenePlayerpickerButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout. Adding a layout needs a new unused positive constant here, an entry in
   * the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPLAYERCONTROLS = 1;

  private static final int LAYOUT_FRAGMENTPLAYERERRORCRANSTON = 2;

  private static final int LAYOUT_FRAGMENTPLAYEROPTIONS = 3;

  private static final int LAYOUT_FRAGMENTUSERSETTINGS = 4;

  private static final int LAYOUT_PLAYERTHUMBNAIL = 5;

  private static final int LAYOUT_SCENEPLAYERPICKERBUTTON = 6;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the small local ids above so
   * getDataBinder can switch on them; it is sized for its six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.fragment_player_controls, LAYOUT_FRAGMENTPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.fragment_player_error_cranston, LAYOUT_FRAGMENTPLAYERERRORCRANSTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.fragment_player_options, LAYOUT_FRAGMENTPLAYEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.fragment_user_settings, LAYOUT_FRAGMENTUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.player_thumbnail, LAYOUT_PLAYERTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsanor.philo.R.layout.scene_playerpicker_button, LAYOUT_SCENEPLAYERPICKERBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing telling which configuration variant was inflated, so an untagged
      // view throws instead of producing a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPLAYERCONTROLS: {
          // Tags are compared by exact equality, so the order of the two checks doesn't matter.
          // For example, a view from R.layout.fragment_player_controls tagged
          // "layout-land-television/fragment_player_controls_0" gets
          // FragmentPlayerControlsBindingLandTelevisionImpl, while
          // "layout/fragment_player_controls_0" gets FragmentPlayerControlsBindingImpl.
          if ("layout-land-television/fragment_player_controls_0".equals(tag)) {
            return new FragmentPlayerControlsBindingLandTelevisionImpl(component, view);
          }
          if ("layout/fragment_player_controls_0".equals(tag)) {
            return new FragmentPlayerControlsBindingImpl(component, view);
          }
          // A known layout whose tag matches neither variant, such as a tag belonging to another
          // layout, throws here instead of returning a binding of the wrong class.
          throw new IllegalArgumentException("The tag for fragment_player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERERRORCRANSTON: {
          if ("layout/fragment_player_error_cranston_0".equals(tag)) {
            return new FragmentPlayerErrorCranstonBindingImpl(component, view);
          }
          if ("layout-land-television/fragment_player_error_cranston_0".equals(tag)) {
            return new FragmentPlayerErrorCranstonBindingLandTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_error_cranston is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYEROPTIONS: {
          if ("layout-land-television/fragment_player_options_0".equals(tag)) {
            return new FragmentPlayerOptionsBindingLandTelevisionImpl(component, view);
          }
          if ("layout/fragment_player_options_0".equals(tag)) {
            return new FragmentPlayerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTINGS: {
          if ("layout-land-television/fragment_user_settings_0".equals(tag)) {
            return new FragmentUserSettingsBindingLandTelevisionImpl(component, view);
          }
          if ("layout/fragment_user_settings_0".equals(tag)) {
            return new FragmentUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_settings is invalid. Received: " + tag);
        }
        // player_thumbnail and scene_playerpicker_button have only the default layout variant, so
        // a single tag is accepted.
        case  LAYOUT_PLAYERTHUMBNAIL: {
          if ("layout/player_thumbnail_0".equals(tag)) {
            return new PlayerThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEPLAYERPICKERBUTTON: {
          if ("layout/scene_playerpicker_button_0".equals(tag)) {
            return new ScenePlayerpickerButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_playerpicker_button is invalid. Received: " + tag);
        }
        // Every local id in the table has its own case, so this branch is reached only if the
        // table gains an id without a matching case; null is then returned.
        default: 
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, and only 0, mapped to "_all", has
    // one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested holder class, so it is built on the first use of sKeys rather than
   * when this mapper class loads; InnerLayoutIdLookup works the same way.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in getDataBinder exactly, or getLayoutId and
     * getDataBinder will disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout-land-television/fragment_player_controls_0", com.valsanor.philo.R.layout.fragment_player_controls);
      sKeys.put("layout/fragment_player_controls_0", com.valsanor.philo.R.layout.fragment_player_controls);
      sKeys.put("layout/fragment_player_error_cranston_0", com.valsanor.philo.R.layout.fragment_player_error_cranston);
      sKeys.put("layout-land-television/fragment_player_error_cranston_0", com.valsanor.philo.R.layout.fragment_player_error_cranston);
      sKeys.put("layout-land-television/fragment_player_options_0", com.valsanor.philo.R.layout.fragment_player_options);
      sKeys.put("layout/fragment_player_options_0", com.valsanor.philo.R.layout.fragment_player_options);
      sKeys.put("layout-land-television/fragment_user_settings_0", com.valsanor.philo.R.layout.fragment_user_settings);
      sKeys.put("layout/fragment_user_settings_0", com.valsanor.philo.R.layout.fragment_user_settings);
      sKeys.put("layout/player_thumbnail_0", com.valsanor.philo.R.layout.player_thumbnail);
      sKeys.put("layout/scene_playerpicker_button_0", com.valsanor.philo.R.layout.scene_playerpicker_button);
    }
  }
}
