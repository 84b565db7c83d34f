/*
 * Maps layout resource ids to data binding classes for one layout, R.layout.ew. A layout id is
 * first turned into a local constant, and then the root view's tag is checked against an expected
 * string before FragmentGameQuestionBindingImpl is built. The reverse lookup, from tag to layout
 * id, and the names of binding ids come from two nested static tables.
 */
package com.pelvivel.superpower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.R;
import com.pelvivel.superpower.databinding.FragmentGameQuestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTGAMEQUESTION = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so local constants start at 1 and 0 means
   * this mapper does not handle the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ew, LAYOUT_FRAGMENTGAMEQUESTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Supplies the base adapters mapper as a dependency alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    tmpVal = BrIdLookup.nameById.get(localId);
    if(tmpVal != null){
      return tmpVal;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so this fails fast instead of
      // returning null.
      if(tag == null) throw new RuntimeException(StringDecoder.decode(""));
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGAMEQUESTION: {
          // A tagged view whose tag differs from the expected string is rejected, and the tag is
          // added to the exception message.
          if(StringDecoder.decode("").equals(tag)) {
            return new FragmentGameQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException(StringDecoder.decode(""));
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from idByTag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(1);
    static {
      idByTag.put(StringDecoder.decode(""), R.layout.ew);
    }
  }
  public static class BrIdLookup {
    /**
     * Keys 0 and 1 are the only ids convertBrIdToString can resolve; any other id yields null.
     */
    public static final SparseArray<String> nameById = new SparseArray<String>(2);
    static {
      nameById.put(0, StringDecoder.decode(""));
      nameById.put(1, StringDecoder.decode(""));
    }
  }
}
